package com.salesforce.msdkabstraction.interfaces

import android.accounts.Account
import android.app.Activity
import android.os.Bundle
import com.salesforce.androidsdk.accounts.UserAccount
import util.LogoutCallback

/**
 * Abstraction over user account management from AndroidSDK.
 */
interface UserManager {

    /**
     * Get current account or null if there is no current account
     */
    fun getCurrentAccount(): Account?
    /**
     * Create a user account given an Account
     *
     * @param account
     */
    fun buildUserAccount(account: Account?): UserAccount?


    /**
     * This will get the current user account
     *
     */
    fun getCurrentUser(): UserAccount?


    val cachedCurrentUser: UserAccount?


    fun getStoredUserId(): String?


    fun getStoredOrgId(): String?


    fun getInstanceServer(): String?
    fun getUserFromOrgAndUserId(orgId: String?, userId: String?): UserAccount?


    fun switchToUser(user: UserAccount?)


    /**
     * userSwitchType is a plain Int, so its values are not checked by the compiler.
     */
    fun switchToUser(user: UserAccount?, userSwitchType: Int, extras: Bundle?)

    /**
     * Switches to a new user
     */
    fun switchToNewUser()

    /**
     * Get authenticated users
     *
     * @return List of UserAccount or null if none.
     */
    val authenticatedUsers: List<UserAccount?>?

    /**
     * Returns true if account exists, otherwise false
     */
    fun doesUserAccountExist(account: UserAccount?): Boolean


    /**
     * Saves the ids that getStoredUserId and getStoredOrgId return.
     */
    fun storeCurrentUserInfo(userId: String?, orgId: String?)

    /**
     * showLoginPage decides whether the login screen follows the sign out.
     */
    fun signoutUser(
        userAccount: UserAccount?, frontActivity: Activity?,
        showLoginPage: Boolean, logoutReason: LogoutCallback
    )


}
