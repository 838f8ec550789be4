/*
 * Receives the prefetch service or an error, builds a PrefetchRequest for the flow's page
 * references, stores it in the holder, and starts it. State changes go to PrefetchStatusHandler,
 * which sends into and closes the producer. Per-address results go to AddressStatusLogger, which
 * shares a rejection flag with the handler.
 */
package app.priming2

import com.salesforce.lmr.priming.PrefetchService
import com.salesforce.lmr.priming.PrefetchRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlin.jvm.internal.Ref

internal class PrefetchServiceCallback(
    private val params: PrimeQuickActionsFlowData,
    private val prefetchHolder: Ref.ObjectRef<PrefetchRequest?>,
    private val primer: QuickActionPrimer,
    private val callbacks: FilePrimingGate,
    private val producer: ProducerScope<PrefetchFlowStatus>
) : (PrefetchService?, Throwable?) -> Unit {
    override fun invoke(
        prefetchService: PrefetchService?,
        error: Throwable?
    ) {
        // Only an error without a service closes the producer; if both arrive, the service is used
        // and the error is ignored.
        if (prefetchService == null && error != null) {
            producer.close(error)
            return
        }
        val pageReferences = params.primingPageRefList
        // New and false for each request; when it is true at the ending state, the status handler
        // reports an error.
        val hadRejection = Ref.BooleanRef()
        val prefetchRequest = PrefetchRequest(
            pageReferences,
            onPageRefProcessed = AddressStatusLogger(primer, hadRejection),
            onStateChanged = PrefetchStatusHandler(primer, pageReferences, producer, hadRejection),
            instrumentationContext = primer.childContextProvider?.getContext(params.transactionID),
            checkAndSetLocale = callbacks::shouldPrime
        )
        // Stored before prefetch starts, so the closer can reach the request even if the producer
        // closes mid-prefetch.
        prefetchHolder.element = prefetchRequest
        // With a null service and no error nothing is sent and the producer stays open until its
        // collector cancels.
        prefetchService?.prefetch(prefetchRequest)
    }
}
