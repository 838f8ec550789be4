/*
 * Extends SelbeDexSDKManager so that the switcher activity, cleanup, user agent, hybrid check and
 * logout go through an SDKDelegate, which must be set before any of these calls. The screen lock
 * manager is built on first request and cached until z() clears it.
 */
package com.salesforce.androidsdk.selbedex.app

import android.accounts.Account
import android.app.Activity
import android.content.Context
import com.salesforce.androidsdk.accounts.UserAccount
import com.salesforce.androidsdk.auth.OAuth2
import com.salesforce.androidsdk.security.SAppScreenLockManager
import com.salesforce.androidsdk.security.interfaces.ScreenLockManager
import com.salesforce.msdkabstraction.interfaces.SDKDelegate
import app.userauth.UserProviderImpl
import util.LogoutCallback
import java.util.Locale

open class SAppSelbeDexSDKManager(
    context: Context,
    appClass: Class<*>?,
    loginActivityClass: Class<*>?
) :
    SelbeDexSDKManager(context, appClass, loginActivityClass) {

    private var screenLockManagerInstance: SAppScreenLockManager? = null

    companion object {}

    /**
     * Declared lateinit, so any override that uses it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var delegate: SDKDelegate

    final override fun startSwitcherActivityIfRequired() {
        delegate.startSwitcherActivityIfRequired()
    }

    final override fun cleanUp(account: UserAccount?) {
        val userInfo = UserProviderImpl.toUserInfo(account)
        // The delegate cleans up with the converted user info before the superclass cleanup runs.
        delegate.cleanUp(userInfo)
        super.cleanUp(account)
    }

    /**
     * Returns the cached manager if there is one, otherwise builds a new one and stores it.
     */
    final override fun getScreenLockManager(): ScreenLockManager {
        val manager = screenLockManagerInstance
        return if (manager == null) {
            synchronized(this) {
                SAppScreenLockManager()
            }.also {
                screenLockManagerInstance = it
            }
        } else manager
    }

    final override fun getUserAgent(qualifier: String): String {
        // The superclass builds the user agent string, and the delegate's version of it is
        // returned.
        return delegate.getUserAgent(super.getUserAgent(qualifier))
    }

    final override fun isHybrid(): Boolean {
        return delegate.isHybrid()
    }

    // Drops the cached screen lock manager so the next request creates a new one.
    final override fun z() {
        screenLockManagerInstance = null
    }

    final override fun logout(account: Account?, frontActivity: Activity?, showLoginPage: Boolean, reason: OAuth2.LogoutReason){
        // The reason is matched by its uppercased name, and valueOf throws if no constant matches.
        // A true result means the delegate handled logout.
        if (delegate.logout(account, frontActivity, showLoginPage, LogoutCallback.valueOf(reason.toString().uppercase(Locale.ROOT)))) {
            return
        }
        var multiUserLogin = false
        //Check how many accounts are logged in
        val activeUserAccounts = UserProviderImpl().userAccounts
        //if more than one, don't show the login server page
        if(activeUserAccounts.size>1){
            multiUserLogin = true
        }
        // With two accounts and showLoginPage false, this passes false, so the login page stays
        // hidden.
        super.logout(account, frontActivity, (showLoginPage || !multiUserLogin), reason)
    }
}
