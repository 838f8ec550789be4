/*
 * Binds the five CertPin insert values onto a prepared statement in column order. The public
 * constructor always sets variant 0, the only branch invoke handles, so any other variant does
 * nothing. The receiver and stored values are cast, and a wrong type throws ClassCastException.
 */
package app.security.storage

import com.squareup.sqldelight.db.SqlPreparedStatement

// Variant 0 binds the CertPin insert arguments; variant 1 applies scale, alpha and
// transform origin to a graphics layer.
internal class CertPinInsertBinder private constructor(
  private val variant: Int,
  private val isSubDomain: Boolean,
  private val sessionId: Any?,
  private val url: Any?,
  private val hash: Any?,
  private val certType: Any?,
) : Function1<Any?, Unit> {
  constructor(
    sessionId: String,
    url: String,
    hash: String,
    isSubDomain: Boolean,
    certType: String,
  ) : this(0, isSubDomain, sessionId, url, hash, certType)

  override fun invoke(receiver: Any?) {
    when (variant) {
      0 -> {
        receiver.let { it as SqlPreparedStatement }.apply {
          bindString(1, sessionId as String)
          bindString(2, url as String)
          // The flag is stored as 1 or 0, matching the cursor mappers that read only 1 back as
          // true.
          bindLong(3, if (isSubDomain) 1L else 0L)
          bindString(4, hash as String)
          bindString(5, certType as String)
        }
      }
    }
  }
}
