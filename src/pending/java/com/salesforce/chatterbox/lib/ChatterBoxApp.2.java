package com.salesforce.chatterbox.lib;

import android.accounts.Account;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.text.TextUtils;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.ChatterThreadPool;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.caching.DataCache;
import com.salesforce.androidsdk.caching.ImageDbCache;
import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.androidsdk.rest.ClientManager.LoginOptions;
import com.salesforce.androidsdk.rest.ClientManager.RestClientCallback;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.rest.RestClient.AsyncRequestCallback;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;
import com.salesforce.chatterbox.lib.offline.ItemServiceRequests;
import com.salesforce.chatterbox.lib.offline.Settings;
import com.salesforce.chatterbox.lib.offline.UploadNotifications;
import com.salesforce.chatterbox.lib.providers.FilesDataDbOpener;
import com.salesforce.chatterbox.lib.ui.GetChatterDialogFragment;
import com.salesforce.mobile.analytics.AbstractAnalytics;
import com.salesforce.mobile.analytics.ept.EPTRestClient;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDiskIOException;
import net.sqlcipher.database.SQLiteException;

/**
 * Class to hold the configuration objects that the application needs throughout it's life.
 */
public class ChatterBoxApp {

    // Member variables
    private final Context context;

    private ImageDbCache thumbnails;
    private ImageDbCache previews;

    private String oldThumbnailDbName;
    private String oldPreviewDbName;

    public static final String CONTENTDOCUMENT = "ContentDocument";
    public static final String MARK_VIEWED_QUERY = "SELECT Id FROM %s WHERE Id = '%s' FOR VIEW";
    public static final String MARK_VIEWED_IN_COMMUNITY_QUERY = "SELECT Id FROM %s WHERE Id = '%s' AND NetworkId = '%s' FOR VIEW";

    public static final String EMPTY = "";
    private static final String TAG = "FileDetailActivity";
    private static final Logger LOGGER = LogFactory.getLogger(ChatterBoxApp.class);
    private static volatile ClientManager clientManager;
    private static String communityId;
    public static boolean isTestRun = false;
    private static final String INTERNAL_COMMUNITY_ID = "000000000000000";
    private static final String INTERNAL_COMMUNITY_PREFIX = "internal";
	    private static final String INTERNAL_DB = "internal.db";


    /**
	 * Use to get the reference to the application object from an activity.
	 * @param ctx The context with the Application provider
	 * @return a reference to the ChatterBoxApp object.
	 */
    public static ChatterBoxApp from(Context ctx) {
        return appProviderFrom(ctx).getChatterBoxApp();
    }

    /**
     * Use to fetch the application provider object linked from the Context.
     * @param ctx The provider of the Application
     * @return The object that provides access to the ChatterBoxApp
     */
    public static ChatterBoxAppProvider appProviderFrom(Context ctx) {
        // The application context must implement ChatterBoxAppProvider, or the cast throws
        // ClassCastException.
        return (ChatterBoxAppProvider) ctx.getApplicationContext();
    }

    public ChatterBoxApp(Context appContext) {
        this(appContext, null);
    }

    public ChatterBoxApp(Context appContext, AbstractAnalytics absAnalytics) {
        context = appContext;
        // The SQLCipher native libraries are loaded only when the app runs standalone.
        if (appProviderFrom(appContext).isStandAlone()) {
            SQLiteDatabase.loadLibs(appContext);
        }
        ChatterBoxAnalytics.setAnalytics(absAnalytics);

        // FLAG_DEBUGGABLE is a bit in flags, so a non-zero masked value means a debuggable build.
        if ((appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) > 0) {
            LoaderManager.enableDebugLogging(true);
        }
    }

    /**
     * Called when the application is low on memory.
     */
    public void onLowMemory() {
        // Trimming runs on the user thread pool rather than on the caller's thread. A SQLite
        // failure is only logged.
        ChatterThreadPool.USER_THREAD_POOL.execute(new Runnable() {

            public void run() {
                synchronized (ChatterBoxApp.this) {
                try {
                    if (thumbnails != null)
                        thumbnails.trimMemoryUsage();
                    if (previews != null)
                        previews.trimMemoryUsage();

                } catch (SQLiteException e) {
                    LOGGER.logp(Level.WARNING,
                            TAG, "onLowMemory",
                            "failed to trim memory.", e);
                }
                }
            }

        });
    }

