/*
 * Holds per-account file storage for the files feature: a preview image cache, a thumbnail image
 * cache and a files data database. Each store is keyed by a path built from the current user
 * account and the static userId. The cache getters lazily build a store, and rebuild it when the
 * name derived from the account changes; cleanUp tears the stores down, deletes the database and
 * most internal files, and clears the settings preferences. The companion object keeps
 * process-wide state (appProvider, userId, clientManager) that getInstance, from and
 * appProviderFrom use to find the instance, and that the REST helpers use to create a client
 * manager once and send a ContentDocument query. The init block must inject dependencies before
 * userProvider or eventBus are touched.
 */
package com.salesforce.chatterbox.lib

import app.userauth.UserAccountData
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.Context
import android.content.pm.ApplicationInfo
import android.database.sqlite.SQLiteDiskIOException
import android.database.sqlite.SQLiteException
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import android.text.TextUtils
import androidx.loader.app.LoaderManager
import com.salesforce.androidsdk.accounts.UserAccountManager
import com.salesforce.androidsdk.app.SalesforceSDKManager
import com.salesforce.androidsdk.caching.ImageDbCache
import com.salesforce.androidsdk.rest.ClientManager
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.chatter.providers.implementation.ChatterBoxAppProviderImpl
import com.salesforce.chatterbox.lib.ui.GetChatterDialogFragment
import com.salesforce.chatterbox.lib.ui.share.FileShareActivity
import com.salesforce.chatterbox.lib.ui.upload.UploadFileActivity
import com.salesforce.msdkabstraction.interfaces.UserProvider
import app.di6.ComponentAccessor
import app.logging.ErrorCodes
import com.salesforce.chatterbox.lib.providers.FilesDataDbOpener
import app.log.AppLogger
import app.log.InsetsHelper
import app.log.PreferenceHelper
import app.rest.RestRequestWrapper
import app.rest.RestResponseAdapter
import app.rest.SalesforceClientManager
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.util.Locale
import javax.inject.Inject
import net.zetetic.database.sqlcipher.SQLiteDatabase
import org.greenrobot.eventbus.EventBus

/**
 * context supplies resources, the files directory and databases; appProviderImpl is written into
 * the static appProvider during init, so building a second instance replaces it for every caller
 * of getInstance and from.
 */
