/*
 * Exposes the SDKManager interface on top of an optional inner SelbeDex SDK manager held in
 * appSelbeDexSDKManager. Most methods forward to that manager and return null, false or an empty
 * result, or do nothing, when it is absent. The field is read on every call, so the manager can be
 * assigned after construction. The companion's setInstance stores this wrapper as a singleton and
 * registers the inner manager with SelbeDexSDKManager. Store methods build database names from a
 * prefix that defaults to "selbedex", then delete or list them through DBOpenHelper and
 * ManagedFilesHelper, while setters for push, theme and authentication lock on the inner manager.
 */
package com.salesforce.androidsdk.selbedex.app

import android.accounts.Account
import android.app.Activity
import android.content.Context
import android.text.TextUtils

import androidx.annotation.VisibleForTesting

import analytics3.SdkAnalyticsManager

import com.salesforce.androidsdk.accounts.UserAccount
import com.salesforce.androidsdk.analytics.SalesforceAnalyticsManager
import com.salesforce.androidsdk.app.SalesforceSDKManager
import com.salesforce.androidsdk.auth.HttpAccess
import com.salesforce.androidsdk.config.AdminSettingsManager
import com.salesforce.androidsdk.config.LoginServerManager
import com.salesforce.androidsdk.push.PushMessaging
import com.salesforce.androidsdk.push.PushService
import com.salesforce.androidsdk.rest.ClientManager
import com.salesforce.androidsdk.security.ScreenLockAbstractManager
import com.salesforce.androidsdk.security.interfaces.ScreenLockManager
import com.salesforce.androidsdk.selbedex.store.DBOpenHelper
import com.salesforce.androidsdk.ui.AccountSwitcherActivity
import com.salesforce.androidsdk.ui.LoginActivity
import com.salesforce.androidsdk.util.ManagedFilesHelper
import com.salesforce.msdkabstraction.interfaces.PushInterface
import com.salesforce.msdkabstraction.interfaces.SDKDelegate
import com.salesforce.msdkabstraction.interfaces.SDKManager
import com.salesforce.msdkabstraction.selbedex.SalesforceSelbeDex

import app.userauth.UserProviderImpl
import app.userauth.UserAccountData
import app.userauth.UserManagerAdapter

import analytics.device.DeviceAppAttributes

import app.rest.SalesforceClientManager

import app.selbedex.KeyValueStoreInfo

import util.LogoutCallback

import java.util.regex.Pattern

import kotlin.jvm.JvmStatic

open class SelbeDexAbstractSDKManager : SDKManager {
    /**
     * Cache filled by getAdminSettingsManager; once set it is returned as is, even if
     * appSelbeDexSDKManager is later replaced.
     */
    @JvmField
    var adminSettingsManager: AdminSettingsManager? = null
    /**
     * Cache filled by getAbstractScreenLockManager, whose wrapped manager is re-synced with the
     * inner manager on each call.
     */
    @JvmField
    var abstractScreenLockManager: ScreenLockAbstractManager? = null
    /**
     * Inner manager read by the forwarding methods. It is public and mutable, so it can be
     * assigned after setInstance, and in that case SelbeDexSDKManager is not given the new value.
     */
    @JvmField
    var appSelbeDexSDKManager: SAppSelbeDexSDKManager? = null

    /**
     * Wraps what F returns for a null name in a new SalesforceSelbeDex on each call; a null result
     * or a missing inner manager gives null.
     */
    open fun getGlobalSelbeDex(): SalesforceSelbeDex? {
        return appSelbeDexSDKManager?.F(null)?.let { SalesforceSelbeDex(it) }
    }

    open fun getGlobalSelbeDex(dbName: String): SalesforceSelbeDex? {
        return appSelbeDexSDKManager?.F(dbName)?.let { SalesforceSelbeDex(it) }
    }

