/*
 * Acts as the catch handler of the native priming flow. It emits a failure as a single error
 * result.
 */
package app.priming2

import com.salesforce.lsdkplugin.primer.NativePrimingResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns a failure of the native priming flow into an error result.
 */
internal class SuspendActionLambda : suspend (FlowCollector<NativePrimingResult>, Throwable) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<NativePrimingResult>, e: Throwable) {
        // A PrimingException keeps its own code and its cause's message. Any other throwable gets
        // OTHER_ERROR and its own message.
        if (e is PrimingException) {
            flowCollector.emit(NativePrimingErrorResult(e.errorCode, e.cause?.message, null, null))
        } else {
            flowCollector.emit(NativePrimingErrorResult(PrimingErrorCode.OTHER_ERROR, e.message, null, null))
        }
    }
}
