/*
 * Holds the saved fields and resume label for a suspended StatusQuery.scroll call. On resumption,
 * invokeSuspend stores the result and re-enters scroll with this object so it can continue from
 * the recorded label.
 */
package app.ui3

import app.compose.ui.InternalErrorReporter
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state for [StatusQuery.scroll].
internal class ScrollContinuation(private val target: StatusQuery, continuation: Continuation<Any?>?) :
    ContinuationImpl(continuation) {
    @JvmField
    var state: StatusQuery? = null

    @JvmField
    var block: Function2<*, *, *>? = null

    @JvmField
    var reporter: InternalErrorReporter? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit marks this as a resumption, so scroll can tell a re-entry from a
        // fresh call while the lower bits keep the step.
        this.label = this.label or Int.MIN_VALUE
        return target.scroll(null, null, this)
    }
}
