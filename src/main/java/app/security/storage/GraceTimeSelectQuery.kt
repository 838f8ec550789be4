/*
 * SQLDelight query that returns at most one GraceTime row matching both sessionId and policyName.
 * It registers in queries.listeners, a different list from the select-all query, so a write
 * refreshes it only when that list is notified.
 */
package app.security.storage

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.db.SqlCursor
import common.QueryCursorLambda

internal class GraceTimeSelectQuery<out T : Any>(
  public val queries: GraceTimeQueriesImpl,
  public val sessionId: String,
  public val policyName: String,
  mapper: (SqlCursor) -> T,
) : Query<T>(queries.listeners, mapper) {
  /**
   * The table has no unique key on sessionId and policyName, so when several rows match, LIMIT 1
   * returns one of them with no fixed order.
   */
  public override fun execute(): SqlCursor = queries.driver.executeQuery(-1128492421,
      """SELECT * FROM GraceTime WHERE sessionId = ? AND policyName = ? LIMIT 1""", 2,
      QueryCursorLambda(this, 13))

  public override fun toString(): String = "GraceTime.sq:select"
}
