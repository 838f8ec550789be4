/*
 * Builds and stores the list of entities that can be enabled for offline use, and serves that list
 * as a cursor. A query loads cached record types (fetching them when none are cached), asks
 * NavigationMenuProvider for refreshed menu sections and reads the previously saved enabled
 * states. It then deletes every saved config row and writes a fresh row for each menu item that
 * passes shouldDisplayInDropDown. Enabled states are capped by maxEntitiesToPrime, and enabledOnly
 * filters only the returned cursor, not what is saved. Insert and update write a single row
 * through saveConfigItem, while getType and delete are unsupported.
 */
package com.salesforce.contentproviders;

import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.core.content.ContentProviderCompat;
import com.salesforce.mocha.data.NavMenuItem;
import com.salesforce.mocha.data.NavMenuSection;
import com.salesforce.mocha.data.OfflineConfigItem;
import com.salesforce.mocha.data.RecordType;
import com.salesforce.util.BuildInfo;

import app.userauth.UserAccountData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

import app.bridge.AppInitializer;

import net.zetetic.database.sqlcipher.SQLiteQueryBuilder;

import app.data.CacheContentProvider;
import app.data.ObjectLabels;
import app.data.ScopedDBOperationsHelper;
import app.data.SqlDbUtils;

import app.log.AppLogger;

import com.salesforce.contentproviders.database.Cursors;

/**
 * Provides access to the OfflineConfig data source via a content URI.
 */
public class OfflineConfigProvider extends CacheContentProvider {

    static {
        // ensureInitialized is called once at class load, before any provider method on this class
        // runs.
        AppInitializer.ensureInitialized();
    }

