/*
 * Declares storage for certificate pins, keyed by session. A pin is inserted together with its
 * CertType. Reads return one pin by URL or all of a session's pins. Deletes remove the pins for
 * one URL or for the whole session.
 */
package com.salesforce.security.bridge.interfaces.database

import app.security.results.CertificatePin
import com.salesforce.security.bridge.enums.CertType
import com.salesforce.security.bridge.model.Session

interface DbCertificatePins {
    fun insertCert(session: Session, certType: CertType, cert: CertificatePin)
    fun sessionCertsByURL(session: Session, url: String): CertificatePin
    fun sessionCerts(session: Session) : List<CertificatePin>
    fun deleteCertificatePinsByURL(session: Session, url: String)
    fun deleteCertificatePins(session: Session)
}
