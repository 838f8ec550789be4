/*
 * Exposes the signed-in and authenticated users of the SDK's account manager as UserAccountData,
 * and maps them back to SDK accounts by org and user id. Every lookup goes through the shared SDK
 * manager instance. When that manager is missing, the result is null, false or an empty list
 * rather than an exception. The companion converter copies the account's fields into
 * UserAccountData in one positional constructor call. The list property filters out nulls first
 * because the stream mapper throws on null. The external-user flag is plain per-instance state,
 * set and read through the interface methods.
 */
package app.userauth

import com.salesforce.androidsdk.accounts.UserAccount
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.msdkabstraction.interfaces.UserProvider
import com.annimon.stream.Stream

class UserProviderImpl : UserProvider {
    var externalUser = false

    override val currentUserAccount: UserAccountData? get() {
        return this.getCurrentUserAccount(true)
    }

    /**
     * With cached=true this reads the manager's cached current user; with false it asks for the
     * current user directly. Both results then go through the companion converter.
     */
    override fun getCurrentUserAccount(cached: Boolean): UserAccountData? {
        val manager = SelbeDexAbstractSDKManager.instance?.userAccountManager
        val currentUser = when (cached) {
            true -> manager?.cachedCurrentUser
            false -> manager?.currentUser
        }
        return currentUser?.let(UserInfoFactory::toUserInfo)
    }

    override fun getUserAccountById(userId: String, orgId: String): UserAccountData? {
        // Scans the converted account list in order, and the first account matching both ids wins;
        // if nothing matches, the result is null.
        return Stream.of(userAccounts)
            .filter { it.orgId == orgId && it.userId == userId }
            .findFirst()
            .let { if (it.isPresent()) it.get() else null }
    }

    override val userAccounts: List<UserAccountData> get() {
        val manager = SelbeDexAbstractSDKManager.instance?.userAccountManager
        return manager?.authenticatedUsers
            ?.let { Stream.of(it) }
            ?.filter(NonNullAccountFilter)
            ?.map(AccountToUserInfo)
            ?.toList()
            ?: mutableListOf()
    }

    override fun isExternalUser(): Boolean {
        return this.externalUser
    }

    override fun isLoggedIn(): Boolean {
        val userAccountManager = SelbeDexAbstractSDKManager.instance?.userAccountManager
        val userAccount = userAccountManager?.cachedCurrentUser

        val isLoggedIn = when {
            userAccount != null && userAccount.g != null && userAccount.f != null -> true
            else -> false
        }

        return isLoggedIn
    }

    override fun setIsExternalUser(isExternalUser: Boolean) {
        this.externalUser = isExternalUser
    }

    override fun toSDKUserAccount(userAccount: UserAccountData?): UserAccount? {
        return userAccount?.let {
            SelbeDexAbstractSDKManager.instance
                ?.userAccountManager
                ?.getUserFromOrgAndUserId(
                    userAccount.orgId,
                    userAccount.userId
                )
        }
    }

    companion object UserInfoFactory {
        fun toUserInfo(account: UserAccount?): UserAccountData? {
            return account?.let {
                UserAccountData(
                    account.a, account.b, account.c, account.d, account.e,
                    account.f, account.g, account.h, account.i, account.j,
                    account.k, account.l, account.m, account.n, account.o,
                    account.p, account.q, account.r, account.s, account.t,
                    account.u, account.v, account.w, account.x, account.F
                )
            }
        }
    }
}