    /**
     * The authority is the application id plus a fixed suffix. OFFLINE_CONFIG_URI is the only path
     * the matchers below accept, and query also needs the parameters that buildConfigUri adds.
     */
    public static final String AUTHORITY = BuildInfo.applicationId + ".provider.offlineConfig";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);
    public static final Uri OFFLINE_CONFIG_URI = CONTENT_URI.buildUpon().appendPath("offlineConfig").build();

    @Override
    public String getType(Uri uri) {
        ContentProviderCompat.requireContext(this);
        throw new UnsupportedOperationException("OfflineConfigProvider does not support getType");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentProviderCompat.requireContext(this);
        // A fresh matcher maps only the offlineConfig path to code 0; any other URI matches
        // NO_MATCH (-1) and is rejected.
        UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(AUTHORITY, "offlineConfig", 0);

        if (uriMatcher.match(uri) != 0) {
            throw new UnsupportedOperationException("Unknown uri: " + uri);
        }

        if (values != null) {
            // Null values are accepted and skipped, but the URI is still returned.
            saveConfigItem(getContext(), true, ScopedDBOperationsHelper.getInstance(), getCacheHelper().getUserAccount(), getCacheHelper().getCommunityId(), values);
        }

        return uri;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentProviderCompat.requireContext(this);
        UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(AUTHORITY, "offlineConfig", 0);

        if (uriMatcher.match(uri) != 0) {
            throw new UnsupportedOperationException("Unknown uri: " + uri);
        }

        if (values != null) {
            saveConfigItem(getContext(), false, ScopedDBOperationsHelper.getInstance(), getCacheHelper().getUserAccount(), getCacheHelper().getCommunityId(), values);
        }

        // Always returns 0, even when saveConfigItem updated rows.
        return 0;
    }

    public static Uri buildConfigUri(int maxEntitesToPrime, boolean enabledOnly) {
        return CONTENT_URI.buildUpon()
                .appendPath("offlineConfig")
                .appendQueryParameter("maxEntitiesToPrime", Integer.toString(maxEntitesToPrime))
                .appendQueryParameter("enabledOnly", Boolean.toString(enabledOnly))
                .build();
    }

    /**
     * Writes one row of the config table for the given account and community, and does nothing
     * when context is null. A create inserts values as a new row. An update rewrites the rows
     * whose entityName equals the entityName in values, so values must carry that key.
     */
    public static void saveConfigItem(Context context, boolean isCreate, ScopedDBOperationsHelper cache, UserAccountData account, String communityId, ContentValues values) {
        if (context != null) {
            if (isCreate) {
                SqlDbUtils.insert(cache.getWritableDatabaseOrReset(context, communityId, account), OfflineConfigItem.DB_TABLE_NAME, null, values);
            } else {
                String selection = "entityName=?";
                String[] selectionArgs = new String[] { values.getAsString("entityName") };
                SqlDbUtils.update(cache.getWritableDatabaseOrReset(context, communityId, account), OfflineConfigItem.DB_TABLE_NAME, values, selection, selectionArgs);
            }
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        ContentProviderCompat.requireContext(this);
        throw new UnsupportedOperationException("OfflineConfigProvider does not support delete");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        ContentProviderCompat.requireContext(this);
        AppLogger.logDebug(uri + "");

        UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(AUTHORITY, "offlineConfig", 0);

        if (uriMatcher.match(uri) != 0) {
            throw new UnsupportedOperationException("Unknown uri: " + uri);
        }

        if (projection != null) {
            throw new UnsupportedOperationException(uri + " does not support custom projections. Please send null.");
        }

        // Both parameters come from buildConfigUri; a missing maxEntitiesToPrime makes parseInt
        // throw, while a missing enabledOnly reads as false.
        int maxEntitiesToPrime = Integer.parseInt(uri.getQueryParameter("maxEntitiesToPrime"));
        boolean enabledOnly = Boolean.parseBoolean(uri.getQueryParameter("enabledOnly"));

        Cursor recordTypeCursor = null;
        HashMap<String, RecordType> recordTypeMap;
        try {
            // All cached record types are read and keyed by name, and the cursor is closed in
            // finally even if the conversion fails.
            recordTypeCursor = SqlDbUtils.query(null, false, RecordType.DB_TABLE_NAME, null, null, null, null, ScopedDBOperationsHelper.getInstance().getReadableDatabaseOrReset(getContext(), getCacheHelper().getCommunityId(), getCacheHelper().getUserAccount()));
            recordTypeMap = (HashMap<String, RecordType>) Cursors.toRecordTypesMap(recordTypeCursor);
        } finally {
            if(recordTypeCursor != null) {
                recordTypeCursor.close();
            }
        }

        // No cached record types: fetch them instead
        if (recordTypeMap.isEmpty()) {
            // Fetched types are added to the same map; a null result leaves the map empty, and the
            // query then returns null below.
            TreeSet<RecordType> recordTypes = BaseRecordProvider.fetchRecordTypes(getContext(), ScopedDBOperationsHelper.getInstance());
            if (recordTypes != null) {
                for (RecordType recordType : recordTypes) {
                    recordTypeMap.put(recordType.name, recordType);
                }
            }
        }

        List<NavMenuSection> navMenuSections;
        Cursor navCursor = null;
        try {
            // refreshCache=true is added to the sections URI before NavigationMenuProvider is
            // queried, and the menu cursor is closed once getCachedList has read it.
            Uri sectionUri= NavigationMenuProvider.sectionsUri.buildUpon().appendQueryParameter("refreshCache", "true").build();
            navCursor = getContext().getContentResolver().query(sectionUri, null, null, null, null);
            navMenuSections = NavigationMenuProvider.getCachedList(navCursor);
        } finally {
            if (navCursor != null) {
                navCursor.close();
            }
        }

        Context context = getContext();
        ScopedDBOperationsHelper cache = ScopedDBOperationsHelper.getInstance();
        UserAccountData account = getCacheHelper().getUserAccount();
        String communityId = getCacheHelper().getCommunityId();

        ArrayList<OfflineConfigItem> resultsList = new ArrayList<>();
        ArrayList<String> enabledEntities = new ArrayList<>();
        // Stays true only when the config table has no rows, which turns on the first-run defaults
        // below.
        boolean isFirstRun = true;

        // An empty record-type map returns null, even though the menu query above has already run.
        if (recordTypeMap.size() == 0) {
            return null;
        }

        Cursor configItems = null;
        try {
            if (context != null) {
                SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
                queryBuilder.setTables(OfflineConfigItem.DB_TABLE_NAME);
                configItems = SqlDbUtils.rawQuery(cache.getReadableDatabaseOrReset(context, communityId, account), queryBuilder.buildQuery(new String[]{ "label", "entityName", "enabled" }, null, null, null, null, null, null), null);
            }

            if (configItems != null && configItems.moveToFirst()) {
                do {
                    isFirstRun = false;
                    // Only the exact string Enabled counts; any other stored value leaves the
                    // entity out of enabledEntities.
                    if ("Enabled".equals(configItems.getString(configItems.getColumnIndex("enabled")))) {
                        enabledEntities.add(configItems.getString(configItems.getColumnIndex("entityName")));
                    }
                }
                while (configItems.moveToNext());
            }
        } finally {
            if(configItems != null) {
                configItems.close();
            }
        }

        ArrayList<NavMenuItem> navItems = new ArrayList<>();
        int numberOfEnabledRecords = 0;
        // Items without an apiName are dropped. On a first run each Dashboard item is counted up
        // front, so it uses up one place under the maxEntitiesToPrime cap before any other item is
        // considered.
        for (NavMenuSection section : navMenuSections) {
            if (section.items != null) {
                for (NavMenuItem item : section.items) {
                    if (item.apiName != null) {
                        navItems.add(item);
                    }
                    if (isFirstRun && "Dashboard".equals(item.apiName)) {
                        numberOfEnabledRecords++;
                    }
                }
            }
        }

        // All saved config rows are removed before the loop writes one row per displayable item,
        // so menu items that are gone lose their saved state.
        ScopedDBOperationsHelper.getInstance().deleteAllRows(context, communityId, account, OfflineConfigItem.DB_TABLE_NAME);
        for (NavMenuItem item : navItems) {
            if (shouldDisplayInDropDown(item, recordTypeMap)) {
                OfflineConfigItem configItem = new OfflineConfigItem();
                configItem.label = item.label;
                configItem.entityName = item.apiName;
                // The rules apply in order: a Dashboard on a first run is enabled with no further
                // count; a previously enabled entity stays enabled while under the cap; on a first
                // run any other item is enabled while under the cap; every other item is disabled.
                // For example, on a first run with cap 3 and menu Dashboard, Task, A, B, the
                // pre-count is 1, Task raises it to 2, A raises it to 3, and B is disabled.
                if (isFirstRun && "Dashboard".equals(configItem.entityName)) {
                        configItem.enabled = "Enabled";
                } else if (enabledEntities.contains(item.apiName) && numberOfEnabledRecords < maxEntitiesToPrime) {
                    configItem.enabled = "Enabled";
                    numberOfEnabledRecords++;
                } else if (isFirstRun && numberOfEnabledRecords < maxEntitiesToPrime) {
                    configItem.enabled = "Enabled";
                    numberOfEnabledRecords++;
                } else {
                    configItem.enabled = "Disabled";
                }
                // enabledOnly only trims the returned cursor; every displayable item is saved with
                // its state either way.
                if (!enabledOnly || "Enabled".equals(configItem.enabled)) {
                    resultsList.add(configItem);
                }

                saveConfigItem(context, true, cache, account, communityId, SqlDbUtils.toContentValues(configItem.getContentValues(), configItem));
            }
        }

        // Rows follow menu order in three string columns: label, entityName and enabled.
        MatrixCursor resultCursor = new MatrixCursor(new String[]{ "label", "entityName", "enabled" });
        for (OfflineConfigItem resultItem : resultsList) {
            resultCursor.addRow(new String[]{resultItem.label, resultItem.entityName, resultItem.enabled});
        }

        return resultCursor;
    }

    /*
     * @param navMenuItem the navigation item to check
     *
     * @return Returns true if the navMenuItem passed in should display
     *         in the drop down. If false then it should not.
     */

    private boolean shouldDisplayInDropDown(NavMenuItem navMenuItem, HashMap<String, RecordType> record) {
        // Dashboard and Task always show. Any other item must be an Entity item of a type that
        // ObjectLabels does not know, and its record type must exist, have an alphanumeric key
        // prefix and be layoutable. hasValidKeyPrefix returns false for a missing record type, so
        // the layoutable read that follows never sees null.
        return ("Dashboard".equals(navMenuItem.apiName) || "Task".equals(navMenuItem.apiName) ||
                (!ObjectLabels.isKnownObjectType(navMenuItem.apiName) &&
                "Entity".equals(navMenuItem.itemType) && hasValidKeyPrefix(record.get(navMenuItem.apiName)) && record.get(navMenuItem.apiName).layoutable));
    }

    /**
     * A null record type or key prefix fails, and an empty prefix passes because the loop never
     * runs; otherwise every character must satisfy ObjectLabels.isAlphanumeric.
     */
    private static boolean hasValidKeyPrefix(RecordType recordType) {
        if (recordType == null || recordType.keyPrefix == null) {
            return false;
        }
        for (int i = 0; i < recordType.keyPrefix.length(); i++) {
            if (!ObjectLabels.isAlphanumeric(recordType.keyPrefix.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
