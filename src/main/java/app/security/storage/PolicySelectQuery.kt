/*
 * Fetches at most one Policies row for a session through LIMIT 1, and registers in
 * PolicyQueriesImpl's listeners so that notifications of that list re-run it.
 */
package app.security.storage

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.db.SqlCursor

internal class PolicySelectQuery<out T : Any>(
  private val database: PolicyQueriesImpl,
  private val sessionId: String,
  mapper: (cursor: SqlCursor) -> T
) : Query<T>(database.listeners, mapper) {
  public override fun execute(): SqlCursor = database.driver.executeQuery(521080846, """SELECT * FROM Policies WHERE sessionId = ? LIMIT 1""",
      1) {
        bindString(1, sessionId)
      }

  public override fun toString(): String = "Policies.sq:select"
}
