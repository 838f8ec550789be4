package app.security.audit

import com.salesforce.androidsdk.accounts.UserAccount
import com.salesforce.security.bridge.model.Session

/**
 * The security session of a signed-in account. Its id is the account's community-level file name
 * suffix, the part by which the audit log finds the account of a session again.
 */
class AccountSession(user: UserAccount) : Session {
    override val id: String = user.communityLevelFilenameSuffix
}
