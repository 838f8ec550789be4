/*
 * Runs the by-session select with the session id bound as its only argument, and registers on
 * queryListeners so writes that notify that list make it re-run.
 */
package app.security.storage

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.db.SqlCursor

internal class CertPinBySessionQuery<out T : Any>(
  private val `database`: CertPinQueriesImpl,
  private val sessionId: String,
  mapper: (SqlCursor) -> T
) : Query<T>(database.queryListeners, mapper) {
  override fun execute(): SqlCursor = `database`.driver.executeQuery(624203673,
      """SELECT * FROM CertPin WHERE sessionId = ?""", 1) {
    bindString(1, sessionId)
  }

  override fun toString(): String = "CertPin.sq:listCertsBySession"
}
