package startup

import app.data.source.AppsSource
import app.prefetch.PrefetchConfig
import bo.b_2
import com.salesforce.core.interfaces.LexPod
import io.reactivex.internal.operators.maybe.l_2

/**
 * Prefetches app selection to determine the currently selected app.
 */
class PrefetchPod : LexPod {

    /**
     * Publishing is off so the prefetch does not broadcast results to listeners.
     */
    val task: AppsSource = AppsSource().apply {
        shouldPublish = false
    }
    /**
     * Passes CACHE_TIMEOUT_MILLIS where AppSelectionTask expects an account id.
     */
    override fun action(): b_2 = l_2(
            AppSelectionTask(this, PrefetchConfig.CACHE_TIMEOUT_MILLIS), 5
    )

    /**
     * Priority 0, the lowest value among the pods shown.
     */
    override fun getPriority() = 0
}