    /**
     * Called when the Application object dies.
     */
    public void onTerminate() {
        // Either cache may never have been opened, hence the null checks.
        if (previews != null)
            previews.shutdown();

        if (thumbnails != null)
            thumbnails.shutdown();
    }

    /**
     * Called after the user confirms logout during login or is logged out for some other reason.
     * @param frontActivity The currently running activiy that prompted the logout.
     */
    public void logout(final Activity frontActivity) {
        // This stops the offline item service and clears upload notification state. Local data is
        // left to cleanUp.
        context.stopService(ItemServiceRequests.getServiceIntent(context));
        UploadNotifications.from(context).resetUplaoded();
    }

    /**
     * Deletes any data on the device that the app has collected.
     */
    public synchronized void cleanUp() {
        LOGGER.info("ChatterBoxApp.cleanUp() called on thread " + Thread.currentThread().getId() + " " + Thread.currentThread().getName());

        // The cache for the current account is opened, or reopened if the name changed, before
        // clearing. This clears the current account's previews even if they were never opened in
        // this session.
        getPreviewCache();
        if (previews != null) {
            previews.clearAndShutdown();
            previews = null;
        }

        // Same as previews, so the current account's thumbnails are cleared.
        getThumbnailCache();
        if (thumbnails != null) {
            thumbnails.clearAndShutdown();
            thumbnails = null;
        }


        // Get the account that is about to be removed.
        SalesforceSDKManager sdkMgr = SalesforceSDKManager.getInstance();
        UserAccountManager accountMgr = sdkMgr.getUserAccountManager();
        UserAccount acct = accountMgr.getCurrentUser();

        if (acct != null) {
            // The suffix uses the static communityId, so this removes only the database for the
            // current user in the current community.
            getFilesDataDbOpener().deleteDatabase(acct.getCommunityLevelFilenameSuffix(communityId));
        } else {
            LOGGER.logp(Level.WARNING,
                    TAG, "cleanUp",
                    "Account should not be null, could not remove database.");
        }

        deleteFilesInDir(context.getFilesDir());

        // Settings are reset last, after the databases and files are gone.
        Settings.from(context).resetAll();
    }

    private void deleteFilesInDir(final File dir) {
        LOGGER.info("deleteFilesInDir called for " + dir.getAbsolutePath());
        for (File f : dir.listFiles()) {
            if (f.isFile()) {
                // The JUnit report and files ending in .user, .stacktrace or .description are
                // kept. Every other plain file in the files directory is deleted. Subdirectories
                // are skipped, not recursed into.
                if (!"junit-report.xml".equals(f.getName()) &&
                    !f.getName().endsWith(".user") &&
                    !f.getName().endsWith(".stacktrace") &&
                    !f.getName().endsWith(".description")) {
                    LOGGER.info("deleting " + f.getAbsolutePath());
                    f.delete();
                }
            }
        }
    }

    private static final String THUMBNAIL = "thumbnail";

    private static final String PREVIEW = "preview";

    /**
     * Prefix of the ChatterBox database names.
     */
    private static final String CB_PREFIX = "cb_";
    
    /* Database names used before the per-account communities format. */
    private static final String  OLD_CB_DATABASE_NAME = "cb__data.db";
    private static final String  OLD_THUMBNAILS_DB_NAME = "cb__thumbnails.db";
    private static final String  OLD_PREVIEWS_DB_NAME = "cb__previews.db";
    
   
    /**
     * Format for the database name to be used to store thumbnails. The placeholder
     * takes the community level filename suffix of the account.
     */
    private static final String CB_THUMBNAILS_DB_FORMAT = CB_PREFIX + "_" + THUMBNAIL + "s_%s.db";


    /**
     * Format for the database name to be used to store previews. The placeholder
     * takes the community level filename suffix of the account.
     */
    private static final String CB_PREVIEWS_DB_FORMAT = CB_PREFIX + "_" + PREVIEW + "s_%s.db";


    private static final String STRING_UNDERSCORE = "_";
    private static final String STRING_INTERNAL = "_internal";


