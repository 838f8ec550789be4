package startup

import app.lex.nav.LexStageLeftSource
import app.prefetch.PrefetchConfig
import bo.b_2
import com.salesforce.core.interfaces.LexPod
import io.reactivex.functions.Action
import io.reactivex.internal.operators.maybe.l_2

/**
 * Syncs the user's lex state.
 */
class SyncPod : LexPod {

    /**
     * Publishing is off so the background sync does not notify listeners.
     */
    val task: LexStageLeftSource = LexStageLeftSource().apply {
        shouldPublish = false
    }

    private val priority = 1

    override fun action(): b_2 =
            l_2(Action {
                // Blocks the worker until the first emission, using the shared prefetch cache
                // timeout.
                task.automatic(PrefetchConfig.CACHE_TIMEOUT_MILLIS, null).blockingFirst()
            }, 5)

    /**
     * Priority 1 places it between PrefetchPod and RouterPod.
     */
    override fun getPriority() = priority
}
