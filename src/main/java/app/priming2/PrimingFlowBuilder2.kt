package app.priming2

import com.salesforce.lsdkplugin.primer.NativePrimingResult
import com.salesforce.nimbus.plugins.lds.adapter.PrimingSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.shareIn

/**
 * Takes the record fields priming work and its session, enqueues the lds priming work once the
 * session's results are subscribed to and returns the resulting flow.
 */
internal class PrimingFlowBuilder2(
    private val session: PrimingSession,
    private val primer: NativePrimerImpl
) : suspend (RecordFieldsResult) -> Flow<NativePrimingResult> {

    override suspend fun invoke(value: RecordFieldsResult): Flow<NativePrimingResult> {
        // Shared eagerly in the primer's scope with no replay, so results are collected from the
        // session right away and none are buffered for late subscribers.
        val primingResultPolicyFlow = session.primingResultFlow.shareIn(
            primer.primingResultFlowScope,
            SharingStarted.Eagerly,
            0
        )
        // The work is enqueued only once a subscriber is attached, so results it produces cannot
        // be emitted before anyone is collecting them.
        val enqueuePrimingWorkFlow = primingResultPolicyFlow.onSubscription(
            EnqueuePrimingWork(session, value)
        )
        return DispatchingFlow(enqueuePrimingWorkFlow, value, 0) as Flow<NativePrimingResult>
    }
}