    /**
     * @return thumbnails database image cache, or null if there is no current user or it could not be opened.
     */
    public synchronized DataCache<Bitmap> getThumbnailCache() {
        DataCache<Bitmap> cache = null;

        final SalesforceSDKManager sdkMgr = SalesforceSDKManager.getInstance();
        final UserAccountManager accountMgr = sdkMgr.getUserAccountManager();
        final UserAccount acct = accountMgr.getCurrentUser();

        if (acct != null) {
            final String thumbDbName = getThumbnailDatabaseName(acct);

            try {
            	// The cache is rebuilt whenever the database name differs from the one last
            	// opened, which happens when the user or community changes. TextUtils.equals
            	// accepts null, since the name is null when data is not stored on the device.
            	if(thumbnails == null || !TextUtils.equals(thumbDbName, oldThumbnailDbName)) {
                    // Close the previous cache if it exists
                    if(thumbnails != null) {
                        // The old cache is shut down before the field is replaced, so its database
                        // handle is released.
                        thumbnails.shutdown();
                    }

                    thumbnails = new ImageDbCache(context, thumbDbName, getDbKey());
                    oldThumbnailDbName = thumbDbName;
            	}

                cache = thumbnails;

            } catch (SQLiteDiskIOException e) {
                LOGGER.logp(Level.WARNING,
                    TAG, "getThumbnailCache",
                    "failed to get thumbnail cache.", e);
            }
        } else {
            LOGGER.logp(Level.WARNING,
                    TAG, "getThumbnailCache",
                    "Account should not be null");
        }

        return cache;
    }

    /**
     * @return previews database image cache, or null if there is no current user or it could not be opened.
     */
    public synchronized DataCache<Bitmap> getPreviewCache() {
        DataCache<Bitmap> cache = null;

        final SalesforceSDKManager sdkMgr = SalesforceSDKManager.getInstance();
        final UserAccountManager accountMgr = sdkMgr.getUserAccountManager();
        final UserAccount acct = accountMgr.getCurrentUser();

        if (acct != null) {
            try {
                final String previewDbName = getPreviewDatabaseName(acct);

                // Same rule as the thumbnail cache: reopen on a name change and shut the previous
                // cache down first.
                if(previews == null || !TextUtils.equals(previewDbName, oldPreviewDbName)) {
                    // Close the previous cache if it exists
                    if(previews != null) {
                        previews.shutdown();
                    }

                    // Unlike thumbnails, previews use PreviewLifetimePolicy.
                    previews = new ImageDbCache(context, previewDbName, getDbKey(), new PreviewLifetimePolicy());
                    oldPreviewDbName = previewDbName;
                }

                cache = previews;

            } catch (SQLiteDiskIOException e) {
                LOGGER.logp(Level.WARNING,
                        TAG, "getPreviewCache",
                        "failed to get preview cache.", e);
            }
        } else {
            LOGGER.logp(Level.WARNING,
                    TAG, "getPreviewCache",
                    "Account should not be null");
        }

        return cache;
    }

    /**
     *
     * @param acct The current user
     * @return the thumbnails database name, or null if data is not stored on the device.
     */
    String getThumbnailDatabaseName(final UserAccount acct) {
        String name = null;
        if (appProviderFrom(context).featuresStoreDataOnDevices()) {
            name = String.format(CB_THUMBNAILS_DB_FORMAT, acct.getCommunityLevelFilenameSuffix(communityId));
        }
        return name;
    }

    /**
     *
     * @param acct The current user
     * @return the previews database name, or null if data is not stored on the device.
     */
    String getPreviewDatabaseName(final UserAccount acct) {
        String name = null;
        if (appProviderFrom(context).featuresStoreDataOnDevices()) {
            name = String.format(CB_PREVIEWS_DB_FORMAT, acct.getCommunityLevelFilenameSuffix(communityId));
        }
        return name;
    }


    /**
     *
     * @return Object for accessing the SQL database to retrieve metadata about files.
     */
    private FilesDataDbOpener getFilesDataDbOpener() {
        FilesDataDbOpener opener = null;

        // Get the name of the database to use.
        final SalesforceSDKManager sdkMgr = SalesforceSDKManager.getInstance();
        final UserAccountManager accountMgr = sdkMgr.getUserAccountManager();
        final UserAccount acct = accountMgr.getCurrentUser();

        if (acct != null) {
            opener = FilesDataDbOpener.getInstance(context, acct.getCommunityLevelFilenameSuffix(communityId));
        } else {
            LOGGER.logp(Level.WARNING,
                    TAG, "getFilesDataDbOpener",
                    "Account should not be null");
        }

        return opener;
    }

