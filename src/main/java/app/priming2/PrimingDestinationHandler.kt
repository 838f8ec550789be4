/*
 * Primes destinations by turning quick-action destinations into page references and passing them
 * to the prefetch service obtained through the LSDK requesting service. An empty set completes
 * successfully at once, and a missing requesting service completes with a failure. Otherwise
 * PrefetchCallback finishes the work, even when no destination yielded a reference. Each call
 * creates its own FilePrimingGate.
 */
package app.priming2

import com.salesforce.destinationprimingservice.DestinationPriming
import com.salesforce.lmr.priming.PageReference
import com.salesforce.lsdkservice.LSDKServiceRequesting
import com.salesforce.lsdkservice.O11yChildContextProvider
import com.salesforce.mobile.extension.sdk.api.service.ServiceProvider
import com.salesforce.mobile.extension.sdk.common.models.Destination
import navigation.PageReference as QuickActionDestination
import org.json.JSONObject
import sdk.plugins.ServicePlugin
import kotlin.Result

class PrimingDestinationHandler(
    private val serviceProvider: ServiceProvider,
    val childContextProvider: O11yChildContextProvider?,
) : DestinationPriming {
    override fun prime(
        destinations: Set<Destination>,
        requestContext: String?,
        completion: (Result<Unit>) -> Unit,
    ) {
        if (destinations.isEmpty()) {
            completion(Result.success(Unit))
            return
        }
        val references = ArrayList<PageReference>()
        for (destination in destinations) {
            if (destination is QuickActionDestination) {
                // A null raw JSON parses as an empty object. For
                // {"attributes":{"actionName":"NewCase"}} the name is NewCase, while a missing key
                // gives an empty string and that destination is skipped.
                val actionName =
                    JSONObject(destination.rawJson() ?: "{}")
                        .optJSONObject("attributes")
                        ?.optString("actionName")
                if (!actionName.isNullOrEmpty()) {
                    references +=
                        PageReference(
                            "standard__quickAction",
                            mapOf("actionName" to actionName),
                            emptyMap(),
                        )
                }
            }
        }
        val gate = FilePrimingGate(serviceProvider)
        val requestingService =
            serviceProvider.getService(ServicePlugin.lsdkServiceId) as? LSDKServiceRequesting
        if (requestingService == null) {
            completion(Result.failure(RequestingServiceMissingException()))
            return
        }
        requestingService.requestPrefetchService(
            PrefetchCallback(completion, this, requestContext, gate, references),
        )
    }
}
