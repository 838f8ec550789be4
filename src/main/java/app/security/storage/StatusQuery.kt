package app.security.storage

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.db.SqlCursor

/**
 * The PromonStatus row of one session; it registers on PolicyQueriesImpl.listeners, so the status
 * writes re-run it.
 */
internal class StatusQuery<out T : Any>(
  private val `database`: PolicyQueriesImpl,
  private val sessionId: String,
  mapper: (SqlCursor) -> T
) : Query<T>(database.listeners, mapper) {
  override fun execute(): SqlCursor = `database`.driver.executeQuery(null,
      """SELECT * FROM PromonStatus WHERE sessionId = ?""", 1) {
    bindString(1, sessionId)
  }

  override fun toString(): String = "PromonStatus.sq:getStatus"
}
