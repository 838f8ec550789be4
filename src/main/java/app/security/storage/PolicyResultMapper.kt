/*
 * Turns one PolicyResult cursor row into T by reading ten columns by position and passing them in
 * that order to the supplied mapper.
 */
package app.security.storage

import com.squareup.sqldelight.db.SqlCursor

/**
 * Columns 0 to 8 use !!, so a null in any of them throws; column 9 maps null to null, 1 to true
 * and any other value to false.
 */
class PolicyResultMapper<out T : Any>(
  val mapper: (
    id: Long,
    value_: String,
    content: String,
    sessionId: String,
    senderId: String,
    attributes: String,
    category: String,
    version: String,
    devName: String,
    result: Boolean?,
  ) -> T,
  val variant: Int,
) : Function1<SqlCursor, T> {
  // Every variant maps a row the same way.
  public override fun invoke(cursor: SqlCursor): T = mapper(
		cursor.getLong(0)!!,
		cursor.getString(1)!!,
		cursor.getString(2)!!,
		cursor.getString(3)!!,
		cursor.getString(4)!!,
		cursor.getString(5)!!,
		cursor.getString(6)!!,
		cursor.getString(7)!!,
		cursor.getString(8)!!,
		cursor.getLong(9)?.let { it == 1L }
  )
}
