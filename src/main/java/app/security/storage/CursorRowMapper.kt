/*
 * Turns the current row of a GraceTime query cursor into an object by reading the five columns in
 * table order (id, sessionId, policyName, updated, expires) and passing them to the factory, so it
 * pairs with a five-argument factory such as GraceTimeFactory.
 */
package app.security.storage

import com.squareup.sqldelight.db.SqlCursor
import kotlin.jvm.internal.Lambda

// Reads a GraceTime row and hands its columns to the row factory.
public class CursorRowMapper(
  public val factory: Function5<Long, String, String, Long, Long, Any>,
  public val kind: Int,
) : Lambda<Any>(1), Function1<SqlCursor, Any> {
  /**
   * Both branches read the same columns, so the result does not depend on kind. Each read is
   * forced with !!, so a null column throws a NullPointerException; the schema declares all five
   * GraceTime columns NOT NULL.
   */
  public override fun invoke(cursor: SqlCursor): Any {
    when (kind) {
      0 -> {
        val id = cursor.getLong(0)!!
        val sessionId = cursor.getString(1)!!
        val policyName = cursor.getString(2)!!
        val updated = cursor.getLong(3)!!
        val expires = cursor.getLong(4)!!
        return factory.invoke(id, sessionId, policyName, updated, expires)
      }
      else -> {
        val id = cursor.getLong(0)!!
        val sessionId = cursor.getString(1)!!
        val policyName = cursor.getString(2)!!
        val updated = cursor.getLong(3)!!
        val expires = cursor.getLong(4)!!
        return factory.invoke(id, sessionId, policyName, updated, expires)
      }
    }
  }
}
