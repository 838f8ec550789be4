package app.services

import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.service.Service
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import com.salesforce.msdkabstraction.interfaces.UserProvider
import com.salesforce.urlservice.UrlService

/**
 * Every getter reads the current user account at call time, so results follow account switches and
 * are null when no user is signed in.
 */
class UrlServiceImpl(
    val userProvider: UserProvider,
    ): UrlService, Service {

    companion object {
        /**
         * Keyed by the interface's simple name, not its qualified name, version 1.
         */
        val serviceIdentifier = ServiceIdentifier(
            UrlService::class.java.simpleName,
            1
        )
    }

    override fun configure(platformAPI: PlatformAPI) {}

    override fun getContentDomain(): String? {
        return userProvider.currentUserAccount?.contentDomain
    }

    override fun getInstanceServer(): String? {
        return userProvider.currentUserAccount?.instanceServer
    }

    override fun getLightningDomain(): String? {
        return userProvider.currentUserAccount?.lightningDomain
    }

    override fun getLoginServer(): String? {
        return userProvider.currentUserAccount?.loginServer
    }

    override fun getVfDomain(): String? {
        return userProvider.currentUserAccount?.vfDomain
    }

}