    /**
     * Release resources that are opened if the app definition
     * does not specify that data will be persisted on the device.
     */
    public synchronized void closeInMemoryDatabases() {
        // Only when data is not stored on the device. The caches are cleared but stay open and
        // assigned.
        if (!appProviderFrom(context).featuresStoreDataOnDevices()) {
            final FilesDataDbOpener dbOpener = getFilesDataDbOpener();
            if (dbOpener != null) {
                dbOpener.close();
            }

            if (previews != null) {
                previews.clear();
            }

            if (thumbnails != null) {
                thumbnails.clear();
            }
        }
    }

    /**
     * Gets the database key from the SDK.
     * @return the database key, may be null.
     */
    private String getDbKey() {
        // The SDK may return null. That is logged as severe and passed on to the database open
        // calls.
        final String key = SalesforceSDKManager.getInstance().getEncryptionKeyForPasscode(null);
        if (key == null)
            LOGGER.logp(Level.SEVERE, TAG, "getDbKey",
                    "SDK returned null key");
        return key;
    }

    /**
     * Gets database for file metadata.
     *
     * @return a SQLiteDatabase to be used to retrieve file meta data.
     */
    public synchronized SQLiteDatabase getFilesDataDatabase() {
            SQLiteDatabase db = null;

            try {
                final FilesDataDbOpener dbOpener = getFilesDataDbOpener();
                if (dbOpener == null) {
                    throw new SQLiteException("No current user account for file data db");
                }

                try {
                    // A database that will not open is deleted and opened once more as a new one.
                    // A second failure reaches the outer catch, which logs it and rethrows to the
                    // caller.
                    db = dbOpener.getWritableDatabase(getDbKey());
                } catch (SQLiteException se1) {
                    LOGGER.log(Level.WARNING, "Unable to open DB. Deleting DB", se1);
                    dbOpener.deleteDatabase();
                    db = dbOpener.getWritableDatabase(getDbKey());
                }
            } catch (SQLiteException ex) {
                LOGGER.log(Level.WARNING, "Unable to open file data db threadId=" + Thread.currentThread().getId(), ex);
                throw ex;
            }

            return db;
    }

    /**
     * Starts the given Chatter intent, or offers to get Chatter if no activity can handle it.
     *
     * @param currentActivity The activity used to start the intent and show the dialog.
     *
     * @param chatterIntent the Intent to launch; nothing happens if it is null.
     */
    public void startChatterIntent(FragmentActivity currentActivity, Intent chatterIntent) {
        if (chatterIntent != null) {
            try {
                currentActivity.startActivity(chatterIntent);
            } catch (ActivityNotFoundException e) {
                // use play store to install.
                final DialogFragment f = GetChatterDialogFragment.newInstance();
                f.show(currentActivity.getSupportFragmentManager(), "dialog");
            }
        }
    }

    public LoginOptions getLoginOptions() {
        final LoginOptions loginOptions = new LoginOptions(
            null,
            SalesforceSDKManager.getInstance().getPasscodeHash(),
            context.getString(R.string.cb__oauth_callback_url),
            context.getString(R.string.cb__oauth_client_id_prod),
            new String[] { "api" });
        return loginOptions;
    }

    public ClientManager createClientManager() {
        String accountType = SalesforceSDKManager.getInstance().getAccountType();
        ClientManager cm = new ClientManager(context, accountType, getLoginOptions()) {

            @Override
            public RestClient peekRestClient() {
                RestClient client = super.peekRestClient();
                // Every client handed out is an EPTRestClient. The instanceof check keeps an
                // already wrapped client from being wrapped twice.
                if (!(client instanceof EPTRestClient)) {
                    client = new EPTRestClient(client);
                }
                return client;
            }

            @Override
            public RestClient peekRestClient(Account acc) {
                RestClient client = super.peekRestClient(acc);
                // Same wrapping rule as the no-argument overload.
                if (!(client instanceof EPTRestClient)) {
                    client = new EPTRestClient(client);
                }
                return client;
            }

            @Override
            public RestClient peekRestClient(UserAccount user) {
                RestClient client = super.peekRestClient(user);
                // Same wrapping rule as the no-argument overload.
                if (!(client instanceof EPTRestClient)) {
                    client = new EPTRestClient(client);
                }
                return client;
            }
        };
        return cm;
    }

