package com.salesforce.recordhomeserviceimpl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import app.search.ResultForwarder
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
}
