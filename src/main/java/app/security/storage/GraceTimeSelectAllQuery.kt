/*
 * SQLDelight query that lists every GraceTime row of one session. It registers in the owning
 * queries' resultListeners, so it is re-run when that list is notified after a write.
 */
package app.security.storage

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.db.SqlCursor
import common.QueryCursorLambda

internal class GraceTimeSelectAllQuery<out T : Any>(
  public val queries: GraceTimeQueriesImpl,
  public val sessionId: String,
  mapper: (SqlCursor) -> T,
) : Query<T>(queries.resultListeners, mapper) {
  /**
   * The integer identifies the statement for the driver, 1 is the number of ? parameters, and the
   * binder passed last receives this query.
   */
  public override fun execute(): SqlCursor = queries.driver.executeQuery(2086344998,
      """SELECT * FROM GraceTime WHERE sessionId = ?""", 1, QueryCursorLambda(this, 12))

  public override fun toString(): String = "GraceTime.sq:selectAll"
}
