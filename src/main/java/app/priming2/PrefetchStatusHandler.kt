/*
 * Turns the prefetch request's state changes into one PrefetchFlowStatus on the producer and then
 * closes it. Non-ending states are ignored. After the first close, later trySend and close calls
 * have no effect on the collector, so it sees at most one status.
 */
package app.priming2

import com.salesforce.lmr.priming.PageReference
import com.salesforce.lmr.priming.json.StateStatus
import kotlinx.coroutines.channels.ProducerScope
import kotlin.jvm.internal.Ref

internal class PrefetchStatusHandler(
    private val primer: QuickActionPrimer,
    private val pageReferences: ArrayList<PageReference>,
    private val producer: ProducerScope<PrefetchFlowStatus>,
    private val hadRejection: Ref.BooleanRef
) : (StateStatus) -> Unit {
    override fun invoke(stateStatus: StateStatus) {
        val state = stateStatus.state
        val api = primer.api
        // state ordinal 3 ends the prefetch, 4 and 5 end it with a failure
        when (state.ordinal) {
            3 -> {
                // A rejection turns a normal end into an OnError status. The producer still closes
                // with no cause, so the flow completes normally and the collector sees the error
                // only as a status.
                if (hadRejection.element) {
                    // Reset when read.
                    hadRejection.element = false
                    // go to error
                    val e = Error("PageRef address is rejected.")
                    api.logger?.w("Error prefetching $pageReferences", e)
                    producer.trySend(
                        PrefetchFlowStatus(e, PrefetchOutcome.OnError)
                    )
                } else {
                    // no errors or rejections
                    api.logger?.i("Successfully prefetched $pageReferences")
                    producer.trySend(PrefetchFlowStatus(null, PrefetchOutcome.OnComplete))
                }
                producer.close(null)
            }

            // Both failure states behave the same way. They send OnError with the status JSON as
            // the error message, then close with that error, so collection ends by throwing it.
            4 -> {
                val e = Error(stateStatus.toJson())
                api.logger?.w("Error prefetching $pageReferences", e)
                producer.trySend(PrefetchFlowStatus(e, PrefetchOutcome.OnError))
                producer.close(e)
            }

            5 -> {
                val e = Error(stateStatus.toJson())
                api.logger?.w("Error prefetching $pageReferences", e)
                producer.trySend(PrefetchFlowStatus(e, PrefetchOutcome.OnError))
                producer.close(e)
            }

            else -> {}
        }
    }
}
