/*
 * Keeps one state object per session in a companion map and reads each policy's stored result from
 * EncryptionKeyManager. Only results that failed count when severity levels are matched.
 */
package app.session.policy

import app.security.results.PolicyResult2
import com.salesforce.security.bridge.enums.SeverityLevel
import com.salesforce.security.bridge.interfaces.SessionPolicyManager
import policy.EncryptionKeyManager

class SessionPolicyState(internal val session: SessionPolicyManager) {
    fun isPolicyEnabled(policy: String): Boolean = EncryptionKeyManager.policyResult(session, policy)?.actual.toBoolean()

    companion object {
        // Entries are only added through getOrPut and never removed here.
        private val sessionStates = mutableMapOf<SessionPolicyManager, SessionPolicyState>()

        fun forSession(session: SessionPolicyManager): SessionPolicyState
                = sessionStates.getOrPut(session) { SessionPolicyState(session) }

        // False when no levels are passed, or when every matching result passed.
        fun anyMatchingLevel(results: List<PolicyResult2>, vararg levels: SeverityLevel): Boolean
                = results.filter { !it.passed && levels.contains(it.action) }.any()
    }
}
