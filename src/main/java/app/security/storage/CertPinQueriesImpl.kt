/*
 * Implements CertPin storage over an Android SQLite driver. Reads return SQLDelight Query objects
 * that register on one of two lists: by-session queries on queryListeners and by-URL queries on
 * typedListeners. Each write runs its statement and then calls notifyQueries with the union of
 * both lists, so every live query re-executes. The lists are read through database.certPinQueries,
 * so notifications reach the queries registered on that instance. Inside a transaction,
 * TransacterImpl holds the notifications until the transaction commits.
 */
package app.security.storage

import com.salesforce.security.core.model.CertPin
import com.salesforce.security.core.model.CertPinQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class CertPinQueriesImpl(
  val database: AppDatabase,
  val driver: AndroidSqliteDriver
) : TransacterImpl(driver), CertPinQueries {
  /**
   * Queries from listCertsBySession register here; the copy-on-write list lets notification
   * iterate while queries are added or removed.
   */
  val queryListeners: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Registration list for listCertsForURL queries.
   */
  val typedListeners: MutableList<Query<*>> = copyOnWriteList()

  override fun insert(
    sessionId: String,
    url: String,
    isSubdomain: Boolean,
    hash: String,
    certType: String
  ): Unit = driver.execute(1047430756, """
  |INSERT INTO CertPin(sessionId, url, isSubdomain, hash, certType)
  |VALUES (?, ?, ?, ?, ?)
  """.trimMargin(), 5) {
    bindString(1, sessionId)
    bindString(2, url)
    // Stored as 1 or 0, because the read mappers treat only 1 as true.
    bindLong(3, if (isSubdomain) 1L else 0L)
    bindString(4, hash)
    bindString(5, certType)
  }.also {
    notifyQueries(1047430756) {
      database.certPinQueries.run { typedListeners + queryListeners }
    }
  }

  override fun removeAll() {
    driver.execute(-1555815694, """DELETE FROM CertPin""", 0)
    notifyQueries(-1555815694) {
      database.certPinQueries.run { typedListeners + queryListeners }
    }
  }

  override fun removeBySession(sessionId: String): Unit = driver.execute(417494736,
      """DELETE FROM CertPin WHERE sessionId = ?""", 1) {
    bindString(1, sessionId)
  }.also {
    notifyQueries(417494736) {
      database.certPinQueries.run { typedListeners + queryListeners }
    }
  }

  override fun removeByType(certType: String): Unit = driver.execute(2021758272,
      """DELETE FROM CertPin WHERE certType = ?""", 1) {
    bindString(1, certType)
  }.also {
    notifyQueries(2021758272) {
      database.certPinQueries.run { typedListeners + queryListeners }
    }
  }

  /**
   * Deletes only rows that match both session and URL; if none match, nothing is deleted, but
   * listeners are still notified.
   */
  override fun removeURLFromSession(sessionId: String, url: String) {
    driver.execute(-1690045268,
        """DELETE FROM CertPin  WHERE sessionId = ? AND url = ?""", 2) {
      bindString(1, sessionId)
      bindString(2, url)
    }
    notifyQueries(-1690045268) {
      database.certPinQueries.run { typedListeners + queryListeners }
    }
  }

  /**
   * Column indexes follow the SELECT * order id, sessionId, url, isSubdomain, hash, certType; a
   * null in any column throws at !!.
   */
  override fun <T : Any> listCertsBySession(sessionId: String, mapper: (
    id: Long,
    sessionId: String,
    url: String,
    isSubdomain: Boolean,
    hash: String,
    certType: String
  ) -> T): Query<T> = CertPinBySessionQuery(this, sessionId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!! == 1L,
      cursor.getString(4)!!,
      cursor.getString(5)!!
    )
  }

  override fun listCertsBySession(sessionId: String): Query<CertPin> = listCertsBySession(sessionId,
      CertPinBySessionMapper)

  override fun <T : Any> listCertsForURL(
    sessionId: String,
    url: String,
    mapper: (
      id: Long,
      sessionId: String,
      url: String,
      isSubdomain: Boolean,
      hash: String,
      certType: String
    ) -> T
  ): Query<T> = CertPinForUrlQuery(this, sessionId, url) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!! == 1L,
      cursor.getString(4)!!,
      cursor.getString(5)!!
    )
  }

  override fun listCertsForURL(sessionId: String, url: String): Query<CertPin> = listCertsForURL(sessionId, url, CertPinForUrlMapper)
}
