package app.security.storage

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.db.SqlCursor

/**
 * The scan time of one session and scan type; it re-runs when queryListeners is notified.
 */
internal class ScanTimeQuery<out T : Any>(
  private val `database`: ScanTimeQueriesImpl,
  private val sessionId: String,
  private val scanType: String,
  mapper: (SqlCursor) -> T
) : Query<T>(database.queryListeners, mapper) {
  override fun execute(): SqlCursor = `database`.driver.executeQuery(null,
      """SELECT * FROM ScanTime WHERE sessionId = ? AND scanType = ?""", 2) {
    bindString(1, sessionId)
    bindString(2, scanType)
  }

  override fun toString(): String = "ScanTime.sq:findTime"
}