    public static void markAsViewedAsync(Activity act, final String objName, final String objId) {
        // The client manager is static and created on first use, then shared by both markAsViewed
        // methods.
        if (clientManager == null) {
            clientManager = from(act).createClientManager();
        }

        // getRestClient takes the activity and delivers the client through the callback, so the
        // request is sent only once a client is authenticated.
        clientManager.getRestClient(act, new RestClientCallback() {

            @Override
            public void authenticatedRestClient(RestClient restClient) {
                try {
                    restClient.sendAsync(
                        RestRequest.getRequestForQuery("v35.0",
                                                       getMarkViewedQuery(objName, objId)),
                        new AsyncRequestCallback() {

                            public void onSuccess(RestRequest request, RestResponse response) {
                                //do nothing.
                            }

                            @Override
                            public void onError(Exception exception) {
                                LOGGER.logp(Level.SEVERE,
                                        TAG, "markAsViewedAsync",
                                        "Error making request in rest client: " + exception);
                            }
                    });
                } catch (UnsupportedEncodingException ex) {
                    LOGGER.logp(Level.SEVERE,
                            TAG, "markAsViewedAsync",
                            "Error sending request to rest client:  " + ex);
                }
            }
        });
    }

    private static String getMarkViewedQuery(final String objName, final String objId) {
        // Locale.US keeps the formatted query independent of the device locale.
        return String.format(Locale.US, MARK_VIEWED_QUERY, objName, objId);
    }

    public static void markAsViewedSync(Context ctx, final String objName, final String objId) {
        if (clientManager == null) {
            clientManager = from(ctx).createClientManager();
        }

        // peekRestClient returns a client straight away, without the callback flow the
        // asynchronous version uses.
        final RestClient restClient = clientManager.peekRestClient();

        RestResponse res = null;
        try {
            try {
                final RestRequest req = RestRequest.getRequestForQuery("v35.0",
                                                                 getMarkViewedQuery(objName, objId));
                // synchronous call
                res = restClient.sendSync(req);
                // A non-200 status is only logged; the caller gets no signal of failure.
                if (res.getStatusCode() != HttpURLConnection.HTTP_OK) {
                    LOGGER.logp(Level.SEVERE,
                            TAG, "markAsViewedSync",
                            "HTTP error from rest client: " + res.asString());
                }
            } catch (UnsupportedEncodingException ex) {
                LOGGER.logp(Level.SEVERE,
                        TAG, "markAsViewedSync",
                        "Error sending request to rest client: " + ex);
            } finally{
                 // The response is consumed in finally so it is released on every path. An
                 // IOException from consume is caught by the outer try.
                 if(res != null){
                     res.consume();
                 }
            }
        } catch (IOException e) {
            LOGGER.logp(Level.SEVERE,
                    TAG, "markAsViewedSync",
                    "Error consuming response " + e);
        }
    }

    /**
     * Gets the community in which the current user is a member of.
     * May be null if the user is not part of a community.
     * @return the communityId
     */
    public static String getCommunityId() {
        return communityId;
    }

	    public static String getCommunityIdAlias() {
		        // The constant community id is reported under the "internal" prefix; any other
		        // value, including null, is returned as it is.
		        return INTERNAL_COMMUNITY_ID.equals(communityId)?INTERNAL_COMMUNITY_PREFIX:communityId;
		    }


    /**
     * Sets the community to which the current user is a member of.
     * This will be null if the user is a member of the internal group.
     * @param communityId
     */
    public static void setCommunityId(String communityId) {
        // Static, so it changes the community for every ChatterBoxApp and for all database names
        // derived later.
        ChatterBoxApp.communityId = communityId;
    }

    /**
     * Upgrade a pre-Communities database to the new format, if necessary
     *
     * This method checks for databases in the pre-Communities format and, if found,
     * renames them to carry the user account specific suffix.
     *
     * @param acct The current user
     * @return always true
     */
    public boolean upgradeToCommunities(UserAccount acct) {
        LOGGER.logp(Level.INFO,
                TAG, "upgradeToCommunities",
                "Checking for necessary communities upgrade.");
        // The data, previews and thumbnails databases from the old naming are each checked on
        // their own.
        for (String oldDatabaseName : new String[] { OLD_CB_DATABASE_NAME, OLD_PREVIEWS_DB_NAME, OLD_THUMBNAILS_DB_NAME} ) {
            File oldDatabase = context.getDatabasePath(oldDatabaseName);
            if (oldDatabase.exists()) {
                String newDatabaseName = getUpgradedDatabaseName(acct, oldDatabaseName);
                File newDb = context.getDatabasePath(newDatabaseName);
                // If the rename fails, the old file is deleted so the old-format database does not
                // linger. Its data is lost.
                boolean result = oldDatabase.renameTo(newDb);
                LOGGER.logp(Level.FINE,
                        TAG, "upgradeToCommunities",
                        "Result of moving CB database" + oldDatabaseName + ":" + result);
                if (!result) {
                    // Renaming failed; drop the old database.
                    oldDatabase.delete();
                }
            }
        }
        // The result is always true, even when a rename failed.
        return true;
    }


