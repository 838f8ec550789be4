/*
 * Runs an AppSelectionTask at priority 0, passing itself so the task can read this pod's
 * AppsSource.
 */
package startup

import app.data.source.AppsSource
import app.prefetch.PrefetchConfig
import io.reactivex.Completable
import com.salesforce.core.interfaces.LexPod

/**
 * Prefetches app selection to determine the currently selected app.
 */
class PrefetchPod : LexPod {

    val task: AppsSource = AppsSource().apply {
        shouldPublish = false
    }
    override fun action(): Completable = Completable.fromAction(AppSelectionTask(this, PrefetchConfig.CACHE_TIMEOUT_MILLIS))

    override fun getPriority() = 0
}
