/*
 * Runs a prefetch as a channel producer. It gets the service-requesting service from the
 * platform's service provider and asks it for the LSDK service, then for the prefetch service. The
 * prefetch callback is given a holder it shares with PrefetchCloser. The producer then suspends
 * until it is closed.
 */
package app.priming2

import com.salesforce.lmr.priming.PrefetchRequest
import com.salesforce.lsdkservice.LSDKServiceRequesting
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.jvm.internal.Ref
import sdk.plugins.ServicePlugin

internal suspend fun ProducerScope<PrefetchFlowStatus>.prefetchRequestCoroutine(
    primer: QuickActionPrimer, params: PrimeQuickActionsFlowData, callbacks: FilePrimingGate
) {
    val lsdkServiceRequesting = primer.api.serviceProvider?.getService(
        ServicePlugin.lsdkServiceId
    ) as LSDKServiceRequesting
    lsdkServiceRequesting.requestLsdkService(
        primer.childContextProvider,
        InstrumentedSessionPublisher
    )

    // Empty until the callback builds the request; if the channel closes first, the closer finds
    // null and closes nothing.
    val prefetchHolder: Ref.ObjectRef<PrefetchRequest?> = Ref.ObjectRef()

    lsdkServiceRequesting.requestPrefetchService(
        PrefetchServiceCallback(
            params,
            prefetchHolder,
            primer,
            callbacks,
            this
        )
    )

    // The producer can close in three ways: the callback closes it on a service error, the status
    // handler closes it on an ending state, or the collector cancels. Whichever happens, the
    // closer then closes the stored request.
    awaitClose(PrefetchCloser(prefetchHolder))
}

/**
 * The form PrimingExecutor calls: runs the prefetch request in its channel.
 */
internal class PrefetchRequestCoroutine(
    private val primer: QuickActionPrimer, private val params: PrimeQuickActionsFlowData, private val callbacks: FilePrimingGate
) {
    suspend fun fetch(scope: ProducerScope<PrefetchFlowStatus>) = scope.prefetchRequestCoroutine(primer, params, callbacks)
}
