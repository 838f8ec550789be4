package metadata

import app.userauth.UserAccountData
import app.userauth.UserProviderImpl
import com.salesforce.searchsdk.metadata.MetadataManagerImpl
import com.salesforce.searchsdk.metadata.MetadataManagerInterface

/**
 * Hands out the metadata manager kept per user and community. The app's account is turned into the
 * SDK's account first; a null account means the current user.
 */
object MetadataManagerFactory {

    @JvmStatic
    fun create(account: UserAccountData?, communityId: String?): MetadataManagerInterface =
        MetadataManagerImpl.getInstance(UserProviderImpl().toSDKUserAccount(account), communityId)

    @JvmStatic
    fun getManager(account: UserAccountData?, communityId: String?): MetadataManagerInterface =
        create(account, communityId)

    @JvmStatic
    fun get(account: UserAccountData?, communityId: String?): MetadataManagerInterface =
        create(account, communityId)

    @JvmStatic
    fun getMetadataManager(account: UserAccountData?, communityId: String?): MetadataManagerInterface =
        create(account, communityId)

    /**
     * Drops the user's manager kept without a community.
     */
    @JvmStatic
    fun removeManager(account: UserAccountData?) {
        MetadataManagerImpl.reset(UserProviderImpl().toSDKUserAccount(account))
    }
}
