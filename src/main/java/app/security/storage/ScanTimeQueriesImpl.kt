/*
 * Implements ScanTime storage over an Android SQLite driver. Each write runs its statement and
 * then notifies the single queryListeners list, read through database.scanTimeQueries, so live
 * findTime queries re-run. findTime wraps the select in a ScanTimeQuery and maps the four columns
 * by position.
 */
package app.security.storage

import com.salesforce.security.core.model.ScanTime
import com.salesforce.security.core.model.ScanTimeQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class ScanTimeQueriesImpl(
  val database: AppDatabase,
  val driver: AndroidSqliteDriver
) : TransacterImpl(driver), ScanTimeQueries {
  val queryListeners: MutableList<Query<*>> = copyOnWriteList()

  /**
   * With INSERT OR REPLACE, when the table has a unique constraint that the new row breaks, SQLite
   * deletes the old row and inserts this one instead of failing.
   */
  override fun insert(
    sessionId: String,
    scanType: String,
    scanTime: Long
  ): Unit = driver.execute(-2125399323, """
  |INSERT OR REPLACE INTO ScanTime(sessionId, scanType, scanTime)
  |VALUES (?, ?, ?)
  """.trimMargin(), 3) {
    bindString(1, sessionId)
    bindString(2, scanType)
    bindLong(3, scanTime)
  }.also {
    notifyQueries(-2125399323) { database.scanTimeQueries.queryListeners }
  }

  override fun removeAll() {
    driver.execute(303551185, """DELETE FROM ScanTime""", 0)
    notifyQueries(303551185) { database.scanTimeQueries.queryListeners }
  }

  override fun removeBySession(sessionId: String): Unit = driver.execute(1417970543,
      """DELETE FROM ScanTime WHERE sessionId = ?""", 1) {
    bindString(1, sessionId)
  }.also {
    notifyQueries(1417970543) { database.scanTimeQueries.queryListeners }
  }

  /**
   * The parameters come in SQL bind order, with scanTime first; when no row matches both session
   * and type, nothing is inserted, but listeners are still notified.
   */
  override fun updateTime(
    scanTime: Long,
    sessionId: String,
    scanType: String
  ) {
    driver.execute(-573786782,
        """UPDATE ScanTime SET scanTime = ? WHERE sessionId = ? AND scanType = ?""", 3) {
      bindLong(1, scanTime)
      bindString(2, sessionId)
      bindString(3, scanType)
    }
    notifyQueries(-573786782) { database.scanTimeQueries.queryListeners }
  }

  /**
   * Column 3 is read as a raw Long, and a null in any column throws at !!.
   */
  override fun <T : Any> findTime(
    sessionId: String,
    scanType: String,
    mapper: (
      id: Long,
      sessionId: String,
      scanType: String,
      scanTime: Long
    ) -> T
  ): Query<T> = ScanTimeQuery(this, sessionId, scanType) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!
    )
  }

  override fun findTime(sessionId: String, scanType: String): Query<ScanTime> = findTime(sessionId,
      scanType) { id, sessionId_, scanType_, scanTime ->
    ScanTime(
      id,
      sessionId_,
      scanType_,
      scanTime
    )
  }
}
