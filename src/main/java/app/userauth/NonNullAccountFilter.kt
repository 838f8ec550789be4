/*
 * A predicate that passes only non-null accounts, so the conversion that follows never sees null.
 */
package app.userauth

import com.salesforce.androidsdk.accounts.UserAccount

object NonNullAccountFilter : Function1<UserAccount?, Boolean> {
    override fun invoke(account: UserAccount?) = account != null
}
