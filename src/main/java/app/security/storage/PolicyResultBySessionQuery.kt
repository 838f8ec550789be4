/*
 * Selects PolicyResult rows matching both a session id and a dev name, mapping each row to T and
 * registering with the queries' listeners list.
 */
package app.security.storage

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.db.SqlCursor

internal class PolicyResultBySessionQuery<out T : Any>(
  public val queries: ResultQueriesImpl,
  public val sessionId: String,
  public val devName: String,
  mapper: (SqlCursor) -> T,
) : Query<T>(queries.listeners, mapper) {
  /**
   * Binding is one-based, so sessionId fills the first placeholder and devName the second.
   */
  public override fun execute(): SqlCursor = queries.driver.executeQuery(426014990, """SELECT * FROM PolicyResult WHERE sessionId = ? AND devName = ?""", 2) {
    bindString(1, sessionId)
    bindString(2, devName)
  }

  public override fun toString(): String = "PolicyResult.sq:result"
}
