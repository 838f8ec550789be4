/*
 * Builds, on demand, one of two values for a NetworkProvider2, chosen by kind. Kind 0 looks up the
 * URL service through the platform's service provider. Any other kind builds an EaUser from the
 * platform's user context. NetworkProvider2 wraps each result in a lazy property, and the user
 * branch reads the provider's urlService, so building the user also resolves that lookup.
 */
package app.network2

import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import com.salesforce.urlservice.UrlService
import app.constants.EaUser

class LazyUserSupplier(private val owner: NetworkProvider2, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val service = owner.platformApi.serviceProvider?.getService(
                    ServiceIdentifier(
                        name = "UrlService",
                        version = 1
                    )
                )
                // A missing service, or one of another type, yields null rather than an exception.
                return service as? UrlService
            }
            else -> {
                val cxt = owner.platformApi.userContext
                // Every absent context field falls back to an empty string, so an EaUser is still
                // built when there is no user context or no URL service.
                return EaUser(
                    userId = cxt?.userId ?: "",
                    orgId = cxt?.profile?.orgId ?: "",
                    userName = cxt?.atMention ?: "",
                    displayName = cxt?.displayName ?: "",
                    instanceUrl = (owner.urlService.value as UrlService?)?.instanceServer ?: ""
                )
            }
        }
    }
}
