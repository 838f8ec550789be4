/*
 * Continuation for the session's iterateEvents. On resume it stores the result, sets the top bit
 * of label and re-enters iterateEvents with this object, which also holds an iterator field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ixnolio.upload

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class IteratorContinuation(private val session: BottomSheetView, continuation: Continuation<Any?>?) :
    ContinuationImpl(continuation) {
    var iterator: Iterator<String>? = null
    var result: Result<Any?>? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        
        return session.iterateEvents(this)
    }
}
