/*
 * Opens an SQLCipher-encrypted database and builds or upgrades its schema from scripts supplied by
 * scriptProvider, whose latestDBVersion is the target version. Creation runs the scripts returned
 * for version 0, and an upgrade runs the scripts returned for the old version. The read-only
 * accessor opens its own connection and fails unless the database file already exists, so a
 * writable open must happen first.
 */
package com.salesforce.nimbus.plugins.lds.store

import android.content.Context
import android.database.Cursor
import android.util.Log
import java.io.File
import net.zetetic.database.DefaultDatabaseErrorHandler
import net.zetetic.database.sqlcipher.SQLiteDatabase
import net.zetetic.database.sqlcipher.SQLiteOpenHelper

class DbOpenHelper(
    private val context: Context,
    private val dbName: String,
    private val scriptProvider: DbScriptLoader,
    private val password: String?,
    private val license: String? = null
) : SQLiteOpenHelper(
    context,
    dbName,
    password?.encodeToByteArray() ?: ByteArray(0),
    null,
    scriptProvider.latestDBVersion,
    0,
    null,
    CipherDatabaseHook(license),
    true
) {

    init {
        // This runs after the superclass constructor, once for each helper instance.
        System.loadLibrary("sqlcipher")
    }

    /**
     * Each access opens a new read-only connection rather than reusing one, using the same
     * password and CipherDatabaseHook as the writable side.
     */
    override val readableDatabase: SQLiteDatabase get() {
        val path = context.getDatabasePath(dbName).path
        if (!File(path).exists()) {
            throw IllegalStateException("Call getWriteableDatabase first to make sure db schema is initialized.")
        }
        val database = SQLiteDatabase.openDatabase(path, password, null, SQLiteDatabase.OPEN_READONLY, DefaultDatabaseErrorHandler(), CipherDatabaseHook(license))

        return database
    }

    /**
     * Statements run in the order the loader returns them, each through rawExecSQL, so no result
     * rows are read.
     */
    private fun runScriptsSince(database: SQLiteDatabase, lastVersion: Int) {
        scriptProvider.getUpgradeScripts(lastVersion).forEach { upgradeScript ->
            upgradeScript.scripts.forEach { script ->
                database.rawExecSQL(script)
            }
        }
    }

    internal fun dumpPragmaInfo(db: SQLiteDatabase, pragma: String) {
        var c: Cursor? = null
        try {
            c = db.rawQuery("PRAGMA $pragma;", null)
            if ( c != null && c.moveToFirst() ) {
                Log.i(TAG, "Sqlcipher PRAGMA $pragma = ${c.getString(0)}")
            }
        } catch (e: Exception) {
            Log.e(TAG, "Sqlcipher PRAGMA $pragma = ERROR", e)
        } finally {
            c?.close()
        }
    }

    override fun onCreate(db: SQLiteDatabase) {
        runScriptsSince(db, 0)
    }

    override fun onOpen(db: SQLiteDatabase?) {
        super.onOpen(db)

        db?.let {
            dumpPragmaInfo(it, "cipher_version")
            dumpPragmaInfo(it, "cipher_fips_status")
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // newVersion is not used here; which scripts run depends only on oldVersion.
        runScriptsSince(db, oldVersion)
    }

    companion object {
        const val TAG = "DBOpenHelper"
    }
}
