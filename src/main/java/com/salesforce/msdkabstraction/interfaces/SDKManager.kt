package com.salesforce.msdkabstraction.interfaces

import android.accounts.Account
import android.app.Activity
import android.content.Context
import analytics.device.DeviceAppAttributes
import com.salesforce.androidsdk.accounts.UserAccount
import com.salesforce.androidsdk.config.AdminSettingsManager
import com.salesforce.androidsdk.config.LoginServerManager
import com.salesforce.androidsdk.push.PushService
import com.salesforce.androidsdk.security.ScreenLockAbstractManager
import com.salesforce.androidsdk.ui.AccountSwitcherActivity
import com.salesforce.msdkabstraction.selbedex.SalesforceSelbeDex
import util.LogoutCallback
import app.rest.SalesforceClientManager
import app.selbedex.KeyValueStoreInfo
import app.userauth.UserAccountData
import app.userauth.UserManagerAdapter
import java.util.regex.Pattern

/**
 * The single entry point to the SDK for preferences, stores, authentication settings, push, user
 * agent strings and logout.
 */
interface SDKManager {

    // Getters and setters
    fun getPrefs(): Map<String, String>
    /**
     * Fetches a string preference for the given key.
     *
     * @param key          The key to fetch.
     * @param userAccount  User account associated with the preference.
     * @return The value corresponding to the given key.
     */
    fun getPref(key: String, userAccount: UserAccountData?): String?


    /**
     * Fetches a string value for the given key.
     *
     * @param key The key to fetch.
     * @return The value corresponding to the given key.
     */
    fun getPref(key: String): String?
    fun getAppContext(): Context?


    /**
     * Returns the name for this application.
     *
     * @return The name for this application.
     */
    fun getApplicationName(): String?

    /**
     * Returns which login option(s) to show
     *
     * @return May return null
     */
    fun getLoginOptions(): com.salesforce.androidsdk.rest.ClientManager.LoginOptions?

    fun getLoginOptions(
        jwt: String?,
        url: String?
    ): com.salesforce.androidsdk.rest.ClientManager.LoginOptions?

    fun getAbstractScreenLockManager(): ScreenLockAbstractManager?


    fun getDeviceAppAttributes(user: UserAccountData?): DeviceAppAttributes?


    /**
     * Sets the pattern used for evaluating a custom domain.
     * This will be used during the authentication assistance for inferring the correct server to login
     *
     * @param pattern
     */
    fun setCustomDomainInferencePattern(pattern: Pattern?)

    /**
     * Returns the pattern set by setCustomDomainInferencePattern, or null if none was set.
     */
    fun getCustomDomainInferencePattern(): Pattern?

    /**
     * Returns whether the application is running in a hybrid container or not.
     *
     * @return True - if the application is running in a hybrid container, False - otherwise.
     */
    fun isHybrid(): Boolean?


    // Datastore related methods

    /**
     * Remove user store for current user.
     */
    fun removeAllUserStores()

    /**
     * Remove user store for given user account.
     *
     * @param account UserAccount for which user store should be removed.
     */
    fun removeAllUserStores(account: UserAccount)

    /**
     * Get the list of names of user stores for given account.
     *
     * @param account UserAccount for which list of names of user stores needs to be returned.
     */
    fun getUserStoresPrefixList(account: UserAccount): List<String?>?

    /**
     * Get the list of prefixes of global stores.
     */
    fun getGlobalStoresPrefixList(): List<String?>?

    /**
     * Get the list of prefixes of user stores.
     */
    fun getUserStoresPrefixList(): List<String?>?

    /**
     * Remove global stores.
     */
    fun removeAllGlobalStores()


    /**
     * Start the Account Switcher activity
     *
     */
    fun startSwitcherActivityIfRequired()


    /** The interface so implementer can respond when the devAction is selected  */
    interface DevActionHandler {
        /** Called when the Dev Action is selected from the dev action activity  */
        fun onSelected()
    }

    // SelbeDex related methods

    /**
     * Get a handle to a SelbeDex on the current account with the default name.
     */
    fun getSelbeDex(): SalesforceSelbeDex?

    /**
     * Get a handle to a SelbeDex on a specified account.
     * @param dbNamePrefix Db name prefix.
     * @param account Account.
     * @param communityId Community id.
     */
    fun getSelbeDex(
        dbNamePrefix: String?, account: UserAccount?,
        communityId: String?
    ): SalesforceSelbeDex?

