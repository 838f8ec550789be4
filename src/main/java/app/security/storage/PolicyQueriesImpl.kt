/*
 * Implements three query interfaces on one SQLDelight transacter: stored policy JSON, per-session
 * root and hooking detection flags, and a per-session security status. Each write runs a
 * parameterized statement through the driver and then notifies the single listeners list of the
 * matching per-table instance held by the database. Reads return query objects with cursor
 * mappers, and the overloads without a mapper build Policies, PromonStatus or SecurityStatus. One
 * removeBySession override serves all three interfaces, so the kind field picks the table it
 * clears.
 */
package app.security.storage

import com.salesforce.security.core.model.Policies
import com.salesforce.security.core.model.PoliciesQueries
import com.salesforce.security.core.model.PromonStatus
import com.salesforce.security.core.model.PromonStatusQueries
import com.salesforce.security.core.model.SecurityStatus
import com.salesforce.security.core.model.SecurityStatusQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class PolicyQueriesImpl(
  internal val database: SecurityDatabase,
  val driver: AndroidSqliteDriver,
  // Table cleared by removeBySession: 0 is Policies, 1 is PromonStatus, anything else is SecurityStatus.
  private val kind: Int
) : TransacterImpl(driver), PoliciesQueries, PromonStatusQueries, SecurityStatusQueries {
  /**
   * This is the only listener list here, unlike the two lists in the grace-time implementation.
   * PolicySelectQuery registers into it, and writes notify the list on the database's
   * policiesQueries, promonStatusQueries or securityStatusQueries.
   */
  val listeners: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Builds Policies from id, sessionId, json and lastChecked. lastChecked stays nullable because
   * its mapper reads it without !!.
   */
  public override fun select(sessionId: String): Query<Policies> = select(sessionId) { id, sessionId_, json, lastChecked ->
    Policies(
      id,
      sessionId_,
      json,
      lastChecked
    )
  }

  public override fun getStatus(sessionId: String): Query<PromonStatus> = getStatus(sessionId) { id, sessionId_, initialized, deviceRooted, rootDetectionMethodCode,
      rootHeuristicMethodCode, nativeCodeHooksPresent, hookingFrameworksPresent ->
    PromonStatus(
      id,
      sessionId_,
      initialized,
      deviceRooted,
      rootDetectionMethodCode,
      rootHeuristicMethodCode,
      nativeCodeHooksPresent,
      hookingFrameworksPresent
    )
  }

  /**
   * If the row clashes with a unique constraint, INSERT OR REPLACE replaces the session's whole
   * PromonStatus row. Any flag passed as null is then stored as NULL instead of keeping its old
   * value, while the update methods below change one column each.
   */
  public override fun add(
    sessionId: String,
    initialized: Boolean?,
    deviceRooted: Boolean?,
    rootDetectionMethodCode: Long?,
    rootHeuristicMethodCode: Long?,
    nativeCodeHooksPresent: Boolean?,
    hookingFrameworksPresent: Boolean?,
  ) {
    driver.execute(1358777582, """
    |INSERT OR REPLACE INTO PromonStatus(
    |        sessionId,
    |        initialized,
    |        deviceRooted,
    |        rootDetectionMethodCode,
    |        rootHeuristicMethodCode,
    |        nativeCodeHooksPresent,
    |        hookingFrameworksPresent
    |  )
    |VALUES (?, ?, ?, ?, ?, ?, ?)
    """.trimMargin(), 7) {
          bindString(1, sessionId)
          // Booleans map true to 1, false to 0 and null to SQL NULL. The two method codes are
          // bound as given, including null.
          bindLong(2, initialized?.let { if (it) 1L else 0L })
          bindLong(3, deviceRooted?.let { if (it) 1L else 0L })
          bindLong(4, rootDetectionMethodCode)
          bindLong(5, rootHeuristicMethodCode)
          bindLong(6, nativeCodeHooksPresent?.let { if (it) 1L else 0L })
          bindLong(7, hookingFrameworksPresent?.let { if (it) 1L else 0L })
        }
    notifyQueries(1358777582) { database.promonStatusQueries.listeners }
  }

  public override fun insert(sessionId: String, json: String) {
    // Only sessionId and json are written. When this replaces a clashing row, the old lastChecked
    // is not carried over and the column falls back to its default.
    driver.execute(243310027, """INSERT OR REPLACE INTO Policies(sessionId, json) VALUES (?, ?)""",
        2) {
          bindString(1, sessionId)
          bindString(2, json)
        }
    notifyQueries(243310027) { database.policiesQueries.listeners }
  }

  /**
   * Each branch deletes from and notifies for one table only. Clearing all three tables for a
   * session takes calls on instances built with kinds 0, 1 and another value.
   */
  public override fun removeBySession(sessionId: String) {
    when (kind) {
      0 -> {
        driver.execute(533119817, """DELETE FROM Policies WHERE sessionId = ?""", 1) {
              bindString(1, sessionId)
            }
        notifyQueries(533119817) { database.policiesQueries.listeners }
      }
      1 -> {
        driver.execute(575476456, """DELETE FROM PromonStatus WHERE sessionId = ?""", 1) {
              bindString(1, sessionId)
            }
        notifyQueries(575476456) { database.promonStatusQueries.listeners }
      }
      else -> {
        driver.execute(-550306553, """DELETE FROM SecurityStatus WHERE sessionId = ?""", 1) {
              bindString(1, sessionId)
            }
        notifyQueries(-550306553) { database.securityStatusQueries.listeners }
      }
    }
  }

  /**
   * Each PromonStatus update method changes one column for the session. When no row exists yet,
   * nothing changes, because UPDATE inserts nothing, so add must run first for the value to
   * persist.
   */
  public override fun updateDeviceRooted(deviceRooted: Boolean?, sessionId: String) {
    driver.execute(1795907187, """UPDATE PromonStatus SET deviceRooted = ? WHERE sessionId = ?"""
        , 2) {
          bindLong(1, deviceRooted?.let { if (it) 1L else 0L })
          bindString(2, sessionId)
        }
    notifyQueries(1795907187) { database.promonStatusQueries.listeners }
  }

  public override fun updateHookingFrameworksPresent(hookingFrameworksPresent: Boolean?,
      sessionId: String) {
    driver.execute(1747398691, """UPDATE PromonStatus SET hookingFrameworksPresent = ? WHERE sessionId = ?"""
        , 2) {
          bindLong(1, hookingFrameworksPresent?.let { if (it) 1L else 0L })
          bindString(2, sessionId)
        }
    notifyQueries(1747398691) { database.promonStatusQueries.listeners }
  }

  public override fun updateInitialized(initialized: Boolean?, sessionId: String) {
    driver.execute(1045870552, """UPDATE PromonStatus SET initialized = ? WHERE sessionId = ?""",
        2) {
          bindLong(1, initialized?.let { if (it) 1L else 0L })
          bindString(2, sessionId)
        }
    notifyQueries(1045870552) { database.promonStatusQueries.listeners }
  }

  /**
   * Updates Policies rather than PromonStatus and notifies the policies listeners. Passing null
   * clears lastChecked.
   */
  public override fun updateLastChecked(lastChecked: Long?, sessionId: String) {
    driver.execute(388304214, """UPDATE Policies SET lastChecked = ? WHERE sessionId = ?""", 2) {
          bindLong(1, lastChecked)
          bindString(2, sessionId)
        }
    notifyQueries(388304214) { database.policiesQueries.listeners }
  }

  public override fun updateNativeCodeHooksPresent(nativeCodeHooksPresent: Boolean?,
      sessionId: String) {
    driver.execute(-1948496853, """UPDATE PromonStatus SET nativeCodeHooksPresent = ? WHERE sessionId = ?"""
        , 2) {
          bindLong(1, nativeCodeHooksPresent?.let { if (it) 1L else 0L })
          bindString(2, sessionId)
        }
    notifyQueries(-1948496853) { database.promonStatusQueries.listeners }
  }

  public override fun updateRootDetectionMethodCode(rootDetectionMethodCode: Long?,
      sessionId: String) {
    driver.execute(-1998073451, """UPDATE PromonStatus SET rootDetectionMethodCode = ? WHERE sessionId = ?"""
        , 2) {
          bindLong(1, rootDetectionMethodCode)
          bindString(2, sessionId)
        }
    notifyQueries(-1998073451) { database.promonStatusQueries.listeners }
  }

  public override fun updateRootHeuristicMethodCode(rootHeuristicMethodCode: Long?,
      sessionId: String) {
    driver.execute(1770907610, """UPDATE PromonStatus SET rootHeuristicMethodCode = ? WHERE sessionId = ?"""
        , 2) {
          bindLong(1, rootHeuristicMethodCode)
          bindString(2, sessionId)
        }
    notifyQueries(1770907610) { database.promonStatusQueries.listeners }
  }

  /**
   * Columns 2, 3, 6 and 7 hold flags, decoded as 1 to true, any other non-null value to false and
   * NULL to null. Columns 4 and 5 are method codes read as nullable longs. Only id and sessionId
   * use !!, so a NULL there throws.
   */
  public override fun <T : Any> getStatus(
    sessionId: String,
    mapper: (
      id: Long,
      sessionId: String,
      initialized: Boolean?,
      deviceRooted: Boolean?,
      rootDetectionMethodCode: Long?,
      rootHeuristicMethodCode: Long?,
      nativeCodeHooksPresent: Boolean?,
      hookingFrameworksPresent: Boolean?,
    ) -> T
  ): Query<T> = StatusQuery(this, sessionId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)?.let { it == 1L },
      cursor.getLong(3)?.let { it == 1L },
      cursor.getLong(4),
      cursor.getLong(5),
      cursor.getLong(6)?.let { it == 1L },
      cursor.getLong(7)?.let { it == 1L }
    )
  }

  /**
   * If a row clashes with a unique constraint, INSERT OR REPLACE replaces the session's
   * SecurityStatus row. An enabled of null is stored as NULL.
   */
  public override fun upsert(sessionId: String, enabled: Boolean?) {
    driver.execute(192228547, """
    |INSERT OR REPLACE INTO SecurityStatus(
    |        sessionId,
    |        enabled
    | )
    |VALUES (?, ?)
    """.trimMargin(), 2) {
          bindString(1, sessionId)
          bindLong(2, enabled?.let { if (it) 1L else 0L })
        }
    notifyQueries(192228547) { database.securityStatusQueries.listeners }
  }

  public override fun isSecure(sessionId: String): Query<SecurityStatus> = isSecure(sessionId) { id, sessionId_, enabled ->
    SecurityStatus(
      id,
      sessionId_,
      enabled
    )
  }

  /**
   * json at column 2 is read with !!, so a NULL there throws. lastChecked at column 3 may be null.
   */
  public override fun <T : Any> select(
    sessionId: String,
    mapper: (
      id: Long,
      sessionId: String,
      json: String,
      lastChecked: Long?,
    ) -> T
  ): Query<T> = PolicySelectQuery(this, sessionId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)
    )
  }

  /**
   * enabled reads 1 as true, any other integer as false and NULL as null, so a flag that was never
   * set stays distinct from false.
   */
  public override fun <T : Any> isSecure(
    sessionId: String,
    mapper: (
      id: Long,
      sessionId: String,
      enabled: Boolean?,
    ) -> T
  ): Query<T> = SecurityStatusQuery(this, sessionId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)?.let { it == 1L }
    )
  }
}
