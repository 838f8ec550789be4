/*
 * Continuation for the owner's openSession. On resume it stores the result, sets the top bit of
 * label and re-enters openSession with this object, which also carries the session slot.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ixnolio.upload

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AgentSessionContinuation(
    private val owner: BottomSheetView,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    var session: BottomSheetView? = null
    var result: Result<Any?>? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.openSession(this)
    }
}