    /**
     * Same as getLoginOptions(null, null).
     */
    override fun getLoginOptions(): ClientManager.LoginOptions? {
        return appSelbeDexSDKManager?.j(null, null)
    }

    /**
     * Kotlin evaluates the arguments only when an admin settings manager exists, so
     * getUserAccountManager is reached only in that case.
     */
    override fun getPref(key: String): String? {
        return getAdminSettingsManager()?.b(getUserAccountManager()?.cachedCurrentUser, key)
    }

    override fun getSelbeDex(dbNamePrefix: String?, account: UserAccount?, communityId: String?): SalesforceSelbeDex? {
        return appSelbeDexSDKManager?.K(dbNamePrefix, account, communityId)?.let { SalesforceSelbeDex(it) }
    }

    override fun getSelbeDex(): SalesforceSelbeDex? {
        return appSelbeDexSDKManager?.J()?.let { SalesforceSelbeDex(it) }
    }

    /**
     * Equivalent to getUserAgent with an empty qualifier.
     */
    override fun getUserAgent(): String? {
        return getUserAgent("")
    }

    /**
     * Returns null when there is no inner manager, but an empty list when n().g() yields null, so
     * callers can tell the two cases apart.
     */
    override fun getUserStoresPrefixList(): List<String>? {
        val selbedexSDKManager = appSelbeDexSDKManager ?: return null
        val account = selbedexSDKManager.n().g() ?: return ArrayList()
        // Database prefixes are listed under the helper's class lock
        return synchronized(DBOpenHelper::class.java) {
            ManagedFilesHelper.listFileNames(selbedexSDKManager.a, "databases", account.c(account.j), ".db", null)
        }
    }

    /**
     * Logs out with a null account and passes showLoginPage through; only the callback's
     * logoutReason is used.
     */
    override fun logout(frontActivity: Activity?, showLoginPage: Boolean, logoutReason: LogoutCallback) {
        appSelbeDexSDKManager?.s(null, frontActivity, showLoginPage, logoutReason.logoutReason)
    }

    override fun logout(frontActivity: Activity?, logoutReason: LogoutCallback) {
        // Mask 5 leaves the account and showLoginPage arguments at their defaults
        appSelbeDexSDKManager?.let {
            SalesforceSDKManager.u(it, null, frontActivity, logoutReason.logoutReason, 5)
        }
    }

    /**
     * Unlike removeAllUserStores(account), the account comes from n().g() and may be null, and is
     * handed to DBOpenHelper.a as is together with context field b.
     */
    override fun removeAllUserStores() {
        val selbedexSDKManager= appSelbeDexSDKManager
        if ( selbedexSDKManager != null) {
            val account = selbedexSDKManager.n().g()
            DBOpenHelper.a(selbedexSDKManager.b, account)
        }

    }

    open fun removeSelbeDex(account: UserAccount?) {
        // Removes the user store under the default "selbedex" prefix with no community.
        removeSelbeDex("selbedex", account, null)
    }

    /**
     * Null when there is no inner manager, otherwise whatever o returns for the qualifier.
     */
    override fun getUserAgent(qualifier: String): String? {
        return appSelbeDexSDKManager?.o(qualifier)
    }

    override fun getLoginOptions(jwt: String?, url: String?): ClientManager.LoginOptions? {
        return appSelbeDexSDKManager?.j(jwt, url)
    }

    /**
     * Converts the given account data to an SDK UserAccount with a new UserProviderImpl before the
     * lookup, whereas getPref(key) uses the cached current user.
     */
    override fun getPref(key: String, userAccount: UserAccountData?): String? {
        val userProvider = UserProviderImpl()
        return getAdminSettingsManager()?.b(userProvider.toSDKUserAccount(userAccount), key)
    }

    override fun logout(account: Account?, frontActivity: Activity?, logoutReason: LogoutCallback) {
        // Mask 4 leaves the showLoginPage argument at its default
        appSelbeDexSDKManager?.let {
            SalesforceSDKManager.u(it, account, frontActivity, logoutReason.logoutReason, 4)
        }
    }

