/*
 * Startup pod at priority 1 that refreshes the lex stage-left source, blocking until its first
 * result arrives.
 */
package startup

import app.lex.nav.LexStageLeftSource
import app.prefetch.PrefetchConfig
import io.reactivex.Completable
import com.salesforce.core.interfaces.LexPod
import io.reactivex.functions.Action

/**
 * Syncs the user's lex state.
 */
class SyncPod : LexPod {

    val task: LexStageLeftSource = LexStageLeftSource().apply {
        shouldPublish = false
    }

    private val priority = 1

    override fun action(): Completable =
            Completable.fromAction(Action {
                // Because blockingFirst rethrows a source error, that error fails this pod's
                // Completable.
                task.automatic(PrefetchConfig.CACHE_TIMEOUT_MILLIS, null).blockingFirst()
            })

    override fun getPriority() = priority
}
