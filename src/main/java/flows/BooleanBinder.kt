@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flows

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Waits for the first true value: hands it on to [downstream], counts it in [token] and ends the
 * collection by throwing an abort that [owner] recognises as a normal finish. Other values are
 * passed over.
 */
internal class BooleanBinder(
    private val token: Ref.IntRef,
    private val downstream: FlowCollector<Any?>,
    private val owner: Any
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value == true) {
            token.element++
            downstream.emit(value)
            throw AbortFlowException(owner)
        }
    }
}
