/*
 * Turns the six column values of one by-session CertPin row into a CertPin, passing each argument
 * through unchanged.
 */
package app.security.storage

import com.salesforce.security.core.model.CertPin

internal object CertPinBySessionMapper : Function6<Long, String, String, Boolean, String, String,
    CertPin> {
  override fun invoke(
    id: Long,
    sessionId_: String,
    url: String,
    isSubdomain: Boolean,
    hash: String,
    certType: String
  ): CertPin = CertPin(
    id,
    sessionId_,
    url,
    isSubdomain,
    hash,
    certType
  )
}
