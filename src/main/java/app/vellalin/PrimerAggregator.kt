/*
 * Fans one prime request out to every registered DestinationPriming and reports a single combined
 * result. Because it is itself a DestinationPriming, it can stand wherever one primer is expected.
 * As a platform Service, it is identified by its class name and version 1.
 */
package app.vellalin

import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.destinationprimingservice.VellaLinAggregating
import com.salesforce.destinationprimingservice.DestinationPriming
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.service.Service
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import kotlin.Result

class PrimerAggregator() : DestinationPriming, VellaLinAggregating, Service {
    /**
     * Held as a set, so registering the same primer twice keeps a single entry.
     */
    private val primers: MutableSet<DestinationPriming> = mutableSetOf()

    override fun addPrimer(primer: DestinationPriming) {
        primers.add(primer)
    }

    /**
     * The platform API is ignored; no setup is needed before priming.
     */
    override fun configure(platformAPI: PlatformAPI) {}

    /**
     * @param destinations destinations to prime.
     * @param completion called once with the combined result after every registered primer has been asked to prime
     */
    override fun prime(
        destinations: Set<Destination>,
        context: String?,
        completion: (Result<Unit>) -> Unit
    ) {
        // Loops over a snapshot, so a primer added or removed during priming does not change this
        // loop.
        val primers = primers.toSet()
        // Holds the last failure reported while the loop runs. With no primers, or no failures
        // reported by the end of the loop, the result is success.
        var error: Throwable? = null
        for (primer in primers) {
            primer.prime(destinations, context) { result -> result.exceptionOrNull()?.let { error = it } }
        }
        // The completion is called exactly once, after every primer's prime call has returned.
        error?.let {
            completion(Result.failure(it))
        } ?: run {
            completion(Result.success(Unit))
        }
    }

    override fun removePrimer(primer: DestinationPriming) {
        primers.remove(primer)
    }

    companion object {
        val serviceIdentifier =
            ServiceIdentifier(
                name = PrimerAggregator::class.java.name,
                version = 1
            )
    }
}
