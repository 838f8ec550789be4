/*
 * Defines the security database schema of seven tables at version 6. create builds every table in
 * its current layout for a new database, while migrate upgrades an older one step by step. The
 * shared scanTimeTable text keeps the ScanTime table made by create identical to the one the
 * version-5 step rebuilds.
 */
package app.security.storage

import com.squareup.sqldelight.db.SqlDriver

public object SecuritySchema : SqlDriver.Schema {
  /**
   * Raising this number makes the driver call migrate with the stored version and the new one, so
   * each new step in migrate needs a matching change in create.
   */
  override val version: Int
    get() = 6

  /**
   * The ScanTime table that create makes and migrate step 5 rebuilds. A scanType is UNIQUE within
   * its session, so each session keeps its own row for it.
   */
  private val scanTimeTable = """
      |CREATE TABLE ScanTime (
      |    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
      |    sessionId TEXT NOT NULL,
      |    scanType TEXT NOT NULL,
      |    scanTime INTEGER NOT NULL,
      |    UNIQUE (sessionId, scanType)
      |)
      """.trimMargin()

  /**
   * Used when no database exists yet, so every table is made in its final form and no migrate step
   * runs.
   */
  override fun create(driver: SqlDriver): Unit {
    driver.execute(null, """
        |CREATE TABLE CertPin (
        |    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
        |    sessionId TEXT NOT NULL,
        |    url TEXT NOT NULL,
        |    isSubdomain INTEGER DEFAULT 0 NOT NULL,
        |    hash TEXT NOT NULL,
        |    certType TEXT NOT NULL
        |)
        """.trimMargin(), 0)
    driver.execute(null, """
        |CREATE TABLE GraceTime (
        |    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
        |    sessionId TEXT NOT NULL,
        |    policyName TEXT NOT NULL,
        |    updated INTEGER NOT NULL,
        |    expires INTEGER NOT NULL
        |)
        """.trimMargin(), 0)
    // The UNIQUE on sessionId allows one row per session, and lastChecked matches the column the
    // version-2 step adds.
    driver.execute(null, """
        |CREATE TABLE Policies (
        |    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
        |    sessionId TEXT NOT NULL UNIQUE,
        |    json TEXT NOT NULL,
        |    lastChecked INTEGER DEFAULT 0
        |)
        """.trimMargin(), 0)
    // A new table gets severity with no default, while databases upgraded through the version-1
    // step carry DEFAULT '' on it.
    driver.execute(null, """
        |CREATE TABLE PolicyResult (
        |    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
        |    sessionId TEXT NOT NULL,
        |    devName TEXT NOT NULL,
        |    name TEXT NOT NULL,
        |    description TEXT NOT NULL,
        |    mitigation TEXT NOT NULL,
        |    actual TEXT NOT NULL,
        |    expected TEXT NOT NULL,
        |    severity TEXT NOT NULL,
        |    passed INTEGER DEFAULT 0
        |)
        """.trimMargin(), 0)
    // This definition is the same one the version-3 step recreates, so both paths end with the
    // same table.
    driver.execute(null, """
        |CREATE TABLE PromonStatus (
        |    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
        |    sessionId TEXT NOT NULL UNIQUE,
        |    initialized INTEGER DEFAULT 0,
        |    deviceRooted INTEGER DEFAULT 0,
        |    rootDetectionMethodCode INTEGER DEFAULT 0,
        |    rootHeuristicMethodCode INTEGER DEFAULT 0,
        |    nativeCodeHooksPresent INTEGER DEFAULT 0,
        |    hookingFrameworksPresent INTEGER DEFAULT 0
        |)
        """.trimMargin(), 0)
    driver.execute(null, scanTimeTable, 0)
    driver.execute(null, """
        |CREATE TABLE SecurityStatus (
        |    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
        |    sessionId TEXT NOT NULL UNIQUE,
        |    enabled INTEGER DEFAULT 0
        |)
        """.trimMargin(), 0)
  }

  /**
   * When oldVersion equals newVersion no condition holds, so nothing runs.
   */
  override fun migrate(
    driver: SqlDriver,
    oldVersion: Int,
    newVersion: Int,
  ): Unit {
    // Each step runs when the range from oldVersion to newVersion crosses it, so going from 1 to 6
    // applies all five steps in order.
    if (oldVersion <= 1 && 1 < newVersion) {
      // SQLite rejects adding a NOT NULL column that has no default while the table holds rows, so
      // existing rows get an empty severity.
      driver.execute(null, """ALTER TABLE PolicyResult ADD COLUMN severity TEXT NOT NULL DEFAULT ''""", 0)
    }
    // For example, going from 3 to 6 skips this step and the one above because 3 <= 2 fails, and
    // only steps 3, 4 and 5 run. Adding a nullable column with a default needs no rebuild, and
    // existing rows read lastChecked as 0.
    if (oldVersion <= 2 && 2 < newVersion) {
      driver.execute(null, """ALTER TABLE Policies ADD COLUMN lastChecked INTEGER DEFAULT 0""", 0)
    }
    if (oldVersion <= 3 && 3 < newVersion) {
      // Dropping and recreating the table discards its stored rows instead of converting them. IF
      // EXISTS lets the step pass when the table is absent.
      driver.execute(null, """DROP TABLE IF EXISTS PromonStatus""", 0)
      driver.execute(null, """
          |CREATE TABLE PromonStatus (
          |    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |    sessionId TEXT NOT NULL UNIQUE,
          |    initialized INTEGER DEFAULT 0,
          |    deviceRooted INTEGER DEFAULT 0,
          |    rootDetectionMethodCode INTEGER DEFAULT 0,
          |    rootHeuristicMethodCode INTEGER DEFAULT 0,
          |    nativeCodeHooksPresent INTEGER DEFAULT 0,
          |    hookingFrameworksPresent INTEGER DEFAULT 0
          |)
          """.trimMargin(), 0)
    }
    if (oldVersion <= 4 && 4 < newVersion) {
      // create never makes LookoutStatus, and IF EXISTS keeps this harmless when the table is
      // absent.
      driver.execute(null, """DROP TABLE IF EXISTS LookoutStatus""", 0)
    }
    if (oldVersion <= 5 && 5 < newVersion) {
      // The table is rebuilt with the key that create makes, and its rows are copied over.
      driver.execute(null, """ALTER TABLE ScanTime RENAME TO ScanTime_old""", 0)
      driver.execute(null, scanTimeTable, 0)
      // SELECT * copies by position, so the old table must have the same four columns in the same
      // order. Two old rows that share sessionId and scanType break the new UNIQUE constraint and
      // make this INSERT fail.
      driver.execute(null, """INSERT INTO ScanTime SELECT * FROM ScanTime_old""", 0)
      driver.execute(null, """DROP TABLE ScanTime_old""", 0)
    }
  }
}
