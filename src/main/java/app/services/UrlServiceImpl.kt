/*
 * Exposes the current user account's domains and servers as UrlService properties. Each getter
 * reads UserProvider again and caches nothing, so every read reflects whichever account is
 * current. All five return null when there is no current account.
 */
package app.services

import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.service.Service
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import com.salesforce.msdkabstraction.interfaces.UserProvider
import com.salesforce.urlservice.UrlService

class UrlServiceImpl(
    val userProvider: UserProvider,
    ): UrlService, Service {

    companion object {
        /**
         * Unlike the toolbar service, this identifier uses the simple class name rather than the
         * fully qualified one.
         */
        val serviceIdentifier = ServiceIdentifier(
            UrlService::class.java.simpleName,
            1
        )
    }

    /**
     * Nothing to set up, because all values come from the constructor's UserProvider.
     */
    override fun configure(platformAPI: PlatformAPI) {}

    override val contentDomain: String? get() {
        return userProvider.currentUserAccount?.contentDomain
    }

    override val instanceServer: String? get() {
        return userProvider.currentUserAccount?.instanceServer
    }

    override val lightningDomain: String? get() {
        return userProvider.currentUserAccount?.lightningDomain
    }

    override val loginServer: String? get() {
        return userProvider.currentUserAccount?.loginServer
    }

    override val vfDomain: String? get() {
        return userProvider.currentUserAccount?.vfDomain
    }

}
