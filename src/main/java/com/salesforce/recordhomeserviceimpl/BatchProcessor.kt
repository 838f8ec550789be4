package com.salesforce.recordhomeserviceimpl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import app.search.ResultForwarder
import com.salesforce.recordhomeservice.StackedTabModel
import java.util.concurrent.CopyOnWriteArrayList

class BatchProcessor(private val receiver: ResultForwarder) {
    /**
     * Copy-on-write allows reading the list while other threads add items.
     */
    private val items = CopyOnWriteArrayList<Any>()
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the rest; the work runs on
     * the main dispatcher.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val baseDelayMillis = 100L
    private val maxDelayMillis = 2500L
    var job: Job? = null

    /**
     * Takes the tabs as a list; they reach [onTabs] through a list-forwarding [ResultForwarder].
     */
    constructor(onTabs: (List<StackedTabModel>) -> Unit) : this(ResultForwarder({ tabs ->
        @Suppress("UNCHECKED_CAST")
        onTabs(tabs as List<StackedTabModel>)
    }, 1))

    /** Collects one reported tab for the batch. */
    fun processTab(tab: Any) {
        items.add(tab)
    }

    /**
     * Waits in steps of the base delay until tabs have come in and a step brings no new one, or
     * until the maximum wait has passed, then hands the collected tabs (possibly none) to the
     * receiver once.
     */
    suspend fun awaitTabs() {
        var waited = 0L
        var lastCount = -1
        while (waited < maxDelayMillis) {
            delay(baseDelayMillis)
            waited += baseDelayMillis
            val count = items.size
            if (count > 0 && count == lastCount) break
            lastCount = count
        }
        receiver.invoke(items.toList())
    }
}
