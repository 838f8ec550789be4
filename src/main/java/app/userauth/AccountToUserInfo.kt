/*
 * Converts an SDK account to UserAccountData and throws if the conversion returns null.
 */
package app.userauth

import com.salesforce.androidsdk.accounts.UserAccount

object AccountToUserInfo : Function1<UserAccount?, UserAccountData> {
    override fun invoke(account: UserAccount?): UserAccountData = UserProviderImpl.toUserInfo(account)!!
}