    /**
     * Removes all stores of the given account through DBOpenHelper.a with context field b; does
     * nothing when there is no inner manager.
     */
    override fun removeAllUserStores(account: UserAccount) {
        appSelbeDexSDKManager?.let {
            DBOpenHelper.a(it.b, account)
        }
    }

    /**
     * Always uses the "selbedex" prefix and passes the community id through, so it removes a
     * single store of that account and community.
     */
    open fun removeSelbeDex(account: UserAccount, communityId: String) {
        appSelbeDexSDKManager?.let {
            DBOpenHelper.b(it.a, account, "selbedex", communityId)
        }
    }

    /**
     * Same listing as getUserStoresPrefixList() for an explicit account, so it has no empty-list
     * fallback; the only null result comes from a missing inner manager.
     */
    override fun getUserStoresPrefixList(account: UserAccount): List<String>? {
        val selbedexSDKManager = appSelbeDexSDKManager ?: return null
        // Database prefixes are listed under the helper's class lock
        return synchronized(DBOpenHelper::class.java) {
            ManagedFilesHelper.listFileNames(selbedexSDKManager.a, "databases", account.c(account.j), ".db", null)
        }
    }

    override fun removeSelbeDex(dbNamePrefix: String?, account: UserAccount?, communityId: String?) {
        appSelbeDexSDKManager?.let {
            // An empty or null prefix falls back to "selbedex", so removing with "" removes the
            // default store rather than nothing.
            val prefix = if (TextUtils.isEmpty(dbNamePrefix)) "selbedex" else dbNamePrefix
            DBOpenHelper.b(it.a, account, prefix, communityId)
        }
    }

    /**
     * Full form of logout; the other overloads pass a null account or rely on the defaults
     * selected by the mask argument of SalesforceSDKManager.u.
     */
    override fun logout(account: Account?, frontActivity: Activity?, showLoginPage: Boolean, logoutReason: LogoutCallback) {
        appSelbeDexSDKManager?.s(account, frontActivity, showLoginPage, logoutReason.logoutReason)
    }

    /**
     * Removes each global prefix from G() as a store with no account and no community, mapping an
     * empty prefix to "selbedex". For example, prefixes ["", "cache"] remove "selbedex" and
     * "cache".
     */
    override fun removeAllGlobalStores() {
        val selbedexSDKManager = appSelbeDexSDKManager
        if (selbedexSDKManager != null ) {
            selbedexSDKManager.G().forEach { prefix ->
                val name = if (TextUtils.isEmpty(prefix)) "selbedex" else prefix
                DBOpenHelper.b(selbedexSDKManager.a, null, name, null)
            }
        }
    }

    /**
     * Sets the theme to LIGHT under the inner manager's lock, the same lock the push and
     * authentication setters take.
     */
    override fun disableDarkMode() {
        val selbedexSDKManager = appSelbeDexSDKManager ?: return
        synchronized(selbedexSDKManager) {
            selbedexSDKManager.E = SalesforceSDKManager.Theme.LIGHT
        }
    }

    override fun getAbstractScreenLockManager(): ScreenLockAbstractManager? {
        // Built once on first call; this throws if appSelbeDexSDKManager exists but m() returns
        // null or a manager of another type.
        if (abstractScreenLockManager == null) {
            abstractScreenLockManager = appSelbeDexSDKManager?.let {
                ScreenLockAbstractManager(
                    it.m()!! as com.salesforce.androidsdk.security.ScreenLockManager
                )
            }
        }
        // Runs on every call, re-pointing the cached wrapper at the inner manager's current screen
        // lock manager so that a replaced manager is picked up.
        abstractScreenLockManager?.let {
            val screenLockManager = appSelbeDexSDKManager?.m()
            if (it.a != screenLockManager) {
                it.a = screenLockManager as com.salesforce.androidsdk.security.ScreenLockManager
            }
        }

        return abstractScreenLockManager
    }

