/*
 * Builds a CertPin from the six columns of a session-and-URL query row, in the same order the
 * cursor yields them.
 */
package app.security.storage

import com.salesforce.security.core.model.CertPin

internal object CertPinForUrlMapper : Function6<Long, String, String, Boolean, String, String,
    CertPin> {
  override fun invoke(
    id: Long,
    sessionId_: String,
    url_: String,
    isSubdomain: Boolean,
    hash: String,
    certType: String
  ): CertPin = CertPin(
    id,
    sessionId_,
    url_,
    isSubdomain,
    hash,
    certType
  )
}
