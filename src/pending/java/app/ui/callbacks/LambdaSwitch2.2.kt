// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.ui.callbacks

import app.coroutines.ScopedCoroutine
import app.flow.CheckedFlowCollector
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * A two-argument function whose behaviour is picked by caseIndex. Case 9 is one fold step over an
 * emitting coroutine's context, counting the elements that agree with the collector's saved
 * collectContext.
 */
class LambdaSwitch2(@JvmField val target: Any?, @JvmField val caseIndex: Int) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val self = target
        return when (caseIndex) {
            // The accumulator counts matching elements. An element that is not a Job and differs
            // from the collect context's entry for its key sets the count to Int.MIN_VALUE, so the
            // total stays negative however many later elements match.
            9 -> {
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = (self as CheckedFlowCollector).collectContext[key]
                if (key === Job.Key) {
                    val collectJob = collectElement as Job?
                    // Walk up past scoped coroutines to the job that emitted
                    var emissionParent: Job? = element as Job
                    // The walk stops at the collector's own job or at the first ancestor that is
                    // not a ScopedCoroutine. For example, a chain of scoped, scoped, collectJob
                    // ends at collectJob and passes the check.
                    while (emissionParent != null) {
                        if (emissionParent === collectJob || emissionParent !is ScopedCoroutine) {
                            break
                        }
                        emissionParent = emissionParent.parent
                    }
                    // This is reached when the walk ended anywhere else, including running out of
                    // parents while collectJob is non-null.
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n" +
                                "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of $emissionParent, expected child of $collectJob.\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A Job counts only when the collect context holds one. When both sides are
                    // null, the count is left unchanged.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import com.salesforce.android.compliance.security.SecuritySDKHelper
import com.salesforce.security.bridge.enums.FailureReason

class LambdaSwitch2(@JvmField val target: Any?, @JvmField val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            8 -> {
                val reason = p1 as FailureReason?
                val files = p2 as List<*>?
                SecuritySDKHelper.reportFailure(self as (Any?) -> Unit, reason, files)
            }
        }
    }
}
