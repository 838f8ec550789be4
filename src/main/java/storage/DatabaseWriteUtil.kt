package storage

import app.security.results.PolicyResult2
import com.salesforce.security.bridge.model.Session
import policy.EncryptionKeyManager

/**
 * Writes a session's policy results to the security store.
 */
object DatabaseWriteUtil {

    /**
     * The stored results of [session] become [results]: the ones stored before are removed first,
     * since a result row is inserted, not replaced.
     */
    fun save(session: Session, results: List<PolicyResult2>) {
        EncryptionKeyManager.removeResults(session)
        results.forEach { EncryptionKeyManager.policyResult(session, it) }
    }
}