    /**
     * Remove SelbeDex on a specified account.
     * @param dbNamePrefix Db name prefix.
     * @param account Account.
     * @param communityId Community id.
     */
    fun removeSelbeDex(
        dbNamePrefix: String?, account: UserAccount?,
        communityId: String?
    )

    /**
     * Get a wrapper around the key value store.
     */
    fun getKeyValueStore(name: String): KeyValueStoreInfo

    /** Sets the additional oauth keys that should be marked as encrypted in advanced auth.  */
    fun setAdditionalOauthKeys(additionalOauthKeys: List<String?>?)

    /** Sets the pushServiceType that should be used by the pushService class.  */
    fun setPushServiceType(type: Class<out PushService>?)

    /**
     * Sets whether web server authentication should be used.
     */
     fun setUseWebServerAuthentication(value: Boolean): Unit

    /** Returns whether the admin flag has been set to block users from using the Salesforce Platform User type.  */
    fun shouldBlockSalesforceIntegrationUser(): Boolean?

    /** Sets whether the admin flag has been set to block users from using the Salesforce Platform User type.  */
    fun setShouldBlockSalesforceIntegrationUser(value: Boolean)

    /**
     * Returns the base user agent string which can be amended by derived apps using their own SDKs
     *
     * @return Base user agent string, can be amended by derived apps using their own SDK versions
     */
    fun getUserAgent(): String?

    /**
     * Returns a user agent string with the specified qualifier
     * @param qualifier
     * @return user agent string
     */
    fun getUserAgent(qualifier: String): String?

    /**
     * Registers an abstracted Push Interface to listen for push notifications.
     *
     * @param pnInterface The MSDK abstracted {@link com.salesforce.androidsdk.push.PushNotificationInterface}
     * implementation that will handle all push notifications after they are received by the server.
     */
    fun setPushNotificationReceiver(pnInterface: PushInterface?)

    /**
     * Returns the registered MSDK Abstracted PushNotificationInterface, if any.
     *
     * @return The class that implements the MSDK Abstracted [PushInterface] interface.
     */
    fun getPushNotificationReceiver(): PushInterface?

    /**
     * Get the MSDK abstracted [UserManagerAdapter] instance
     */
    fun getUserAccountManager(): UserManagerAdapter?


    /** Returns an instance of SalesforceClientManager, which is a wrapper around the original ClientManager  */
    fun getSalesforceClientManager(): SalesforceClientManager?

    /**
     * Returns whether a logout is in progress.
     */
    fun isLoggingOut(): Boolean

    /** Returns if Hybrid apps should be logged out when token is revoked  */
    fun shouldLogoutWhenTokenRevoked(): Boolean

    /**
     * Get the [LoginServerManager] instance
     */
    fun getLoginServerManager(): LoginServerManager?

    fun getAccountSwitcherActivityClass(): Class<out AccountSwitcherActivity?>?

    fun hasNetwork(): Boolean

    /**
     * Returns null when no admin settings manager is available.
     */
    fun getAdminSettingsManager(): AdminSettingsManager?

    /**
     * Marks whether this is a test run.
     *
     * @param isTestRun is it Test run or prod?
     */
    fun setIsTestRun(isTestRun: Boolean): Unit

    /**
     * Returns null when no account type is available.
     */
    fun getAccountType(): String?

    fun logout(account: Account?, frontActivity: Activity?, logoutReason: LogoutCallback)

    /**
     * The overloads without showLoginPage leave that choice to the implementation. The overloads
     * without an account act on the current user.
     */
    fun logout(account: Account?, frontActivity: Activity?, showLoginPage: Boolean, logoutReason: LogoutCallback)

    fun logout(frontActivity: Activity?, logoutReason: LogoutCallback)

    fun logout(frontActivity: Activity?, showLoginPage: Boolean, logoutReason: LogoutCallback)
    /**
     * Has no return value and no parameters.
     */
    fun disableDarkMode()
    /**
     * Nullable, unlike setUseWebServerAuthentication, so callers have to handle the case where no
     * setting is available.
     */
    fun shouldUseWebServerAuthentication(): Boolean?
}