class ChatterBoxApp(
    @JvmField val context: Context,
    appProviderImpl: ChatterBoxAppProviderImpl
) {

    /**
     * Null until getThumbnailCache builds it; cleanUp resets it and sets it back to null.
     */
    @JvmField
    var thumbnailCache: ImageDbCache? = null
    @JvmField
    var previewCache: ImageDbCache? = null
    /**
     * Database name the preview cache was built with; getPreviewCache compares it with a freshly
     * computed name to decide whether to rebuild.
     */
    @JvmField
    var previewCacheName: String? = null
    @JvmField
    var thumbnailCacheName: String? = null

    @Inject
    lateinit var userProvider: UserProvider

    @Inject
    lateinit var eventBus: EventBus

    /**
     * Login options come from string resources and ask only for the "api" scope; the account type
     * comes from the SDK manager singleton.
     */
    fun createClientManager(): SalesforceClientManager {
        val accountType = SelbeDexAbstractSDKManager.getInstance().getAccountType()
        val clientId = context.getString(R.string.remoteaccess_client_id)
        val redirectUri = context.getString(R.string.oauth_redirect_uri)
        val scopes = arrayOf("api")
        val loginOptions = ClientManager.LoginOptions(
            null,
            clientId,
            redirectUri,
            scopes
        )
        return SalesforceClientManager(context, accountType, loginOptions, true)
    }

    /**
     * Starts an intent of the main app; when no activity handles it, offers the dialog that
     * points to the app's store page. A null intent does nothing.
     */
    fun startChatterIntent(currentActivity: FragmentActivity, chatterIntent: Intent?) {
        if (chatterIntent != null) {
            try {
                currentActivity.startActivity(chatterIntent)
            } catch (e: ActivityNotFoundException) {
                // use play store to install.
                val f: DialogFragment = GetChatterDialogFragment.newInstance()
                // Shown under the tag "dialog" in the activity's fragment manager.
                f.show(currentActivity.supportFragmentManager, "dialog")
            }
        }
    }

    /**
     * Synchronized on this, the same monitor used by the two cache getters and
     * getFilesDataDatabase, so no cache is rebuilt halfway through the teardown.
     */
    @Synchronized
    fun cleanUp() {
        AppLogger.logDebug("ChatterBoxApp.cleanUp() called on thread " + Thread.currentThread().id +" " + Thread.currentThread().name)
        // Called first so that the field holds the current account's cache (it is rebuilt if the
        // name changed) before it is reset; with no account the getter returns null, but a
        // non-null field is still reset.
        getPreviewCache()
        previewCache?.run {
            reset()
            previewCache = null
        }
        getThumbnailCache()
        thumbnailCache?.run {
            reset()
            thumbnailCache = null
        }

        val account: UserAccountData? = userProvider.getCurrentUserAccount(true)
        val dbOpener = getFilesDataDbOpener()
        if (account != null && dbOpener != null) {
            val dbUserId = getAccountUserId(account, userId)
            // The opener is closed before its file is deleted, under the opener's own lock, so
            // that the file is not deleted while it is still open.
            synchronized(dbOpener) {
                AppLogger.logDebug("FilesDataDbOpener.deleteDatabase()")
                dbOpener.close()
                dbOpener.context.deleteDatabase(FilesDataDbOpener.dbFileName(dbUserId))
            }
        } else {
            AppLogger.logWarning("Account and dbOpener should not be null, could not remove database.")
        }

        // delete the files in the application's internal storage, except reports, logs and user files
        val filesDir = context.filesDir
        AppLogger.logDebug("deleteFilesInDir called for " + filesDir.absolutePath)
        val files = filesDir.listFiles()
        if (files != null) {
            for (file in files) {
                // Only top-level regular files are deleted; directories are skipped, and so are
                // junit-report.xml, names ending in .user, .stacktrace or .description, and names
                // containing the logs marker. For example, "a.user" stays and "cache.tmp" is
                // removed.
                if (file.isFile && file.name != "junit-report.xml" && !file.name.endsWith(".user") && !file.name.endsWith(".stacktrace") && !file.name.endsWith(".description") && !file.name.contains("lookout_logs")) {
                    AppLogger.logDebug("deleting " + file.absolutePath)
                    file.delete()
                }
            }
        }
        // The preferences for the current account are fetched through the component, not the
        // injected userProvider; apply writes the cleared state asynchronously.
        val editor = PreferenceHelper.getPreferences(
            context,
            "settings",
            (ComponentAccessor.getComponent() as com.salesforce.chatterbox.lib.dagger.ChatterBoxComponent).userProvider().getCurrentUserAccount(true)
        ).edit()
        editor.clear()
        editor.apply()
    }

    /**
     * Returns the writable database, or null. On SQLiteException it closes the opener, deletes
     * this account's database file and posts an error event, then returns null, so a later call
     * starts from a fresh file.
     */
    fun getFilesDataDatabase(): SQLiteDatabase? {
        synchronized(this) {
            val opener = getFilesDataDbOpener()
            if (opener != null) {
                try {
                    return opener.writableDatabase
                } catch (ex: SQLiteException) {
                    opener.close()
                    context.deleteDatabase(FilesDataDbOpener.dbFileName(getAccountUserId(userProvider.getCurrentUserAccount(true)!!, userId)))
                    eventBus.post(ErrorCodes.createEvent("SQLiteException in ChatterBoxApp.getFilesDataDatabase()"))
                    AppLogger.logWarning("Error files database. Resetting.")
                }
            }
            return null
        }
    }

    /**
     * Null when there is no current account; otherwise the opener for the path built from the
     * account and the static userId.
     */
    fun getFilesDataDbOpener(): FilesDataDbOpener? {
        val account: UserAccountData? = userProvider.getCurrentUserAccount(true)
        if (account == null) {
            AppLogger.logWarning("Account should not be null")
            return null
        }
        val dbUserId = getAccountUserId(account, userId)
        return FilesDataDbOpener.getInstance(context, dbUserId)
    }


    /**
     * The name is null when the provider does not store data on devices, and that null is passed
     * to ImageDbCache as is. TextUtils.equals treats two nulls as equal, so a null-named cache is
     * reused. When userId changes from A to B, the names differ: the old cache is closed and a new
     * one is built with NullValueLifetimePolicy.
     */
    @Synchronized
    fun getPreviewCache(): ImageDbCache? {
        val account: UserAccountData? = userProvider.currentUserAccount
        if (account == null) {
            AppLogger.logWarning("Account should not be null")
            return null
        }
        return try {

            val dbName =
                if (appProvider!!.featuresStoreDataOnDevices()) "cb__previews_" + getAccountUserId(
                    account,
                    userId
                ) + ".db"
            else null
            if (previewCache == null || !TextUtils.equals(dbName, previewCacheName)) {
                previewCache?.close()
                previewCache = ImageDbCache(
                    context, dbName,
                    ImageDbCache.SystemTimestampProvider(),
                    NullValueLifetimePolicy()
                )
                previewCacheName = dbName
            }
            previewCache
        } catch (ex: SQLiteDiskIOException) {
            AppLogger.logWarningWithCause("failed to get preview cache.", ex)
            null
        }
    }

    /**
     * Same rebuild rule as the preview cache, but no lifetime policy is passed. The name is
     * computed outside the try, so only closing and constructing the cache are covered by the disk
     * I/O catch.
     */
    @Synchronized
    fun getThumbnailCache(): ImageDbCache? {
        val account: UserAccountData? = userProvider.getCurrentUserAccount(true)
        if (account == null) {
            AppLogger.logWarning("Account should not be null")
            return null
        }
        val dbName =
            if (appProvider!!.featuresStoreDataOnDevices()) "cb__thumbnails_" + getAccountUserId(
                account,
                userId
            ) + ".db"
            else null
        return try {
            if (thumbnailCache == null || !TextUtils.equals(dbName, thumbnailCacheName)) {
                thumbnailCache?.close()
                thumbnailCache = ImageDbCache(
                    context, dbName,
                    ImageDbCache.SystemTimestampProvider(),
                    null
                )
                thumbnailCacheName = dbName
            }
            thumbnailCache
        } catch (ex: SQLiteDiskIOException) {
            AppLogger.logWarningWithCause("failed to get thumbnail cache.", ex)
            null
        }
    }


    /**
     * Delete all community databases
     *
     * This will delete all the existing community databases, ie: those
     * databases that don't have the internal suffix, as well as all
     * thumbnail and preview databases.
     */
    fun deleteCommunityDBs(ctx: Context) {
        AppLogger.logInfo("Deleting Community CB dbs on upgrade")
        val dbDir = File(ctx.applicationInfo.dataDir, "databases")
        if (dbDir.exists() && dbDir.isDirectory) {
            dbDir.listFiles()?.forEach { dbFile ->
                val dbName = dbFile.name
                // Only files whose names start with "cb_" are considered. Example:
                // "cb_data_org_user_internal.db" is kept; "cb_data_org.db" is deleted;
                // "cb__thumbnails_x_internal.db" is deleted because it contains "thumbnail".
                if (dbName.startsWith("cb_")) {
                    if (!dbName.endsWith(INTERNAL_DB) || dbName.contains("thumbnail") || dbName.contains("preview")) {
                        dbFile.delete()
                    }
                }
            }
        }
    }

    /**
     * Update the older CB database
     *
     * For each authenticated user, opens the internal files data database with the
     * previous key and rekeys it with the current encryption key. If it cannot be
     * opened, the database is deleted.
     */
    fun updateCBDatabase(ctx: Context, previousKey: String?) {
        // With null authenticated users nothing happens. For orgId O and userId U, the suffix is
        // "_O_U_internal". The finally block closes the opener on both paths, including after a
        // delete.
        val manager = UserAccountManager.getInstance()
        manager.authenticatedUsers?.forEach { account ->
            val dbSuffix = STRING_UNDERSCORE + account.orgId + STRING_UNDERSCORE + account.userId + STRING_INTERNAL
            val dataDbOpener = FilesDataDbOpener.getInstance(ctx, dbSuffix)
            try {
                val dataDb = dataDbOpener.getWritableDatabase(previousKey)
                dataDb.execSQL("PRAGMA rekey = '" + SalesforceSDKManager.getInstance().getEncryptionKeyForPasscode(null) + "'")
            } catch (exception: SQLiteException) {
                AppLogger.logInfo("Unable to fix the CB Data DB. Deleting")
                dataDbOpener.deleteDatabase(dbSuffix)
            } finally {
                dataDbOpener.close()
            }
        }
    }

    companion object {
        private const val INTERNAL_DB = "internal.db"
        private const val STRING_UNDERSCORE = "_"
        private const val STRING_INTERNAL = "_internal"

        /**
         * Set by init, or by getInstance from the application context; the cache getters
         * dereference it with !!, which holds once an instance has been built.
         */
        @JvmField
        var appProvider: ChatterBoxAppProvider? = null
        /**
         * Shared by every account-path builder; a null value is passed through to buildPath.
         */
        @JvmField
        var userId: String? = null
        /**
         * Created lazily by the REST helpers and kept for the life of the process.
         */
        @JvmField
        var clientManager: SalesforceClientManager? = null

        /**
         * True only while an instrumented test drives the files screens.
         */
        @JvmField
        var isTestRun: Boolean = false

        /**
         * Maps only that exact literal to "internal"; any other value, including null, is returned
         * unchanged.
         */
        @JvmStatic
        fun getUserIdOrInternal(): String? {
            return if ("000000000000000" == userId) "internal" else userId
        }

        /**
         * The parameter shadows the static userId; that one literal is replaced by the same digits
         * with "AAA" appended before the account builds the path.
         */
        @JvmStatic
        fun getAccountUserId(accountData: UserAccountData, userId: String?): String? {
            var id = userId
            if ("000000000000000" == id) {
                id = "000000000000000AAA"
            }
            return accountData.buildPath(id)
        }

        @JvmStatic
        fun buildContentDocumentQuery(id: String): String {
            // Escape the id so it cannot break out of the quoted SOQL literal
            val escapedId = id.replace("\\", "\\\\").replace("'", "\\'")
            // Backslashes are doubled before quotes are escaped; in the reverse order, a'b would
            // first become a\'b, then a\\'b, and the quote would close the literal. Locale.US
            // keeps the formatting independent of the device locale.
            return java.lang.String.format(Locale.US, "SELECT Id FROM ContentDocument WHERE Id = '%s' FOR VIEW", escapedId)
        }

        @Synchronized
        @JvmStatic
        fun initRestClient(activity: Activity, id: String) {
            // With no provider, the method logs and returns before a REST client is requested;
            // otherwise it passes a SendRequestCallback built with the id to getRestClient.
            if (clientManager == null) {
                val provider = getInstance(activity)
                if (provider != null) {
                    clientManager = provider.createClientManager()
                } else {
                    AppLogger.logError("Unable to create clientManager from given context")
                    return
                }
            }
            clientManager!!.getRestClient(activity, SendRequestCallback(id))
        }

        @Synchronized
        @JvmStatic
        fun sendContentDocumentRequest(ctx: Context, id: String) {
            // Sends the query synchronously on the calling thread; non-200 replies are logged with
            // their body.
            if (clientManager == null) {
                val provider = getInstance(ctx)
                if (provider != null) {
                    clientManager = provider.createClientManager()
                }
            }
            val source = clientManager!!.peekRestClient()
            var response: RestResponseAdapter? = null
            try {
                try {
                    response = source.sendSync(
                        RestRequestWrapper.query(
                            "v35.0",
                            buildContentDocumentQuery(id)
                        )
                    )
                    if (response!!.getStatusCode() != 200) {
                        AppLogger.logError("HTTP error from rest client: " + response.asString())
                    }
                } catch (e1: UnsupportedEncodingException) {
                    AppLogger.logError("Error sending request to rest client: $e1")
                } finally {
                    // The response is consumed whether or not sending succeeded; an IOException
                    // from the inner block, including one from consume, is caught by the outer
                    // handler.
                    response?.consume()
                }
            } catch (e1: IOException) {
                AppLogger.logError("Error consuming response $e1")
            }
        }

        /**
         * The files app object of the application a context belongs to.
         */
        @JvmStatic
        fun from(ctx: Context): ChatterBoxApp = appProviderFrom(ctx).chatterBoxApp

        /**
         * The provider of the files app: the one that made the files app object, else the
         * application object, which must then implement ChatterBoxAppProvider, or the cast throws.
         */
        @JvmStatic
        fun appProviderFrom(ctx: Context): ChatterBoxAppProvider = appProvider ?: ctx.applicationContext as ChatterBoxAppProvider

        /**
         * Only the first call with a usable context sets appProvider, by casting the application
         * context, which must implement ChatterBoxAppProvider; later calls ignore ctx.
         */
        @Synchronized
        @JvmStatic
        fun getInstance(ctx: Context?): ChatterBoxApp? {
            if (appProvider == null) {
                if (ctx != null && ctx.applicationContext != null) {
                    appProvider = ctx.applicationContext as ChatterBoxAppProvider
                } else {
                    AppLogger.logWarning("Unable to get ChatterBoxApp from ctx")
                    return null
                }
            }
            return appProvider!!.chatterBoxApp
        }
    }

    /**
     * Injection comes first, because userProvider and eventBus are lateinit. The sqlcipher native
     * library is loaded only in standalone mode, and loader debug logging is enabled only for
     * debuggable builds.
     */
    init {
        (ComponentAccessor.getComponent() as com.salesforce.chatterbox.lib.dagger.ChatterBoxComponent).inject(this)
        appProvider = appProviderImpl
        if (appProviderImpl.isStandAlone) {
            // Load the native library for sqlcipher
            System.loadLibrary("sqlcipher")
        }
        if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) > 0) {
            LoaderManager.enableDebugLogging(true)
        }

        val allowCheatingWithReflectionList = listOf<String>(
            UploadFileActivity::class.java.name,
            FileShareActivity::class.java.name
        )
        // Adds the class names of the upload and share activities to InsetsHelper.pendingViews.
        InsetsHelper.pendingViews.addAll(allowCheatingWithReflectionList)
    }
}
