/*
 * Adapts a UserAccountManager to the UserManager interface so callers depend only on that
 * interface. Nearly every member forwards straight to the wrapped manager; signoutUser instead
 * builds an Android account from the user and passes it, with the callback's logout reason, to the
 * SalesforceSDKManager singleton. The stored org and user ids are read directly from the
 * "current_user_info" preferences rather than through the manager.
 */
package app.userauth

import android.accounts.Account
import android.app.Activity
import android.os.Bundle

import com.salesforce.androidsdk.accounts.UserAccount
import com.salesforce.androidsdk.accounts.UserAccountManager
import com.salesforce.androidsdk.app.SalesforceSDKManager
import com.salesforce.androidsdk.auth.OAuth2
import com.salesforce.msdkabstraction.interfaces.UserManager

import util.LogoutCallback

class UserManagerAdapter(val accountManager: UserAccountManager): UserManager {

    override fun switchToUser(account: UserAccount?) {
        // The short overload fills the login options code with -1 and the front-door bundle with
        // null before delegating.
        accountManager.switchToUser(account, -1, null)
    }

    override fun switchToUser(account: UserAccount?, loginOptionsCode: Int, frontDoorBundle: Bundle?) {
        accountManager?.switchToUser(account ,loginOptionsCode, frontDoorBundle)
    }

    override fun buildUserAccount(account: Account?): UserAccount? {
        return accountManager?.buildUserAccount(account)
    }

    override fun doesUserAccountExist(account: UserAccount?): Boolean {
        return accountManager?.doesUserAccountExist(account) ?: false
    }

    override val authenticatedUsers: List<UserAccount>? get() {
        // filterNotNull drops null entries, so the returned list holds no nulls, though the result
        // is still null when the manager returns no list.
        return accountManager.getAuthenticatedUsers()?.filterNotNull()
    }

    override val cachedCurrentUser: UserAccount? get() {
        return accountManager?.getCachedCurrentUser()
    }

    override fun getCurrentAccount(): Account? {
        return accountManager?.getCurrentAccount()
    }

    override fun getCurrentUser(): UserAccount? {
        return accountManager?.getCurrentUser()
    }

    /** The same user as [getCurrentUser], for callers that read it as a property. */
    val currentUser: UserAccount?
        @JvmName("currentUserOrNull") get() = getCurrentUser()

    override fun getInstanceServer(): String? {
        return accountManager?.getCurrentUser()?.getInstanceServer()
    }

    /** The same server as [getInstanceServer], for callers that read it as a property. */
    val instanceServer: String?
        @JvmName("instanceServer") get() = getInstanceServer()

    // Reads the org id saved in the "current_user_info" preferences
    override fun getStoredOrgId(): String? {
        // Mode 0 opens the preferences privately; the result is null when nothing has been saved
        // under "org_id".
        return accountManager.a.getSharedPreferences("current_user_info", 0).getString("org_id", null)
    }

    // Reads the user id saved in the "current_user_info" preferences
    override fun getStoredUserId(): String? {
        return accountManager.a.getSharedPreferences("current_user_info", 0).getString("user_id", null)
    }

    override fun getUserFromOrgAndUserId(orgId: String?, userId: String?): UserAccount? {
        return accountManager?.getUserFromOrgAndUserId(orgId, userId)
    }

    override fun signoutUser(account: UserAccount?, activity: Activity?, removeAccount: Boolean, logoutReason: LogoutCallback) {
        val reason: OAuth2.LogoutReason = logoutReason.logoutReason
        // The SDK's logout takes an Android Account, so the user is converted with buildAccount
        // first, while activity and removeAccount pass through unchanged.
        val sdkAccount = accountManager.buildAccount(account)
        SalesforceSDKManager.getInstance().logout(sdkAccount, activity, removeAccount, reason)
    }

    override fun storeCurrentUserInfo(userId: String?, orgId: String?) {
        accountManager?.storeCurrentUserInfo(userId, orgId)!!
    }

    override fun switchToNewUser() {
        accountManager?.switchToNewUser()
    }

}