    /**
     * Always the base AccountSwitcherActivity class; the inner manager only decides between that
     * and null.
     */
    override fun getAccountSwitcherActivityClass(): Class<out AccountSwitcherActivity>? {
        return appSelbeDexSDKManager?.let { AccountSwitcherActivity::class.java }
    }

    override fun getAccountType(): String? {
        return appSelbeDexSDKManager?.L
    }

    override fun getAdminSettingsManager(): AdminSettingsManager? {
        // The cached field is set only once a manager exists; while appSelbeDexSDKManager is
        // null every call returns null and retries later.
        if (adminSettingsManager == null) {
            adminSettingsManager = appSelbeDexSDKManager?.let { sdkManager ->
                sdkManager.q ?: AdminSettingsManager().also {
                    sdkManager.q = it
                }
            }
        }
        return adminSettingsManager
    }

    override fun getAppContext(): Context? {
        return appSelbeDexSDKManager?.b
    }

    /** The same context as [getAppContext], for callers that read it as a property. */
    val appContext: Context?
        @JvmName("appContext") get() = getAppContext()

    /**
     * Reads the label from the package manager for the application's own ApplicationInfo, using
     * context field b.
     */
    override fun getApplicationName(): String? {
        return appSelbeDexSDKManager?.b?.let {
            it.getPackageManager().getApplicationLabel(it.applicationInfo).toString()
        }
    }

    override fun getCustomDomainInferencePattern(): Pattern? {
        return appSelbeDexSDKManager?.D
    }

    /**
     * Does not depend on appSelbeDexSDKManager; it builds a new SdkAnalyticsManager for the
     * converted user on each call.
     */
    override fun getDeviceAppAttributes(user: UserAccountData?): DeviceAppAttributes? {
        val analyticsManager = SdkAnalyticsManager(SalesforceAnalyticsManager.getInstance(UserProviderImpl().toSDKUserAccount(user)))
        return analyticsManager.getDeviceAppAttributes()
    }

    override fun getGlobalStoresPrefixList(): List<String>? {
        return appSelbeDexSDKManager?.G()
    }

    override fun getKeyValueStore(name: String): KeyValueStoreInfo {
        val keyValueEncryptedFileStore = appSelbeDexSDKManager?.I(name)
        return KeyValueStoreInfo(keyValueEncryptedFileStore!!)
    }

    override fun getLoginServerManager(): LoginServerManager? {
        return appSelbeDexSDKManager?.k()
    }

    /**
     * A null at any step, whether the admin manager, the current user's prefs or their map, yields
     * an empty map rather than null.
     */
    override fun getPrefs(): Map<String, String> {
        @Suppress("UNCHECKED_CAST")
        val prefs = getAdminSettingsManager()?.c(getUserAccountManager()?.cachedCurrentUser)?.all as Map<String, String>?
        return prefs ?: emptyMap()
    }

    /**
     * Casts the result of l() to PushInterface; null when l() returns null or there is no inner
     * manager.
     */
    override fun getPushNotificationReceiver(): PushInterface? {
        return appSelbeDexSDKManager?.l() as PushInterface?
    }

    /**
     * Unlike most getters, this requires the inner manager and throws without it; each call wraps
     * f() in a new SalesforceClientManager.
     */
    override fun getSalesforceClientManager(): SalesforceClientManager? {
        val sdkSalesforceClientManagerdl = appSelbeDexSDKManager!!.f()
        return SalesforceClientManager(sdkSalesforceClientManagerdl)
    }

    open fun getScreenLockManager(): ScreenLockManager? {
        return appSelbeDexSDKManager?.m()
    }

    /** The same manager as [getScreenLockManager], for callers that read it as a property. */
    val screenLockManager: ScreenLockManager?
        @JvmName("screenLockManager") get() = getScreenLockManager()

