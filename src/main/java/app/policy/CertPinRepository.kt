/*
 * Stores and reads certificate pins per session in the app database, one row per hash. Writes
 * expand a pin into rows inside a transaction. Reads collect rows back into pins, either for one
 * URL or grouped by URL for a whole session, taking the subdomain flag from the first row of each
 * URL. Every query goes through DatabaseManager, which opens the database lazily, so the
 * encryption key should be set up before the first query when the database is encrypted.
 */
package app.policy

import app.logging5.logDebug
import app.security.results.CertificatePin
import app.security.storage.AppDatabase
import com.salesforce.security.bridge.enums.CertType
import com.salesforce.security.bridge.interfaces.database.DbCertificatePins
import com.salesforce.security.bridge.interfaces.database.DbInit
import com.salesforce.security.bridge.model.Session
import com.salesforce.security.core.model.CertPin

object CertPinRepository : DbCertificatePins, DbInit {

    private val manager = DatabaseManager

    /**
     * Returns one pin whose hashes are all the rows for this session and URL. With no rows it
     * returns a pin with no hashes and subdomain false. Query errors are not caught here and reach
     * the caller.
     */
    override fun sessionCertsByURL(session: Session, url: String): CertificatePin {
        val certs = (DatabaseManager.getDatabase() as AppDatabase).certPinQueries.listCertsForURL(session.id, url)
            .executeAsList()
        return if (certs.isNotEmpty()) {
            val hashes = ArrayList<String>()
            for (cert: com.salesforce.security.core.model.CertPin in certs) {
                hashes.add(cert.hash)
            }
            CertificatePin(url, certs[0].isSubdomain, hashes)
        } else {
            CertificatePin(url, false, ArrayList())
        }
    }

    override fun sessionCerts(session: Session): List<CertificatePin> {
        val list = ArrayList<CertificatePin>()
        try {
            val certs = (DatabaseManager.getDatabase() as AppDatabase).certPinQueries.listCertsBySession(session.id)
                .executeAsList()
            // LinkedHashMap keeps URLs in first-seen order, so rows (a,h1), (b,h2), (a,h3) become
            // pin a with [h1,h3], then pin b with [h2].
            val map: LinkedHashMap<String, ArrayList<com.salesforce.security.core.model.CertPin>> = LinkedHashMap()
            for (cert: com.salesforce.security.core.model.CertPin in certs) {
                var group = map[cert.url]
                if (group == null) {
                    group = ArrayList()
                    map[cert.url] = group
                }
                group.add(cert)
            }

            for (entry in map) {
                if (entry.value.isNotEmpty()) {
                    list.add(
                        CertificatePin(
                            entry.key,
                            entry.value[0].isSubdomain,
                            entry.value.map { it.hash })
                    )
                }
            }
        } catch (e: Exception) {
            // On any error the list is returned as built so far, which is empty if the query
            // itself failed.
            logDebug("Error getting certs from db " + e.localizedMessage)
        }
        return list
    }

    override fun setupEncryptionKey(): String {
        return manager.setupEncryptionKey()
    }

    override fun insertCert(session: Session, certType: CertType, cert: CertificatePin) {
        val queries = (DatabaseManager.getDatabase() as AppDatabase).certPinQueries
        // One row per hash of the pin, under this session and cert type.
        queries.transaction(false) {
            // All inserts share one transaction that may join an enclosing one, so a failing
            // insert leaves none of this pin's rows; a pin with three hashes adds three rows.
            cert.hash.forEach { hash -> queries.insert(session.id, cert.domain, cert.subdomain, hash, certType.name) }
        }
    }

    override fun deleteCertificatePins(session: Session) {
        (DatabaseManager.getDatabase() as AppDatabase).certPinQueries.removeBySession(session.id)
    }

    override fun deleteCertificatePinsByURL(session: Session, url: String) {
        (DatabaseManager.getDatabase() as AppDatabase).certPinQueries.removeURLFromSession(session.id, url)
    }

    override suspend fun initialize() {
        manager.initialize()
    }
}
