package com.salesforce.contentproviders;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.support.annotation.NonNull;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.mocha.HttpJsonException;
import com.salesforce.mocha.data.OrgSettings;
import com.salesforce.salesforceremoteapi.SalesforceRemoteClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

import net.sqlcipher.database.SQLiteException;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONException;

/**
 *  This provider retrieves org settings from cache or from the server.
 *
 */

public class ConnectOrgSettingsProvider extends ChatterProvider {
    /**
     * Name of the scoped database that holds the OrgSettings table. It is passed to every helper
     * call so the right per-account database is used.
     */
    public static final String ORG_SETTINGS_DB_NAME = "OrgSettings";
    private static final Logger LOGGER = LogFactory.getLogger(ConnectOrgSettingsProvider.class);
    private static final String TAG = ConnectOrgSettingsProvider.class.getSimpleName();
    /**
     * Code for {@link UriMatcher} to query for all org settings.
     */
    private static final int CODE_QUERY_ALL_SETTINGS = 1;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        MATCHER.addURI(Contract.AUTHORITY,
                Contract.ConnectOrgSettings.ROOT_PATH,
                CODE_QUERY_ALL_SETTINGS);
    }

    private ScopedDBOperationsHelper mScopedDbOperationsHelper;

    /**
     * The columns we are interested in from the database
     */
    public static final String[] PROJECTION_ALL_SETTINGS = {
            Contract.OrgSettingsColumns.USER_SETTINGS,
            Contract.OrgSettingsColumns.FEATURES,
            Contract.OrgSettingsColumns.ORG_NAME,
            Contract.OrgSettingsColumns.ORG_ID,
            Contract.OrgSettingsColumns.USER_ID,
    };


    @Override
    public boolean onCreate() {
        mScopedDbOperationsHelper = ScopedDBOperationsHelper.getInstance();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        LOGGER.logp(Level.INFO, TAG, "query", "Querying " + uri.toString());
        int code = MATCHER.match(uri);
        Cursor cursor;
        // Unlike the other providers, an unknown URI here returns a null cursor rather than an
        // empty one.
        switch (code) {
            case CODE_QUERY_ALL_SETTINGS:
                cursor = onQueryAllSettings(uri, projection);
                break;
            default:
                LOGGER.logp(Level.WARNING, TAG, "query", "Unknown request [" + uri.toString() + "]");
                ExceptionHelper.handle(getContext(), TAG,
                        new IllegalArgumentException("Unknown request [" + uri.toString() + "]"));
                cursor = null;
        }
        return cursor;
    }


    /**
     * Handles queries when the OrgSettings URI is querried
     *
     * @param uri
     * @param projection
     * @return returns the cursor of the org settings
     */
    private Cursor onQueryAllSettings(@NonNull Uri uri, @Nullable String[] projection) {
        //whenever a projection is not supplied, this is the default that will be returned.
        if (projection == null) {
            // The default projection matches what parseOrgSettings reads, plus the user id column.
            projection = PROJECTION_ALL_SETTINGS;
        }
        boolean fetchCache = uri.getBooleanQueryParameter("getCached", false);
        Cursor cursor;
        // Only an explicit getCached=true reads the cache first. An empty cache falls through to
        // the network path.
        if (fetchCache) {
            cursor = getCachedOrgSettings(uri, projection);
            //there is a cache hit. Return
            if (cursor.getCount() != 0) {
                LOGGER.logp(Level.INFO, TAG, "onQueryAllSettings", "Cached org settings found.");
                return cursor;
            }
        }

        // No cache was found OR getCached was false, query the network only when an orgId parameter is missing from the uri
        if (getChatterProviderHelper().isNetworkAvailable() && uri.getQueryParameter(Contract.ConnectOrgSettings.QUERY_PARAM_ORG_ID) == null) {
            cursor = getOrgSettingsCursorFromNetworkIfPossible(uri, projection);
        } else {
            LOGGER.logp(Level.INFO, TAG, "onQueryAllSettings", "Network unavailable, returning cached settings.");
            cursor = getCachedOrgSettings(uri, projection);
        }

        return cursor;
    }

    private Cursor getOrgSettingsCursorFromNetworkIfPossible(Uri uri, @NonNull String[] projection) {
        Cursor cursor;
        String methodName = "getOrgSettingsCursorFromNetworkIfPossible";
        Context context = getContext();
        UserAccount account = getChatterProviderHelper().getUserAccount();
        SalesforceRemoteClient connectClient = getChatterProviderHelper().getSalesforceRemoteClient();

        if (connectClient != null) {
            try {
                LOGGER.logp(Level.INFO, TAG, methodName, "Querying org settings from server");
                OrgSettings orgSettings = connectClient.getOrgSettings();
                // The result is ignored: the fresh settings are returned even if caching them
                // failed.
                dropOrgSettingsAndSaveNew(context, mScopedDbOperationsHelper, account, orgSettings); // Will not throw if caching fails.
                cursor = orgSettingsToCursor(projection, orgSettings);
            } catch (IOException | HttpJsonException | JSONException e) {
                // Something went wrong (technical error: couldn't connect/parse).
                LOGGER.logp(Level.WARNING, TAG, "getOrgSettingsCursorFromNetworkIfPossible", "Error making connect call, returning cached settings", e);
                // A network or parse failure falls back to whatever is cached.
                cursor = getCachedOrgSettings(uri, projection);
            }
        } else {
            LOGGER.logp(Level.WARNING, TAG, "getOrgSettingsCursorFromNetworkIfPossible", "ConnectClient is null or caching new values failed, returning cached settings");
            cursor = getCachedOrgSettings(uri, projection);
        }
        return cursor;
    }

    /**
     * Stores the orgSettings in DB
     *
     * @param context
     * @param dbHelper
     * @param account
     * @param orgSettings
     * @return returns true if org settings were stored in DB, false otherwise.
     */
    public static boolean dropOrgSettingsAndSaveNew(Context context, ScopedDBOperationsHelper dbHelper, UserAccount account, OrgSettings orgSettings) {
        // The table is emptied and the new row inserted in one transaction. The commit is marked
        // only after a successful insert; otherwise endTransaction rolls back and the old row
        // survives. The method returns true even when orgSettings is null or the insert failed,
        // and false only on SQLiteException.
        final String methodName = "dropOrgSettingsAndSaveNew";
        boolean retVal = false;
        try {
            LOGGER.logp(Level.INFO, TAG, methodName, "Dropping table and rebuilding");
            if (orgSettings != null) {
                dbHelper.beginTransaction(context, account, ORG_SETTINGS_DB_NAME);
                dbHelper.emptyTable(context, account, ORG_SETTINGS_DB_NAME, OrgSettings.DB_TABLE_NAME);
                ContentValues contentValues = Contract.ConnectOrgSettings.toContentValues(orgSettings);
                LOGGER.logp(Level.INFO, TAG, methodName, "Saving new cache");
                if (dbHelper.insert(context, account, ORG_SETTINGS_DB_NAME, OrgSettings.DB_TABLE_NAME, null, contentValues) == -1) {
                    LOGGER.logp(Level.SEVERE, TAG, methodName, "Could not insert org settings. Is the database writable?");
                } else {
                    dbHelper.setTransactionSuccessful(context, account, ORG_SETTINGS_DB_NAME); // Sets successful commit, will be rolled back at end if this method is not called.
                }
            }
            retVal = true;
        } catch (SQLiteException sqliteException) {
            LOGGER.logp(Level.WARNING, TAG, methodName, "Error caching", sqliteException);
        } finally {
            // The transaction is always ended when one is open, including after an exception from
            // begin, empty or insert.
            if (dbHelper.inTransaction(context, account, ORG_SETTINGS_DB_NAME)) {
                dbHelper.endTransaction(context, account, ORG_SETTINGS_DB_NAME);
            }
        }
        return retVal;
    }

    /**
     * Builds a cursor for the OrgSettings.
     *
     * @param projection       the projection the {@link MatrixCursor} should contain.
     * @param connectOrgSettings the {@link OrgSettings} to add in the {@link MatrixCursor}.
     * @return the {@link Cursor}.
     */
    @NonNull
    private Cursor orgSettingsToCursor(@NonNull String[] projection, @Nullable OrgSettings connectOrgSettings) {
        // Values are placed in projection order. A name that is not a known column gets null, and
        // null settings give a cursor with zero rows.
        final MatrixCursor cursor = new MatrixCursor(projection);
        final List<Object> settingsList = new ArrayList<>();

        if (connectOrgSettings != null) {
            final ContentValues cv = Contract.ConnectOrgSettings.toContentValues(connectOrgSettings);
            // the single row gets _id 0
            cv.put(Contract.OrgSettingsColumns._ID, 0);
            for (String projectionItem : projection) {
                settingsList.add(cv.get(projectionItem));
            }
            cursor.addRow(settingsList);
        }

        return cursor;
    }

    /**
     * Gets the org settings from cache if possible. DO NOT CALL ON MAIN THREAD -
     * Because cursor might be constructed
     *
     * @param uri
     * @param projection
     * @return returns the cursor for the OrgSetttings cache.
     */
    @NonNull
    private Cursor getCachedOrgSettings(@NonNull Uri uri, @NonNull String[] projection) {
        // The ids come from the URI. If either is missing, both are replaced by the current
        // account's ids; with no account, the nulls are passed on. Only the newest row by ROWID is
        // read, due to the limit of 1. The caller owns the returned cursor.
        Cursor cursor = null;
        String orgId = uri.getQueryParameter(Contract.ConnectOrgSettings.QUERY_PARAM_ORG_ID);
        String userId = uri.getQueryParameter(Contract.ConnectOrgSettings.QUERY_PARAM_USER_ID);

        if (orgId == null || userId == null) {
            UserAccount userAccount = getChatterProviderHelper().getUserAccount();
            if (userAccount != null) {
                orgId = userAccount.getOrgId();
                userId = userAccount.getUserId();
            }
        }
        try {
            cursor = mScopedDbOperationsHelper.query(getContext(), orgId, userId, ORG_SETTINGS_DB_NAME, uri, OrgSettings.DB_TABLE_NAME, projection, null, null, "ROWID DESC", "1");

            if (cursor == null) {
                LOGGER.logp(Level.INFO, TAG, "getCachedOrgSettings", "Org settings not found in cache.");

                cursor = new MatrixCursor(projection);
            } else {
                int count = cursor.getCount();
                if (count == 0) {
                    // Closed before being replaced so the database cursor is not leaked.
                    cursor.close();
                    LOGGER.logp(Level.INFO, TAG, "getCachedOrgSettings", "Org settings not found in cache.");

                    cursor = new MatrixCursor(projection);
                } else if (count != 1) {
                    LOGGER.logp(Level.INFO, TAG, "getCachedOrgSettings", "Multiple org settings found in cache. Found " + count + " results.");

                    // This is an IllegalStateException, so it is not caught by the SQLiteException
                    // handler below and propagates to the caller.
                    throw new AmbiguousOrgSettingsException();
                }
            }

        } catch (SQLiteException exception) {
            LOGGER.logp(Level.SEVERE, TAG, "getCachedOrgSettings", "Could not get readable database.", exception);
            if (cursor != null) {
                cursor.close();
            }

            // A database error still yields an empty cursor with the requested columns.
            cursor = new MatrixCursor(projection);
        }
        return cursor;
    }

    /**
     * Replaces the helper set in onCreate, so later queries and caching use the given one.
     */
    void setDBOperationsHelper(ScopedDBOperationsHelper dbOperationsHelper) {
        mScopedDbOperationsHelper = dbOperationsHelper;
    }

    public static final class Contract {
        public static final String AUTHORITY = "com.salesforce.chatter.provider.OrgSettings";

        public static final class ConnectOrgSettings {
            private static final String ROOT_PATH = "org_settings";
            public static final Uri CONTENT_URI = new Uri.Builder()
                    .scheme(ContentResolver.SCHEME_CONTENT)
                    .authority(AUTHORITY)
                    .appendPath(ROOT_PATH)
                    .build();

            private static final String QUERY_PARAM_ORG_ID = "orgId";
            private static final String QUERY_PARAM_USER_ID = "userId";

            /**
             * Supplying an orgId makes the provider answer from the cache only, never from the
             * network.
             */
            public static Uri getAllOrgSettingsUri(String orgId, String userId) {
                return CONTENT_URI.buildUpon()
                        .appendQueryParameter(QUERY_PARAM_ORG_ID, orgId)
                        .appendQueryParameter(QUERY_PARAM_USER_ID, userId)
                        .build();
            }

            /**
             * With no orgId, the provider may fetch from the network when it is available.
             */
            public static Uri getAllOrgSettingsUri() {
                return CONTENT_URI;
            }

            /**
             * Attempt to retrieve org settings from the provided {@link ContentResolver}
             *
             * @param contentResolver   A ContentResolver. ContentResolver cannot be null, method with throw.
             * @param tryCache          Indication of whether cached settings should be returned when present.
             * @return OrgSettings      the org settings for the current user
             */
            @NonNull
            public static OrgSettings getOrgSettings(@NonNull ContentResolver contentResolver, boolean tryCache) {
                final Uri uri = getAllOrgSettingsUri();
                // Without getCached, the provider goes to the network first when it can.
                final Uri uriToUse = tryCache ? uri.buildUpon().appendQueryParameter("getCached", Boolean.TRUE.toString()).build() : uri;

                Cursor cursor = null;
                try {
                    cursor = contentResolver.query(uriToUse, null, null, null, null);
                    // parseOrgSettings never returns null, so a null cursor from the resolver
                    // yields default settings.
                    return parseOrgSettings(cursor);
                } finally {
                    if (cursor != null && !cursor.isClosed()) {
                        cursor.close();
                    }
                }
            }

            /**
             * Attempt to retrieve org settings from the provided {@link ContentResolver} given a specific orgId
             * and userId.
             *
             * @param contentResolver A ContentResolver. ContentResolver cannot be null, method will throw.
             * @param orgId           The org id
             * @param userId          The user id
             * @return The org settings for the specified org and user id
             */
            @NonNull
            public static OrgSettings getOrgSettings(@NonNull ContentResolver contentResolver, @NonNull String orgId, @NonNull String userId) {
                final Uri uri = getAllOrgSettingsUri(orgId, userId);

                Cursor cursor = null;
                try {
                    cursor = contentResolver.query(uri, null, null, null, null);
                    return parseOrgSettings(cursor);
                } finally {
                    if (cursor != null && !cursor.isClosed()) {
                        cursor.close();
                    }
                }
            }

            /**
             * Parse the org settings from a cursor. If the cursor is null, closed, or holding no data,
             * It will return a sane default of the org settings
             *
             * @param cursor a cursor to get the org settings from. The cursor does not have to be in position 0 already.
             * @return    the org settings for the first row of the cursor. Will not return null.
             */
            @NonNull
            public static OrgSettings parseOrgSettings(@Nullable Cursor cursor) {
                // -2 marks "position not recorded". Cursor positions start at -1, so -2 cannot
                // clash with a real one.
                int originalPosition = -2;

                try {
                    // A null, closed or empty cursor gets defaults, and a count above 1 is treated
                    // as ambiguous.
                    if (cursor == null || cursor.isClosed() || cursor.getCount() <= 0) {
                        // The cursor is empty.
                        LOGGER.logp(Level.SEVERE, TAG, "parseOrgSettings", "Returning default org settings. Cursor is null or empty");
                        return new OrgSettings();
                    } else if (cursor.getCount() != 1) {
                        LOGGER.logp(Level.SEVERE, TAG, "parseOrgSettings", "Ambiguous org settings. Cursor has " + cursor.getCount() + " results");
                        throw new AmbiguousOrgSettingsException();
                    }

                    // Get all the column indexes from the cursor. Avoid hardcoded values.
                    final int userSettingsColumnIndex = cursor.getColumnIndex(OrgSettingsColumns.USER_SETTINGS);
                    final int featuresColumnIndex = cursor.getColumnIndex(OrgSettingsColumns.FEATURES);
                    final int orgNameColumnIndex = cursor.getColumnIndex(OrgSettingsColumns.ORG_NAME);
                    final int orgIdColumnIndex = cursor.getColumnIndex(OrgSettingsColumns.ORG_ID);

                    // Note the original position, so we can return the cursor to this position
                    // and not change the state by side-effect.
                    originalPosition = cursor.getPosition();

                    // A JSON column that is missing or malformed makes readValue throw, which the
                    // catch below turns into default settings.
                    if (cursor.moveToFirst()) {
                        // Use the jackson string mapper.
                        final ObjectMapper mapper = new ObjectMapper();
                        // Build organization setting object.
                        final OrgSettings orgSettings = new OrgSettings();
                        orgSettings.userSettings = mapper.readValue(cursor.getString(userSettingsColumnIndex), OrgSettings.UserSettings.class);
                        orgSettings.features = mapper.readValue(cursor.getString(featuresColumnIndex), OrgSettings.Features.class);
                        orgSettings.name = cursor.getString(orgNameColumnIndex);
                        orgSettings.orgId = cursor.getString(orgIdColumnIndex);
                        // Called only on fully populated settings. The default objects returned
                        // elsewhere do not get this call.
                        orgSettings.onLoaded();
                        return orgSettings;
                    } else {
                        return new OrgSettings();
                    }
                } catch (Exception exception) {
                    // Ambiguous results, cursor index out of range or jackson errors while parsing
                    LOGGER.logp(Level.SEVERE, TAG, "parseOrgSettings", "Returning default org settings. Couldn't create org settings from cursor " + exception);
                    return new OrgSettings();
                } finally {
                    // The cursor's position is restored only once it was recorded, so the caller's
                    // cursor state is unchanged.
                    if (originalPosition != -2 && cursor != null) {
                        cursor.moveToPosition(originalPosition);
                    }
                }
            }

            /**
             * Generate a ContentValues of Org Settings ({@link OrgSettings}) from {@link OrgSettings}
             *
             * @param orgSettings
             * @return the ContentValues representing an OrgSettings
             */
            public static ContentValues toContentValues(@NonNull OrgSettings orgSettings) {
                // userSettings and features must be non-null or this throws. The user id column is
                // taken from userSettings, not from the account.
                final ContentValues values = new ContentValues();
                values.put(OrgSettingsColumns.ORG_NAME, orgSettings.name);
                values.put(OrgSettingsColumns.USER_SETTINGS, orgSettings.userSettings.toJsonString());
                values.put(OrgSettingsColumns.FEATURES, orgSettings.features.toJsonString());
                values.put(OrgSettingsColumns.ORG_ID, orgSettings.orgId);
                values.put(OrgSettingsColumns.USER_ID, orgSettings.userSettings.userId);
                return values;
            }
        }

        /**
         * Constants for the org settings columns.
         */
        public static final class OrgSettingsColumns implements BaseColumns {
            private OrgSettingsColumns() {
                // This class only holds constants and is never instantiated.
                throw new IllegalStateException(); //Just in case ...
            }

            /**
             * Column for org name
             */
            public static final String ORG_NAME = "orgName";

            /**
             * Column for user settings
             */
            public static final String USER_SETTINGS = "userSettings";

            /**
             * Column for features
             */
            public static final String FEATURES = "features";

            /**
             * Column for organization Id
             */
            public static final String ORG_ID = "orgId";

            /**
             * Column for User Id
             */
            public static final String USER_ID = "userId";
        }
    }

    /**
     * Exception thrown when we are unable to determine the exact org settings to use from the cursor - this can
     * occur if we get back a count of != 1 results from the cursor.
     */
    public static final class AmbiguousOrgSettingsException extends IllegalStateException {
        /**
         * Thrown whenever a cursor holds more than one org settings row.
         */
        public AmbiguousOrgSettingsException() {
            //no-op
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // This provider is read-only. All write and type operations throw.
        throw new UnsupportedOperationException();
    }

    @Override
    public String getType(Uri uri) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
