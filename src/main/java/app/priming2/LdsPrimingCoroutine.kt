/*
 * Serves as a producer block that obtains a priming session. It looks up the LSDK requesting
 * service and asks it for the LDS priming service. A kind 0 PrimingChannelCallback then sends one
 * session or closes the channel with an error.
 */
package app.priming2

import com.salesforce.lsdkservice.LSDKServiceRequesting
import com.salesforce.nimbus.plugins.lds.adapter.PrimingSession
import kotlinx.coroutines.channels.ProducerScope
import sdk.plugins.ServicePlugin
import app.assets.AssetTypeSwitchMap
import kotlinx.coroutines.channels.awaitClose

class LdsPrimingCoroutine(
    private val owner: NativePrimerImpl,
) : suspend (ProducerScope<PrimingSession>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<PrimingSession>) = scope.run()

    suspend fun ProducerScope<PrimingSession>.run() {
        // A missing or mistyped service fails the producer at once with
        // LSDK_SERVICE_NOT_AVAILABLE, before any callback is registered.
        val requestingService =
            owner.serviceProvider.getService(ServicePlugin.lsdkServiceId) as? LSDKServiceRequesting
                ?: throw PrimingException(PrimingErrorCode.LSDK_SERVICE_NOT_AVAILABLE, null)
        val callback = PrimingChannelCallback(this, 0)
        requestingService.requestLdsPrimingService(callback)
        // Suspends until the callback closes the channel.
        awaitClose(AssetTypeSwitchMap(26))
    }
}
