/*
 * Reads one CertPin row from a cursor by column position and hands the six values to the given
 * mapper; both variant branches read the columns identically.
 */
package app.security.storage

import com.squareup.sqldelight.db.SqlCursor

internal class CertPinCursorMapper(
  private val mapper: (
    id: Long,
    sessionId: String,
    url: String,
    isSubdomain: Boolean,
    hash: String,
    certType: String
  ) -> Any,
  private val variant: Int,
) : Function1<SqlCursor, Any> {
  override fun invoke(cursor: SqlCursor) = when (variant) {
    // Column 3 holds the subdomain flag as an integer: 1 gives true and any other value, such as 0
    // or 2, gives false; a null in any column throws at !!.
    0 -> { mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!! == 1L,
      cursor.getString(4)!!,
      cursor.getString(5)!!
    )}
    else -> { mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!! == 1L,
      cursor.getString(4)!!,
      cursor.getString(5)!!
    )}
  }
}
