package handlers

import app.security.results.CertificatePin
import com.salesforce.security.bridge.enums.CertType
import com.salesforce.security.bridge.model.Session
import com.salesforce.security.core.model.CertPinQueries
import com.squareup.sqldelight.TransactionWithoutReturn

/**
 * A transaction body chosen by kind.
 * Kind 1 (CertPinRepository.insertCert) stores a certificate pin for a session: one CertPin row per
 * hash, each with the pin's domain as the url, its subdomain flag and the cert type's name, the rows
 * that sessionCerts and sessionCertsByURL group back into one pin.
 */
class CheckboxClickHandler(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : (TransactionWithoutReturn) -> Unit {

    override fun invoke(transaction: TransactionWithoutReturn) {
        when (kind) {
            1 -> {
                val cert = first as CertificatePin
                val queries = second as CertPinQueries
                val session = third as Session
                val certType = fourth as CertType
                for (hash in cert.hash) {
                    queries.insert(session.id, cert.domain, cert.subdomain, hash, certType.name)
                }
            }
            else -> {}
        }
    }
}
