package com.salesforce.msdkabstraction.interfaces

import android.accounts.Account
import android.app.Activity
import util.LogoutCallback
import app.userauth.UserAccountData

/**
 * Hooks the host app supplies for account switching, cleanup, the user agent and logout.
 */
interface SDKDelegate {

    /**
     * Starts the account switcher activity if required.
     */
    fun startSwitcherActivityIfRequired()

    /**
     * cleanup caches associated with user deleted
     * @param userAccount
     */
    fun cleanUp(userAccount: UserAccountData?)

    /**
     * Returns a user agent string based on the specified MSDK user agent
     * @param msdkUserAgent
     * @return user agent string
     */
    fun getUserAgent(msdkUserAgent: String): String

    /**
     * The same question as SDKManager.isHybrid, but here the answer is a Boolean that is never
     * null.
     */
    fun isHybrid(): Boolean

    /**
     * Log out the given account
     * @param account
     * @param frontActivity
     * @param showLoginPage
     * @param logoutReason
     */
    fun logout(account: Account?, frontActivity: Activity?, showLoginPage: Boolean, logoutReason: LogoutCallback): Boolean
}
