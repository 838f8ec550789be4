/*
 * Deletes every stored row for one session across the policy tables, as a function passed to a
 * SQLDelight transaction, so the deletes commit or roll back together.
 */
package app.policy

import com.salesforce.security.bridge.model.Session
import com.salesforce.security.core.Database
import com.salesforce.security.core.app.SecurityAppObserver
import com.squareup.sqldelight.TransactionWithoutReturn

class SessionCleanupTransaction(private val database: Database, private val session: Session) :
    (TransactionWithoutReturn) -> Unit {
    override fun invoke(transaction: TransactionWithoutReturn) {
        database.graceTimeQueries.removeBySession(session.id)
        database.policiesQueries.removeBySession(session.id)
        database.promonStatusQueries.removeBySession(session.id)
        database.scanTimeQueries.removeBySession(session.id)
        database.policyResultQueries.removeBySession(session.id)
        database.securityStatusQueries.removeBySession(session.id)
        // Certificate pins are kept when the session is the global one, so that session's pins
        // survive its cleanup.
        if (SecurityAppObserver.getGlobalSession().id != session.id) {
            database.certPinQueries.removeBySession(session.id)
        }
    }
}
