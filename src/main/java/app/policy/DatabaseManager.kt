/*
 * Owns the single SQLDelight database shared by the policy code, opening it on first use and
 * replacing it when it proves unreadable. When the observer is enabled, the file is opened through
 * SQLCipher with the cached encryption key and an optional license hook; otherwise a plain driver
 * is used. setupEncryptionKey must run before the first encrypted open. initialize probes the
 * database once, then deletes leftover files whose names start with ssdkDb_.
 */
package app.policy

import android.content.Context
import android.content.SharedPreferences
import app.logging5.logDebug
import app.logging5.logErrorWithThrowable
import app.security.storage.AppDatabase
import app.security.storage.SecuritySchema
import com.salesforce.security.bridge.interfaces.database.DbInit
import com.salesforce.security.bridge.interfaces.database.DbSource
import com.salesforce.security.core.Database
import com.salesforce.security.core.app.SdkConfiguration
import com.salesforce.security.core.app.SecurityAppObserver
import com.salesforce.security.core.model.ScanTimeName
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver
import encryption.KeyCache
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import policy.EncryptionKeyManager

internal object DatabaseManager : DbInit, DbSource<Database> {

    // Cache key under which the database encryption key is stored
    private const val INTERNAL_ENTROPY = "6cgs4f"

    private lateinit var dbstorage: AppDatabase
    private var sqlDriver: SqlDriver? = null
    /**
     * Read from appContext when the object is first touched, so the context must already be set by
     * then.
     */
    internal val prefs: SharedPreferences =
        SecurityAppObserver.appContext.getSharedPreferences("a", Context.MODE_PRIVATE)

    private val dbMutex = Mutex()

    /**
     * Set only by setupEncryptionKey; because it is lateinit, reading it in createDatabase before
     * that throws.
     */
    internal lateinit var enKey: String

    /**
     * Lazily opened on first use; the check and creation run under a lock so concurrent first
     * calls share one driver.
     */
    fun getDatabase(): Database = synchronized(this) {
        if (!::dbstorage.isInitialized) {
            dbstorage = createDatabase()
        }
        dbstorage
    }

    override fun access(): Database {
        return getDatabase()
    }

    private fun createDatabase(): AppDatabase {
        val sqliteDatabaseHook: LicenseKeyHook?
        val sqliteDriver: SqlDriver
        // A disabled observer gets the default open helper, with no cipher key and no license
        // hook.
        if (!SecurityAppObserver.enabled) {
            sqliteDatabaseHook = null
            sqliteDriver = AndroidSqliteDriver(
                SecuritySchema,
                SecurityAppObserver.appContext,
                "com.salesforce.ssdk"
            )
        } else {
            logDebug("Connecting to database")
            val key = SdkConfiguration.licenseKey
            if (key != null) {
                sqliteDatabaseHook = LicenseKeyHook(key)
            } else {
                sqliteDatabaseHook = null
            }
            val factory = SupportOpenHelperFactory(
                enKey.takeIf { it.isNotEmpty() }
                    ?.toByteArray(Charsets.UTF_8) ?: ByteArray(0),
                sqliteDatabaseHook,
                false
            )
            // useNoBackupDirectory places the file in the app's no-backup directory.
            sqliteDriver = AndroidSqliteDriver(
                SecuritySchema,
                SecurityAppObserver.appContext,
                "com.salesforce.ssdk",
                factory,
                useNoBackupDirectory = true
            )
        }
        // Kept so that initialize can close the driver before deleting its file.
        sqlDriver = sqliteDriver
        return AppDatabase(sqliteDriver)
    }

    /**
     * Any failure other than cancellation while reading through the policy manager is treated as corruption: the file is
     * deleted and a fresh database replaces the cached one, losing all stored data.
     */
    override suspend fun initialize() {
        try {
            // The mutex keeps concurrent initialize calls from probing at the same time, and it
            // suspends rather than blocking a thread.
            dbMutex.withLock {
                EncryptionKeyManager.findTime(SecurityAppObserver.getPolicyManager(), ScanTimeName.Unknown)
            }
        } catch (th: Throwable) {
            if (th is CancellationException) throw th
            logErrorWithThrowable("Database was corrupt", th)
            // Uses the same lock as getDatabase, so getDatabase cannot return the old instance
            // between the close and the replacement.
            synchronized(this) {
                sqlDriver?.close()
                SecurityAppObserver.appContext.deleteDatabase("com.salesforce.ssdk")
                dbstorage = createDatabase()
            }
        }
        try {
            // clear old databases
            SecurityAppObserver.appContext.databaseList().forEach {
                // Only the ssdkDb_ prefix is removed; the current file com.salesforce.ssdk does
                // not match and stays.
                if (it.startsWith("ssdkDb_")) {
                    SecurityAppObserver.appContext.deleteDatabase(it)
                }
            }
        } catch (e: Throwable) {
            logDebug("Error clearing old db")
        }
    }

    override fun setupEncryptionKey() = run {
        // Fetched from KeyCache once and held for the process; later calls return the same value
        // without another lookup.
        if (!::enKey.isInitialized) {
            enKey = KeyCache.getEncryptionKey(INTERNAL_ENTROPY)
        }
        enKey
    }
}
