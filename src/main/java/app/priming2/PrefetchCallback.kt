/*
 * Handles the asynchronous reply to a prefetch-service request. A reported error reaches the
 * completion as a failure, and a missing service fails it with ServiceUnavailableException.
 * Otherwise the collected page references are prefetched, and state changes are routed to the
 * completion.
 */
package app.priming2

import com.salesforce.lmr.priming.PageReference
import com.salesforce.lmr.priming.PrefetchService
import app.dispatch2.ReferenceCallbackAdapter
import com.salesforce.lmr.priming.PrefetchRequest
import kotlin.Result

class PrefetchCallback(
    private val completion: (Result<Unit>) -> Unit,
    private val owner: PrimingDestinationHandler,
    private val requestContext: String?,
    private val gate: FilePrimingGate,
    private val references: ArrayList<PageReference>,
) : (PrefetchService?, Throwable?) -> Unit {
    override fun invoke(p1: PrefetchService?, p2: Throwable?) {
        // The error is checked first, so it wins even when a service is also supplied.
        if (p2 != null) {
            completion(Result.failure(p2))
        } else if (p1 == null) {
            completion(Result.failure(ServiceUnavailableException()))
        } else {
            // The child instrumentation context comes from the request context and is null when
            // the owner has no context provider.
            val childContext = owner.childContextProvider?.getContext(requestContext)
            p1.prefetch(
                PrefetchRequest(
                    pageRefs = references,
                    onStateChanged = ResultCallbackAdapter(completion),
                    instrumentationContext = childContext,
                    onPageRefProcessed = ReferenceCallbackAdapter(gate, 17),
                ),
            )
        }
    }
}
