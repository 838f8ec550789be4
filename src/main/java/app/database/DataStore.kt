/*
 * Opens, caches, closes and deletes per-account requery entity stores backed by SQLCipher.
 * openStore derives the file name with getDatabaseName and reuses the store cached under that
 * name, or creates one keyed with the user passcode; during logout it hands out a separate empty
 * store instead. getDatabase wraps the store and probes it, and on the caught open errors
 * handleOpenError wipes the current account's file and returns an empty holder. The stores map is
 * only touched while holding this instance's monitor.
 */
package app.database

import android.content.Context
import android.database.sqlite.SQLiteException
import android.os.Bundle
import app.di5.RestComponentProvider
import app.di3.SettingsSyncTask
import app.userauth.UserAccountData
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.msdkabstraction.interfaces.UserProvider
import com.salesforce.nitro.data.model.Models
import datastore.QueryableStore
import datastore.StoreAdapter
import io.requery.android.sqlcipher.NitroSqlCipherDatabaseSource
import io.requery.android.sqlite.DatabaseSource
import io.requery.sql.Configuration
import io.requery.sql.StatementExecutionException
import io.requery.sql.EntityDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.AppLogger as Logger
import storage.DatabaseHolder

class DataStore(
    private val app: Context,
    @JvmField internal val userProvider: UserProvider,
    private val disableLogoutCheck: SettingsSyncTask,
) {
    private val scopePrefix = "global"

    /**
     * Open stores keyed by database file name, so each name gets one shared instance.
     */
    private val stores = linkedMapOf<String, EntityDataStore<Any>>()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Only SQLiteException, IllegalStateException and StatementExecutionException lead to the
     * wipe-and-empty path; any other exception reaches the caller.
     */
    fun getDatabase(userAccount: UserAccountData? = userProvider.currentUserAccount): DatabaseHolder {
        Logger.logDebugIfVerbose("Obtaining a db")
        try {
            val store = openStore(userAccount)
            val database = DatabaseHolder(StoreAdapter(store))
            // Runs a trivial query so that a broken or undecryptable database fails here
            val result = (database.get() as QueryableStore).raw("select count(*) from sqlite_master")
            result.count()
            return database
        } catch (exception: SQLiteException) {
            return handleOpenError(exception)
        } catch (exception: IllegalStateException) {
            return handleOpenError(exception)
        } catch (exception: StatementExecutionException) {
            return handleOpenError(exception)
        }
    }

    /**
     * Each read goes through openStore, so the logout check runs again and the account is resolved
     * at access time.
     */
    val currentStore: EntityDataStore<Any>
        get() = openStore(userProvider.currentUserAccount)

    fun close(userAccount: UserAccountData?) {
        synchronized<Unit>(this) {
            val dbName = getDatabaseName(userAccount)
            Logger.logDebugIfVerbose("Closing $dbName db")
            // Returns without effect when nothing is cached under this name, so repeated closes do
            // no harm.
            val store = stores[getDatabaseName(userAccount)] ?: return@synchronized
            store.close()
            stores.remove(dbName)
            Logger.logDebugIfVerbose("$dbName db closed")
        }
    }

    fun openStore(userAccount: UserAccountData?): EntityDataStore<Any> {
        // While logging out, callers get a new store over a separate emptyDb file that is never
        // put in stores, unless shouldDisableLogoutCheck returns true.
        if (!disableLogoutCheck.shouldDisableLogoutCheck()) {
            val sdkManager = SelbeDexAbstractSDKManager.instance
            if (sdkManager != null && sdkManager.isLoggingOut()) {
                Logger.logVerbose("Attempting to request a store when logging out, returning empty db.")
                val emptyDb: Configuration = DatabaseSource(app, Models.DEFAULT, "emptyDb", 1
                ).configuration
                return EntityDataStore<Any>(emptyDb)
            }
        }
        val store = synchronized(this) {
            val dbName = getDatabaseName(userAccount)
            // The existence check is only logged, on the IO scope, and does not decide whether a
            // store is created.
            scope.launch {
                val dbFile = app.getDatabasePath(dbName)
                val exists = dbFile?.exists() ?: false
                Logger.logDebugIfVerbose("$dbName exists: $exists")
            }

            var store = stores[dbName]
            if (store == null) {
                // The passcode is read only when no store is cached for this name, so later calls
                // reuse the store keyed with the first passcode.
                val userPasscode: String = RestComponentProvider.getRestComponent().pass().getUserPasscodeForDb(app)

                val source = NitroSqlCipherDatabaseSource(
                    app, Models.DEFAULT, dbName, userPasscode, 46,
                    CipherPragmaHook()
                )
                stores[dbName] = EntityDataStore<Any>(source.configuration)
                store = stores[dbName]
            }
            store
        }


        return store ?: throw Throwable("Store isn't configured")
    }


    /**
     * Example: a null account, or one whose userId is null, gives
     * sfNitro_globalINTERNAL_COMMUNITY_ID.db; otherwise the account part is the path buildPath
     * makes from orgId, userId and the community id.
     */
    fun getDatabaseName(userAccount: UserAccountData?): String {
        var accountId = "$scopePrefix$INTERNAL_COMMUNITY_ID"
        if (userAccount != null) {
            var communityId = userAccount.communityId
            // A missing community id and the INTERNAL_COMMUNITY_ID marker both map to the same
            // fixed id.
            if (communityId == null || INTERNAL_COMMUNITY_ID == communityId)
                communityId = "000000000000000AAA"
            val userId = userAccount.userId
            if (userId != null) {
                val bundle = Bundle()
                bundle.putString("orgId", userAccount.orgId)
                bundle.putString("userId", userId)
                accountId = UserAccountData(bundle).buildPath(communityId)
            }
        }
        return "sfNitro_%s.db".format(*arrayOf<Any>(accountId))

    }


    fun handleOpenError(e: RuntimeException): DatabaseHolder {
        Logger.logInfo("Error opening db: " + e.message)
        // Deletes the database of userProvider.currentUserAccount and hands back an empty holder
        // instead of rethrowing.
        wipeDatabase(userProvider.currentUserAccount)
        return DatabaseHolder.empty()
    }


    fun wipeDatabase(userAccount: UserAccountData?) {
        synchronized<Unit>(this) {
            Logger.logDebugIfVerbose("Wiping database for " + userAccount?.userId)
            val dbName = getDatabaseName(userAccount)
            // close takes the same monitor again, which the reentrant JVM lock allows, so the
            // store is closed before its file is deleted.
            close(userAccount)
            try {
                // Failures while deleting the file are logged and swallowed rather than passed on.
                app.deleteDatabase(dbName)
            } catch (ex: Throwable) {
                Logger.logInfo("Error wiping db $dbName: {" + ex.message)
            }
        }
    }

    companion object {
        private const val INTERNAL_COMMUNITY_ID = "INTERNAL_COMMUNITY_ID"
    }

}