    /** The same manager as [getUserAccountManager], for callers that read it as a property. */
    val userAccountManager: UserManagerAdapter
        @JvmName("userAccountManager") get() = getUserAccountManager()

    /** The same manager as [getSalesforceClientManager], for callers that read it as a property. */
    val salesforceClientManager: SalesforceClientManager?
        @JvmName("salesforceClientManager") get() = getSalesforceClientManager()

    /** Throws when the SDK manager has not been set up, like [getInstance]. */
    override fun getUserAccountManager(): UserManagerAdapter {
        return UserManagerAdapter(appSelbeDexSDKManager!!.n())
    }

    open fun hasGlobalSelbeDex(dbName: String): Boolean {
        // Returns false without checking the disk when there is no inner manager.
        return appSelbeDexSDKManager?.let {
            val name = if (TextUtils.isEmpty(dbName)) "selbedex" else dbName
            // Checks only for the file on disk; an empty name checks "selbedex.db".
            it.a.getDatabasePath(name + ".db").exists()
        } ?: false
    }

    /**
     * The inner manager only gates the check; the result itself comes from HttpAccess.c.c().
     */
    override fun hasNetwork(): Boolean {
        return appSelbeDexSDKManager?.let {
            HttpAccess.c.c()
        } ?: false
    }

    override fun isHybrid(): Boolean? {
        return appSelbeDexSDKManager?.r()
    }

    /**
     * False when there is no inner manager.
     */
    override fun isLoggingOut(): Boolean {
        return appSelbeDexSDKManager?.p ?: false
    }

    /**
     * Removes a global store with no account and no community; an empty name removes "selbedex".
     */
    open fun removeGlobalSelbeDex(dbName: String) {
        appSelbeDexSDKManager?.let {
            val name = if (TextUtils.isEmpty(dbName)) "selbedex" else dbName
            DBOpenHelper.b(it.a, null, name, null)
        }
    }

    /**
     * Stores the list as given, null included, and does nothing when there is no inner manager.
     */
    override fun setAdditionalOauthKeys(additionalOauthKeys: List<String?>?) {
        appSelbeDexSDKManager?.w = additionalOauthKeys
    }

