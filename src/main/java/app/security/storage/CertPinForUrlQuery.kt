/*
 * Runs the select filtered by both session id and URL, bound as arguments 1 and 2, and registers
 * on typedListeners rather than queryListeners; every CertPin write notifies both lists.
 */
package app.security.storage

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.db.SqlCursor

internal class CertPinForUrlQuery<out T : Any>(
  private val `database`: CertPinQueriesImpl,
  private val sessionId: String,
  private val url: String,
  mapper: (SqlCursor) -> T
) : Query<T>(database.typedListeners, mapper) {
  override fun execute(): SqlCursor = `database`.driver.executeQuery(-968433460,
      """SELECT * FROM CertPin WHERE sessionId = ? AND url = ?""", 2) {
    bindString(1, sessionId)
    bindString(2, url)
  }

  override fun toString(): String = "CertPin.sq:listCertsForURL"
}
