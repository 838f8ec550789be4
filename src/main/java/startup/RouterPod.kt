package startup

import android.os.Bundle
import bo.b_2
import com.salesforce.chatter.activity.router.Router
import com.salesforce.chatter.activity.router.RouteArgs
import com.salesforce.core.interfaces.LexPod
import io.reactivex.functions.Action
import io.reactivex.internal.operators.maybe.l_2

/**
 * Parses route arguments.
 */
class RouterPod : LexPod {

    /**
     * Shared process-wide state; parsing runs once per action, and later readers see whatever the
     * last run stored.
     */
    companion object {
        var cachedRouter: Router? = null
        var cachedRouterState: RouteArgs? = null
        var enabled = true
        var initialLoadPending = false
    }

    override fun action(): b_2 =
            l_2(
                    Action {
                        cachedRouter = Router()
                        // Parses an empty Bundle, so only default route arguments are cached.
                        cachedRouterState = cachedRouter?.parseRouteArgs(Bundle())
                    }, 5
            )

    /**
     * Priority 2, between SyncPod and RecentItemsPod.
     */
    override fun getPriority() = 2

}
