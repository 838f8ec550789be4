package remote

import app.userauth.UserAccountData
import app.userauth.UserProviderImpl
import com.salesforce.searchsdk.network.NetworkServiceManager
import com.salesforce.searchsdk.network.RemoteServiceManagerInterface

/**
 * Hands out the search SDK's network manager kept per user and community, as
 * MetadataManagerFactory does the metadata manager. The app's account is turned into the SDK's
 * account first.
 */
object RemoteServiceManagerFactory {

    @JvmStatic
    fun create(account: UserAccountData?, communityId: String?): RemoteServiceManagerInterface =
        NetworkServiceManager.getInstance(UserProviderImpl().toSDKUserAccount(account), communityId)

    /**
     * Drops the user's manager kept without a community.
     */
    @JvmStatic
    fun removeManager(account: UserAccountData?) {
        NetworkServiceManager.reset(UserProviderImpl().toSDKUserAccount(account))
    }
}
