package app.priming2

import com.salesforce.briefcasefileservice.BriefcaseFileService
import com.salesforce.mobile.extension.sdk.api.service.ServiceProvider
import app.featureflags.FeatureFlagService
import sdk.plugins.ServicePlugin

/**
 * Decides whether a ContentVersion URL should be primed and counts the checks and approvals.
 */
class FilePrimingGate(
    val serviceProvider: ServiceProvider?,
) {
    /** Number of ContentVersions that qualify for priming. */
    var primedCount = 0
        private set

    /** Total number of ContentVersions checked. */
    var checkCount = 0
        private set

    /**
     * Looked up once on first use; a null result is cached too and never retried.
     */
    private val briefcaseService: BriefcaseFileService? by lazy(BriefcaseServiceLookup(this))

    /**
     * Every call counts as a check; primedCount is only incremented when true is returned, so
     * primedCount never exceeds checkCount.
     */
    fun shouldPrime(url: String): Boolean {
        checkCount++

        // Check feature flag: if AppPlusUnlimitedFilePriming is enabled, allow priming all types
        val featureFlagService = serviceProvider?.getService(ServicePlugin.serviceId) as? FeatureFlagService
        // The flag is read on each call, so a change applies to the next URL checked.
        val primeAll = featureFlagService?.value("AppPlusUnlimitedFilePriming") == true

        val result = if (primeAll) {
            true
        } else {
            // With no briefcase service available, URLs are not primed unless the flag allows all.
            briefcaseService?.shouldPrimeContentVersion(url) == true
        }

        if (result) {
            primedCount++
        }
        return result
    }
}
