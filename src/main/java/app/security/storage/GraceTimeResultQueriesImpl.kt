/*
 * Implements both the grace-time and the policy-result query interfaces on one SQLDelight
 * transacter over an Android SQLite driver. Each write runs one parameterized statement through
 * the driver and then calls notifyQueries with the listener lists of the database's
 * graceTimeQueries or policyResultQueries instance, so live queries on the changed table are told
 * to re-run. Each read wraps a query object around a cursor mapper, and the overloads without a
 * mapper supply one that builds GraceTime or PolicyResult. One removeBySession override serves
 * both interfaces, and the kind field picks the table it clears.
 */
package app.security.storage

import com.salesforce.security.core.model.GraceTime
import com.salesforce.security.core.model.GraceTimeQueries
import com.salesforce.security.core.model.PolicyResult
import com.salesforce.security.core.model.PolicyResultQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class GraceTimeResultQueriesImpl(
  internal val database: SecurityDatabase,
  val driver: AndroidSqliteDriver,
  // Table cleared by removeBySession: 0 is GraceTime, anything else is PolicyResult.
  private val kind: Int
) : TransacterImpl(driver), GraceTimeQueries, PolicyResultQueries {
  /**
   * Every write below notifies this list plus resultListeners, both read from the database's
   * graceTimeQueries or policyResultQueries instance rather than from this object directly. The
   * copy-on-write list lets that notification iterate while queries register or unregister.
   */
  val listeners: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Each notify appends this list after listeners, so a query held in either list is told of
   * changes.
   */
  val resultListeners: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Deletes only the GraceTime row matching both the session and the policy name. When nothing
   * matches, no row changes, but listeners are still notified because notifyQueries runs
   * unconditionally.
   */
  public override fun removeByName(sessionId: String, policyName: String) {
    driver.execute(-1022334107, """DELETE FROM GraceTime WHERE sessionId = ? AND policyName = ?"""
        , 2) {
          bindString(1, sessionId)
          bindString(2, policyName)
        }
    notifyQueries(-1022334107) {
      database.graceTimeQueries.listeners + database.graceTimeQueries.resultListeners
    }
  }

  /**
   * Cursor positions 0 to 9 must follow the order id, sessionId, devName, name, description,
   * mitigation, actual, expected, severity, passed. A NULL in any column but passed throws on the
   * !! operator. passed is read as an integer: 1 gives true, any other non-null value gives false,
   * and NULL gives null.
   */
  public override fun <T : Any> result(
    sessionId: String,
    devName: String,
    mapper: (
      id: Long,
      sessionId: String,
      devName: String,
      name: String,
      description: String,
      mitigation: String,
      actual: String,
      expected: String,
      severity: String,
      passed: Boolean?,
    ) -> T
  ): Query<T> = PolicyResultBySessionQuery(this, sessionId, devName) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getLong(9)?.let { it == 1L }
    )
  }

  /**
   * Same column layout and boolean decoding as result, but the query takes only a session id, so
   * several rows of that session can come back.
   */
  public override fun <T : Any> results(
    sessionId: String,
    mapper: (
      id: Long,
      sessionId: String,
      devName: String,
      name: String,
      description: String,
      mitigation: String,
      actual: String,
      expected: String,
      severity: String,
      passed: Boolean?,
    ) -> T
  ): Query<T> = PolicyResultsQuery(this, sessionId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getLong(9)?.let { it == 1L }
    )
  }

  /**
   * Maps the GraceTime columns id, sessionId, policyName, updated and expires from positions 0 to
   * 4. All five are read with !!, so a NULL in any of them throws NullPointerException.
   */
  public override fun <T : Any> select(
    sessionId: String,
    policyName: String,
    mapper: (
      id: Long,
      sessionId: String,
      policyName: String,
      updated: Long,
      expires: Long,
    ) -> T
  ): Query<T> = GraceTimeSelectQuery(this, sessionId, policyName) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!
    )
  }

  /**
   * Same mapping as select, for the query that takes only a session id.
   */
  public override fun <T : Any> selectAll(
    sessionId: String,
    mapper: (
      id: Long,
      sessionId: String,
      policyName: String,
      updated: Long,
      expires: Long,
    ) -> T
  ): Query<T> = GraceTimeSelectAllQuery(this, sessionId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!
    )
  }

  /**
   * Delegates to the mapper version with a lambda that copies each column straight into a
   * PolicyResult. The trailing underscores keep the lambda parameters from shadowing the method's
   * own sessionId and devName.
   */
  public override fun result(sessionId: String, devName: String): Query<PolicyResult> = result(sessionId, devName) { id, sessionId_, devName_, name, description, mitigation,
      actual, expected, severity, passed ->
    PolicyResult(
      id,
      sessionId_,
      devName_,
      name,
      description,
      mitigation,
      actual,
      expected,
      severity,
      passed
    )
  }

  public override fun results(sessionId: String): Query<PolicyResult> = results(sessionId) { id, sessionId_, devName, name, description, mitigation, actual, expected,
      severity, passed ->
    PolicyResult(
      id,
      sessionId_,
      devName,
      name,
      description,
      mitigation,
      actual,
      expected,
      severity,
      passed
    )
  }

  /**
   * Builds GraceTime from the five mapped columns in the same order the mapper receives them.
   */
  public override fun select(sessionId: String, policyName: String): Query<GraceTime> = select(sessionId, policyName) { id, sessionId_, policyName_, updated, expires ->
    GraceTime(
      id,
      sessionId_,
      policyName_,
      updated,
      expires
    )
  }

  public override fun selectAll(sessionId: String): Query<GraceTime> = selectAll(sessionId) { id, sessionId_, policyName, updated, expires ->
    GraceTime(
      id,
      sessionId_,
      policyName,
      updated,
      expires
    )
  }

  /**
   * Deletes the session's PolicyResult rows whose devName is not in the collection, so only the
   * listed names survive. createArguments builds one placeholder per name. For example, names [a,
   * b] give three bound values: sessionId at 1, a at 2 and b at 3.
   */
  public override fun removeByName(sessionId: String, devName: Collection<String>) {
    val devNameIndexes = createArguments(count = devName.size)
    // execute gets null instead of a fixed identifier because the SQL text varies with the
    // collection size, so SQLDelight does not cache this statement.
    driver.execute(null,
        """DELETE FROM PolicyResult WHERE sessionId = ? AND devName NOT IN $devNameIndexes""", 1 +
        devName.size) {
      bindString(1, sessionId)
      // Names start at position 2 because position 1 holds sessionId.
      devName.forEachIndexed { index, devName_ ->
        bindString(index + 2, devName_)
      }
    }
    notifyQueries(1852170583) {
      database.policyResultQueries.listeners + database.policyResultQueries.resultListeners
    }
  }

  /**
   * Deletes the rows of exactly one session and devName, the opposite of the collection form of
   * removeByName, which keeps the named rows.
   */
  public override fun clearResult(sessionId: String, devName: String) {
    driver.execute(2077162105, """DELETE FROM PolicyResult WHERE sessionId = ? AND devName = ?""",
        2) {
          bindString(1, sessionId)
          bindString(2, devName)
        }
    notifyQueries(2077162105) {
      database.policyResultQueries.listeners + database.policyResultQueries.resultListeners
    }
  }

  public override fun insert(
    sessionId: String,
    policyName: String,
    updated: Long,
    expires: Long,
  ) {
    // If the new row clashes with a unique or primary key constraint, INSERT OR REPLACE makes
    // SQLite delete the clashing row and insert this one. Repeated inserts therefore overwrite
    // rather than fail.
    driver.execute(-1406263240,
        """
    |INSERT OR REPLACE INTO GraceTime(sessionId, policyName, updated, expires)
    |VALUES (?, ?, ?, ?)
    """.trimMargin(), 4) {
          bindString(1, sessionId)
          bindString(2, policyName)
          bindLong(3, updated)
          bindLong(4, expires)
        }
    notifyQueries(-1406263240) {
      database.graceTimeQueries.listeners + database.graceTimeQueries.resultListeners
    }
  }

  public override fun insertResult(
    sessionId: String,
    devName: String,
    name: String,
    description: String,
    mitigation: String,
    actual_: String,
    expected: String,
    severity: String,
    passed: Boolean?,
  ) {
    // A plain INSERT, unlike insert above: a row that violates a constraint makes the statement
    // fail instead of replacing an existing row.
    driver.execute(-394575769, """
    |INSERT INTO PolicyResult(
    |        sessionId,
    |        devName,
    |        name,
    |        description,
    |        mitigation,
    |        actual,
    |        expected,
    |        severity,
    |        passed
    |  )
    |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)
    """.trimMargin(), 9) {
          bindString(1, sessionId)
          bindString(2, devName)
          bindString(3, name)
          bindString(4, description)
          bindString(5, mitigation)
          bindString(6, actual_)
          bindString(7, expected)
          bindString(8, severity)
          // passed is stored as 1 for true, 0 for false and SQL NULL for null, which matches the
          // decoding in result and results.
          bindLong(9, passed?.let { if (it) 1L else 0L })
        }
    notifyQueries(-394575769) {
      database.policyResultQueries.listeners + database.policyResultQueries.resultListeners
    }
  }

  /**
   * Deletes by id alone, whatever session the row belongs to.
   */
  public override fun remove(id: Long) {
    driver.execute(-1157081597, """DELETE FROM GraceTime WHERE id = ?""", 1) {
          bindLong(1, id)
        }
    notifyQueries(-1157081597) {
      database.graceTimeQueries.listeners + database.graceTimeQueries.resultListeners
    }
  }

  /**
   * Each branch deletes from and notifies for one table only. Clearing both tables for a session
   * takes calls on instances built with kind 0 and with a non-zero kind.
   */
  public override fun removeBySession(sessionId: String) {
    when (kind) {
      0 -> {
        driver.execute(-479155332, """DELETE FROM GraceTime WHERE sessionId = ?""", 1) {
              bindString(1, sessionId)
            }
        notifyQueries(-479155332) {
          database.graceTimeQueries.listeners + database.graceTimeQueries.resultListeners
        }
      }
      else -> {
        driver.execute(832116810, """DELETE FROM PolicyResult WHERE sessionId = ?""", 1) {
              bindString(1, sessionId)
            }
        notifyQueries(832116810) {
          database.policyResultQueries.listeners + database.policyResultQueries.resultListeners
        }
      }
    }
  }

  public override fun updateExpires(expires: Long, id: Long) {
    // Changes only the expires column of the row with this id. updated keeps its stored value.
    driver.execute(-1653504052, """UPDATE GraceTime SET expires = ? WHERE id = ?""", 2) {
          bindLong(1, expires)
          bindLong(2, id)
        }
    notifyQueries(-1653504052) {
      database.graceTimeQueries.listeners + database.graceTimeQueries.resultListeners
    }
  }

  /**
   * The parameters come in the same order as the SET clause, so each binds at its own position and
   * id binds last at 7. mitigation, sessionId and devName keep their stored values.
   */
  public override fun updateResult(
    actual_: String,
    passed: Boolean?,
    expected: String,
    name: String,
    severity: String,
    description: String,
    id: Long,
  ) {
    driver.execute(-2088899977,
        """UPDATE PolicyResult SET actual = ?, passed = ?, expected = ?, name = ?, severity = ?, description = ? WHERE id = ?""",
        7) {
          bindString(1, actual_)
          bindLong(2, passed?.let { if (it) 1L else 0L })
          bindString(3, expected)
          bindString(4, name)
          bindString(5, severity)
          bindString(6, description)
          bindLong(7, id)
        }
    notifyQueries(-2088899977) {
      database.policyResultQueries.listeners + database.policyResultQueries.resultListeners
    }
  }

  public override fun updateTime(updated: Long, id: Long) {
    // Sets only the updated column of one row by id. expires is left unchanged.
    driver.execute(1612773685, """UPDATE GraceTime SET updated = ? WHERE id = ?""", 2) {
          bindLong(1, updated)
          bindLong(2, id)
        }
    notifyQueries(1612773685) {
      database.graceTimeQueries.listeners + database.graceTimeQueries.resultListeners
    }
  }
}
