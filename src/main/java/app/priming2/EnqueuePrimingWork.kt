/*
 * Enqueues a result's record field priming work on the session; both the invoke path and the
 * collector extension enqueue it without emitting anything.
 */
package app.priming2

import com.salesforce.nimbus.plugins.lds.adapter.PrimingResult
import com.salesforce.nimbus.plugins.lds.adapter.PrimingSession
import kotlinx.coroutines.flow.FlowCollector

class EnqueuePrimingWork(
    private val session: PrimingSession,
    private val work: RecordFieldsResult,
) : suspend (FlowCollector<PrimingResult>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PrimingResult>) = session.enqueue(work.recordFieldPrimingWork)

    suspend fun FlowCollector<Unit?>.run() {
        session.enqueue(work.recordFieldPrimingWork)
    }
}