    /**
     * Delete all community databases
     *
     * This will delete all the existing community databases, ie: those
     * databases that don't have the internal suffix, as well as all
     * thumbnail and preview databases.
     * @param ctx
     */
    public void deleteCommunityDBs(final Context ctx) {
        LOGGER.logp(Level.INFO,
                TAG, this.getClass().getSimpleName() + ".deleteCommunityDBs",
                "Deleting Community CB dbs on upgrade");
        final File dbDir = new File(ctx.getApplicationInfo().dataDir, "databases");
        if (dbDir.exists() && dbDir.isDirectory()) {
            final File[] dbFiles = dbDir.listFiles();
            if (dbFiles != null) {
                for (File dbFile : dbFiles) {
                    final String dbName = dbFile.getName();
                    if (dbName.startsWith("cb_")) {
                        // Among "cb_" files, only those ending in "internal.db" survive, and only
                        // if they are not thumbnail or preview databases. For example,
                        // "cb__thumbnails_x_internal.db" is still deleted. Files without the "cb_"
                        // prefix are never touched.
                        if (!dbName.endsWith(INTERNAL_DB) || dbName.contains("thumbnail") || dbName.contains("preview")) {
                            dbFile.delete();
                        }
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
     *
     * @param ctx
     * @param previousKey
     */
    public void updateCBDatabase(final Context ctx, final String previousKey) {
        final UserAccountManager manager = UserAccountManager.getInstance();
        if (manager.getAuthenticatedUsers() != null) {
            for(UserAccount account : manager.getAuthenticatedUsers()){
                String userId = account.getUserId();
                String orgId  = account.getOrgId();
                // The suffix is built as "_" + orgId + "_" + userId + "_internal", so org "A" and
                // user "B" give "_A_B_internal". It does not depend on communityId, so every
                // authenticated user's internal database is rekeyed whichever community is
                // current.
                final String dbSuffix = new StringBuffer(STRING_UNDERSCORE)
                        .append(orgId).append(STRING_UNDERSCORE)
                        .append(userId).append(STRING_INTERNAL)
                        .toString();
                final FilesDataDbOpener dataDbOpener = FilesDataDbOpener.getInstance(ctx,dbSuffix );
                SQLiteDatabase dataDb;
                try {
                    dataDb = dataDbOpener.getWritableDatabase(previousKey);
                    dataDb.execSQL("PRAGMA rekey = '" + SalesforceSDKManager.getInstance().getEncryptionKeyForPasscode(null) + "'");
                } catch (SQLiteException exception) {
                    LOGGER.logp(Level.INFO,
                            TAG, this.getClass().getSimpleName() + ".updateCBDatabases",
                            "Unable to fix the CB Data DB. Deleting");
                    dataDbOpener.deleteDatabase(dbSuffix);
                } finally {
                    // The opener is closed on both the success and the delete path, so no handle
                    // stays open on the rekeyed or removed file.
                    dataDbOpener.close();
                }
            }
        }
    }

    /**
     * Get the new database name with the current user's suffix
     *
     * @param acct The current user
     * @return The new database name. Note that this does not actually check if this database exists.
     */
    protected static String getUpgradedDatabaseName(UserAccount acct, String oldDatabaseName) {
        // replaceFirst takes a regex anchored at the end of the name, so only the trailing ".db"
        // gets the suffix. For example, "cb__data.db" with suffix "_S" becomes "cb__data_S.db".
        // This overload of getCommunityLevelFilenameSuffix takes no community id, unlike the one
        // the cache and data database names use.
        return oldDatabaseName.replaceFirst(".db$", String.format("_%s.db", acct.getCommunityLevelFilenameSuffix()));
    }
}