    override fun setCustomDomainInferencePattern(customDomainInferencePattern: Pattern?) {
        appSelbeDexSDKManager?.D = customDomainInferencePattern
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    override fun setIsTestRun(isTestRun: Boolean) {
        appSelbeDexSDKManager?.o = isTestRun
    }

    override fun setPushNotificationReceiver(pushInterface: PushInterface?) {
        // The receiver is stored and re-registration happens inside the same locked block, so
        // other setters locking this manager cannot interleave with the two steps.
        val selbedexSDKManager = appSelbeDexSDKManager ?: return
        synchronized(selbedexSDKManager) {
            selbedexSDKManager.s = pushInterface
            val context = selbedexSDKManager.b
            // Re-register for push when the device is already registered
            if (PushMessaging.c(context) && PushMessaging.b) {
                PushMessaging.e(context, null, true)
            }
        }
    }

    override fun setPushServiceType(pushServiceType: Class<out PushService>?) {
        // A null type is ignored and keeps the current service type; the return inside let exits
        // the whole method when there is no inner manager.
        pushServiceType?.let { type ->
            val selbedexSDKManager = appSelbeDexSDKManager ?: return
            synchronized(selbedexSDKManager) {
                selbedexSDKManager.t = type
            }
        }
    }

    override fun setShouldBlockSalesforceIntegrationUser(value: Boolean) {
        // Unlike setUseWebServerAuthentication, this write does not take the manager's lock.
        appSelbeDexSDKManager?.J = value
    }

    override fun setUseWebServerAuthentication(value: Boolean) {
        val selbedexSDKManager = appSelbeDexSDKManager ?: return
        synchronized(selbedexSDKManager) {
            selbedexSDKManager.A = value
        }
    }

    override fun shouldBlockSalesforceIntegrationUser(): Boolean? {
        // Returns null rather than false when there is no inner manager, so callers can
        // distinguish that case from a false setting.
        return appSelbeDexSDKManager?.J
    }

    override fun shouldLogoutWhenTokenRevoked(): Boolean {
        // True whenever an inner manager exists; no other condition is checked.
        return appSelbeDexSDKManager != null
    }

    override fun shouldUseWebServerAuthentication(): Boolean? {
        return appSelbeDexSDKManager?.B()
    }

    open fun startLoginPage() {
        // Forwards to D(); does nothing when there is no inner manager.
        appSelbeDexSDKManager?.D()
    }

    override fun startSwitcherActivityIfRequired() {
        appSelbeDexSDKManager?.E()
    }


    /**
     * Writes the delegate only to an existing inner manager; if it is called before
     * appSelbeDexSDKManager is assigned, the delegate is dropped.
     */
    fun setSDKDelegate(_sdkDelegate: SDKDelegate) {
        appSelbeDexSDKManager?.delegate = _sdkDelegate
    }
    companion object {
        /**
         * Singleton written by setInstance and read by getInstance2, which throws while it is
         * null.
         */
        @JvmField var instance: SelbeDexAbstractSDKManager? = null

        /**
         * Initializes SelbeDexSDKManager with AbstractSDKManager
         */
        @JvmStatic
        fun setInstance(_sdkManager: SelbeDexAbstractSDKManager) {
            // The wrapper is stored even when it has no appSelbeDexSDKManager; the inner manager
            // is registered only when present, so the two singletons can disagree.
            this.instance = _sdkManager
            _sdkManager.appSelbeDexSDKManager?.let {
                SelbeDexSDKManager.setInstance(it)
            }
        }

        /**
         * Gets the singleton instance of this class
         * @return the singleton instance
         */
        @JvmStatic
        fun getInstance(): SelbeDexAbstractSDKManager {
            return getInstance2()
        }

        /**
         * Throws rather than returning null when setInstance has not run, so getInstance never
         * yields null.
         */
        fun getInstance2(): SelbeDexAbstractSDKManager {
            return instance as? SelbeDexAbstractSDKManager
                ?: throw NullPointerException("null cannot be cast to non-null type com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager")
        }

        @JvmStatic
        fun initNative(context: Context?, mainActivity: Class<out Activity>?) {
            // Uses LoginActivity as the login activity and forwards to the three-argument form.
            initNative(context, mainActivity, LoginActivity::class.java)
        }

        @JvmStatic
        fun initNative(context: Context?, mainActivity: Class<out Activity>?, loginActivityClass: Class<out Activity>?) {
            SelbeDexSDKManager.L(context, mainActivity, loginActivityClass)
        }

        @JvmStatic
        fun hasInstance(): Boolean {
            // Reports SalesforceSDKManager.O rather than this class's instance field.
            return SalesforceSDKManager.O != null
        }

        @JvmStatic
        fun getAiltnAppName(): String? {
            return SalesforceSDKManager.Q
        }

        @JvmStatic
        fun getEncryptionKey(): String {
            return SalesforceSDKManager.Companion.c()
        }
        @JvmStatic
        fun setAiltnAppName(value: String?) {
            // Null or empty names are ignored and keep the current value.
            if (!TextUtils.isEmpty(value)) {
                SalesforceSDKManager.Q = value
            }
        }

        @JvmStatic
        fun encrypt(text: String?): String? {
            // Reads the key through Companion.c() on every call and passes it with the text;
            // decrypt below reads the key the same way.
            return SalesforceSDKManager.Companion.b(text, SalesforceSDKManager.Companion.c())
        }
        @JvmStatic
        fun decrypt(text: String?): String? {
            return SalesforceSDKManager.Companion.a(text, SalesforceSDKManager.Companion.c())
        }
    }
}
