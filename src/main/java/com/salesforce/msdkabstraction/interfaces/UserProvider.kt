package com.salesforce.msdkabstraction.interfaces

import com.salesforce.androidsdk.accounts.UserAccount
import app.userauth.UserAccountData

/**
 * Provides all user account information.
 */
 interface UserProvider {

    /**
     * This overload has no fromCache flag, so which source it reads is up to the implementation.
     */
    val currentUserAccount: UserAccountData?
    val userAccounts: List<UserAccountData>


    /**
     * @return the current user account
     */
    fun getCurrentUserAccount(fromCache: Boolean): UserAccountData?
    fun getUserAccountById(userId: String, orgId: String): UserAccountData?


    /**
     * @return whether there is an authenticated user
     */
    fun isLoggedIn(): Boolean


    /**
     * @return the current user is an external user
     */
    fun isExternalUser(): Boolean
    /**
     * Sets the value that isExternalUser returns.
     */
    fun setIsExternalUser(external: Boolean)

    /**
     * @return converts from UserAccountData to UserAccount
     */
    fun toSDKUserAccount(userAccount: UserAccountData?): UserAccount?


}
