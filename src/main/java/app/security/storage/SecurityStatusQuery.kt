/*
 * Runs the SecurityStatus select for one session and registers on the listeners list of the given
 * PolicyQueriesImpl, so writes that notify that list re-run it.
 */
package app.security.storage

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.db.SqlCursor

internal class SecurityStatusQuery<out T : Any>(
  private val `database`: PolicyQueriesImpl,
  private val sessionId: String,
  mapper: (SqlCursor) -> T
) : Query<T>(database.listeners, mapper) {
  override fun execute(): SqlCursor = `database`.driver.executeQuery(-1939878955, """
  |SELECT * FROM SecurityStatus WHERE sessionId = ?
  """.trimMargin(), 1) {
    bindString(1, sessionId)
  }

  override fun toString(): String = "SecurityStatus.sq:isSecure"
}
