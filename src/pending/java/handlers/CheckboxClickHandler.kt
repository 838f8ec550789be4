package handlers

import app.security.results.CertificatePin
import com.salesforce.security.bridge.enums.CertType
import com.salesforce.security.bridge.model.Session
import com.salesforce.security.core.model.CertPinQueries
import com.squareup.sqldelight.TransactionWithoutReturn

/**
 * Transaction body chosen by kind. Kind 1 is CertPinRepository.insertCert's write: one row per
 * hash of the pin, under the session, the pin's URL and subdomain flag and the cert type's name
 * (the readers group the rows by URL and collect one hash from each).
 */
class CheckboxClickHandler(
    private val kind: Int,
    private val target: Any?,
    private val receiver: Any?,
    private val session: Any?,
    private val type: Any?
) : (TransactionWithoutReturn) -> Unit {

    override fun invoke(transaction: TransactionWithoutReturn) {
        when (kind) {
            1 -> {
                val cert = target as CertificatePin
                val queries = receiver as CertPinQueries
                val sessionId = (session as Session).id
                val certType = (type as CertType).name
                for (hash in cert.hash) {
                    queries.insert(sessionId, cert.domain, cert.subdomain, hash, certType)
                }
            }
            else -> {
            }
        }
    }
}
