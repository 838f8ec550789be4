package startup

import io.reactivex.Completable
import com.salesforce.chatter.activity.router.Router
import com.salesforce.chatter.activity.router.RouteArgs
import com.salesforce.core.interfaces.LexPod
import io.reactivex.functions.Action

/**
 * Routes the main screen's start.
 */
class RouterPod : LexPod {

    /**
     * Shared process-wide state: the main screen caches its router and route here, and the first
     * run after its create routes them once; later readers see whatever the last writer stored.
     */
    companion object {
        var cachedRouter: Router? = null
        var cachedRouterState: RouteArgs? = null
        var enabled = true
        var initialLoadPending = false
    }

    override fun action(): Completable =
            Completable.fromAction(Action {
                        // The initial load's route runs once, on the first load while the pod is
                        // on (in a Lightning org, once the tab bar has turned it on with the route):
                        // the later loads (tab launches, background syncs) leave the main screen alone.
                        if (initialLoadPending && enabled) {
                            initialLoadPending = false
                            cachedRouterState?.let { cachedRouter?.route(it) }
                        }
                    })

    /**
     * Priority 2, between SyncPod and RecentItemsPod.
     */
    override fun getPriority() = 2

}
