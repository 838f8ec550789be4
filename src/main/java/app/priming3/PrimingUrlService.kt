package app.priming3

import com.salesforce.briefcasefileservice.BriefcaseFileService
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.service.Service
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier

class PrimingUrlService: BriefcaseFileService, Service {

    companion object {
        @JvmField
        val identifier = ServiceIdentifier(BriefcaseFileService::class.java.name, 1) // obtain a unique identifier for this service
    }

    internal val primedUrls = LinkedHashSet<String>()

    /**
     * Adds the content version URLs of a page of priming records to [primedUrls].
     */
    fun addUrls(urls: Collection<String>) {
        primedUrls.addAll(urls)
    }

    override fun configure(platformAPI: PlatformAPI) {

    }

    /**
     * Exact string match against primedUrls.
     */
    override fun shouldPrimeContentVersion(url: String): Boolean {
        return primedUrls.contains(url)
    }

}
