/*
 * Selects all PolicyResult rows for one session id and maps each to T; it registers with
 * resultListeners rather than listeners.
 */
package app.security.storage

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.db.SqlCursor

internal class PolicyResultsQuery<out T : Any>(
  public val queries: ResultQueriesImpl,
  public val sessionId: String,
  mapper: (SqlCursor) -> T,
) : Query<T>(queries.resultListeners, mapper) {
  /**
   * The argument 1 is the placeholder count, and sessionId binds to index 1.
   */
  public override fun execute(): SqlCursor = queries.driver.executeQuery(321562917, """SELECT * FROM PolicyResult WHERE sessionId = ?""", 1) {
    bindString(1, sessionId)
  }

  public override fun toString(): String = "PolicyResult.sq:results"
}
