/*
 * Serves action bar items as a read-only content provider. A query on the global uri returns items
 * from a SQLCipher cache table, opened for the current user account and community, while the last
 * successful cache write is under a day old, and fetches from the server otherwise. The
 * force-update uri always fetches and then notifies observers of the global uri. Each server fetch
 * replaces the cached table in one transaction and records the time in shared preferences, which
 * the next query compares against. When fetching fails it falls back to the cache and then to an
 * empty cursor, while a query with no remote client returns an empty cursor at once. Insert,
 * update and delete change nothing.
 */
package com.salesforce.contentproviders;

import app.cursor.SearchResultCursor;

import app.bridge.AppInitializer;
import app.data.CacheContentProvider;
import app.data.DelegatingAnalyticsProvider;
import app.data.DelegatingAppObjectsProvider;
import app.data.ScopedDBOperationsHelper;
import app.data.SqlDbUtils;
import app.log.AppLogger;
import app.provider.ActionBarItemContract;
import app.userauth.UserAccountData;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;
import android.text.format.DateUtils;

import androidx.core.content.ContentProviderCompat;
import com.salesforce.mocha.data.ActionBarItem;
import com.salesforce.salesforceremoteapi.ConnectRemoteClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import org.json.JSONException;

public class ActionBarProvider extends CacheContentProvider {

    static {
        // App initialization runs when the class loads, before any provider code uses app
        // services.
        AppInitializer.ensureInitialized();
    }

    /**
     * Set in onCreate and used by every cache read and write below, so none of them can run before
     * onCreate.
     */
    public ScopedDBOperationsHelper cacheStore;
    /**
     * Columns read back from the cache table. loadCachedItems looks each one up by name, so a
     * column added here also needs reading there.
     */
    public static final String[] PROJECTION = new String[]{
            "actionListContext",
            "actionTargetType",
            "actionTargetUrl",

            "apiName",
            "category",
            "confirmationMessage",

            "externalId",
            "groupId",
            "iconContentType",
            "iconHeight",
            "iconUrl",
            "iconWidth",

            "id",
            "invocationStatus",
            "invokedByUserId",

            "isGroupDefault",
            "label",
            "lastModifiedDate",

            "primaryColor",
            "sourceEntity",
            "subtype",

            "type",
            "uiTheme"
    };

    public static final Uri FORCE_UPDATE_URI = Uri.parse("content://" + ActionBarItemContract.AUTHORITY).buildUpon()
            .path("forceUpdateCache").build();
    public static final Uri GLOBAL_URI = Uri.parse("content://" + ActionBarItemContract.AUTHORITY).buildUpon()
            .path("global").build();

    // Create a UriMatcher for Uri types that can be resolved
    public static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // 1: action bar items, served from the cache while it is less than a day old
        URI_MATCHER.addURI(ActionBarItemContract.AUTHORITY, GLOBAL_URI.getPath(), 1);
        // 2: forced reload from the server, listeners of the global uri are notified
        URI_MATCHER.addURI(ActionBarItemContract.AUTHORITY, FORCE_UPDATE_URI.getPath(), 2);
    }

    /**
     * These values match the URI_MATCHER codes: 1 is the global uri and 2 the force-update uri.
     */
    private static final int URI_RESOLVER_LOCAL_URI = 1;
    private static final int URI_RESOLVER_GLOBAL_URI = 2;

    /**
     * requireContext throws IllegalStateException when the provider has no context yet. The cache
     * is written only by server fetches, so writes through the provider do nothing.
     */
    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        ContentProviderCompat.requireContext(this);
        return 0;
    }

    @Override
    public final String getType(Uri uri) {
        ContentProviderCompat.requireContext(this);
        return null;
    }

    @Override
    public final boolean onCreate() {
        synchronized (this) {
            // The shared helper is fetched once here under the provider's lock.
            cacheStore = ScopedDBOperationsHelper.getInstance();
        }
        return true;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        ContentProviderCompat.requireContext(this);
        return null;
    }

    /**
     * Synchronized, so concurrent queries cannot fetch or rewrite the cache at the same time.
     */
    @Override
    public final synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        ContentProviderCompat.requireContext(this);
        ConnectRemoteClient connectRemoteClient = getCacheHelper().getRemoteClient();
        // These preferences hold the last cache time written by cacheRemoteItems, and the key read
        // below must match the one written there exactly.
        SharedPreferences prefs = getCacheHelper().getPreferences("com.salesforce.actionbar");
        // Without a remote client the query returns an empty cursor even when cached items exist.
        if (connectRemoteClient == null) {
            AppLogger.logError("could not obtain remote client, returning empty action bar list");
            return new SearchResultCursor();
        }
        int type = URI_MATCHER.match(uri);
        Cursor results = null;
        switch (type) {
            case URI_RESOLVER_LOCAL_URI:
                // Records the start of a main feed load from an unknown source on each global-uri
                // query.
                DelegatingAnalyticsProvider.INSTANCE.mainFeedLoadStartedByUnknownSource();
                boolean loadCachedItems = false;
                // if there is no valid timestamp, then we load from the back-end as well!
                if (prefs != null) {
                    // A missing timestamp reads as 0, far more than a day ago, so the first query
                    // goes to the server. For example, a cache written 23 hours ago is used, while
                    // one written 25 hours ago is refetched. A timestamp in the future gives a
                    // negative age, which counts as fresh.
                    long lastCacheTime = prefs.getLong("com.salesforce.actionbar.LAST_CACHE_TIME_248.030+", 0);
                    AppLogger.logDebug("Action bar items cache time: " + lastCacheTime);
                    if ((System.currentTimeMillis() - lastCacheTime) <= DateUtils.DAY_IN_MILLIS)
                        loadCachedItems = true;
                    else
                        loadCachedItems = false;
                }

                if (loadCachedItems) {
                    results = loadCachedItems(uri);
                    // An empty cache is treated like a stale one and triggers a server fetch.
                    if (results.getCount() <= 0) {
                        results = loadActionBarItems(uri);
                    }
                } else {
                    results = loadActionBarItems(uri);
                }
                break;
            case URI_RESOLVER_GLOBAL_URI:
                results = loadActionBarItems(uri);
                // Notifying the global uri makes cursors registered on it reload and pick up the
                // fetched items.
                getContext().getContentResolver().notifyChange(GLOBAL_URI, null);
                break;
            default:
                AppLogger.logWarning("Unknown URI type: " + uri.toString());
                // Any other uri is logged and rejected.
                throw new IllegalArgumentException("Unknown uri type " + uri.toString());
        }

        return results;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentProviderCompat.requireContext(this);
        return 0;
    }

    /**
     * Load cached items from storage
     * @param uri {@link Uri} requested
     * @return cursor containing the action bar items
     */
    public final SearchResultCursor loadCachedItems(Uri uri) {
        // Opens the readable cache database for the current community and user account.
        SQLiteDatabase db = cacheStore.getReadableDatabaseOrReset(getContext(),
                DelegatingAppObjectsProvider.INSTANCE.getCommunityId(),
                DelegatingAppObjectsProvider.INSTANCE.getUserAccount());
        // Reads the PROJECTION columns of the action bar table through SqlDbUtils.
        Cursor cursor = SqlDbUtils.query(uri, false, ActionBarItem.DB_TABLE_NAME, PROJECTION, null,
                null, null, db);
        ArrayList<ActionBarItem> items = new ArrayList<>();
        ActionBarItem item;
        // A null or empty cursor yields an empty SearchResultCursor. The cursor is closed in
        // finally even when a read throws.
        if (cursor != null) {
            try {
                if (cursor.getCount() > 0) {
                    // Column indexes are looked up once by name rather than by position in
                    // PROJECTION.
                    int actionListContextIndex = cursor.getColumnIndex("actionListContext");
                    int actionTargetTypeIndex = cursor.getColumnIndex("actionTargetType");
                    int actionTargetUrlIndex = cursor.getColumnIndex("actionTargetUrl");

                    int apiNameIndex = cursor.getColumnIndex("apiName");
                    int categoryIndex = cursor.getColumnIndex("category");
                    int confirmationMessageIndex = cursor.getColumnIndex("confirmationMessage");

                    int externalIdIndex = cursor.getColumnIndex("externalId");
                    int groupIdIndex = cursor.getColumnIndex("groupId");
                    int iconContentTypeIndex = cursor.getColumnIndex("iconContentType");
                    int iconHeightIndex = cursor.getColumnIndex("iconHeight");
                    int iconUrlIndex = cursor.getColumnIndex("iconUrl");
                    int iconWidthIndex = cursor.getColumnIndex("iconWidth");

                    int idIndex = cursor.getColumnIndex("id");
                    int invocationStatusIndex = cursor.getColumnIndex("invocationStatus");
                    int invokedByUserIdIndex = cursor.getColumnIndex("invokedByUserId");

                    int isGroupDefaultIndex = cursor.getColumnIndex("isGroupDefault");
                    int labelIndex = cursor.getColumnIndex("label");
                    int lastModifiedDateIndex = cursor.getColumnIndex("lastModifiedDate");

                    int primaryColorIndex = cursor.getColumnIndex("primaryColor");
                    int sourceEntityIndex = cursor.getColumnIndex("sourceEntity");
                    int subtypeIndex = cursor.getColumnIndex("subtype");

                    int typeIndex = cursor.getColumnIndex("type");
                    int uiThemeIndex = cursor.getColumnIndex("uiTheme");

                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        item = new ActionBarItem();
                        item.actionListContext = cursor.getString(actionListContextIndex);
                        item.actionTargetType = cursor.getString(actionTargetTypeIndex);
                        item.actionTargetUrl = cursor.getString(actionTargetUrlIndex);

                        item.apiName = cursor.getString(apiNameIndex);
                        item.category = cursor.getString(categoryIndex);
                        item.confirmationMessage = cursor.getString(confirmationMessageIndex);

                        item.externalId = cursor.getString(externalIdIndex);
                        item.groupId = cursor.getString(groupIdIndex);
                        item.iconContentType = cursor.getString(iconContentTypeIndex);
                        item.iconUrl = cursor.getString(iconUrlIndex);

                        item.id = cursor.getString(idIndex);
                        item.invocationStatus = cursor.getString(invocationStatusIndex);
                        item.invokedByUserId = cursor.getString(invokedByUserIdIndex);

                        item.isGroupDefault = cursor.getString(isGroupDefaultIndex);
                        item.label = cursor.getString(labelIndex);
                        item.lastModifiedDate = cursor.getString(lastModifiedDateIndex);

                        item.primaryColor = cursor.getString(primaryColorIndex);
                        item.sourceEntity = cursor.getString(sourceEntityIndex);
                        item.subtype = cursor.getString(subtypeIndex);

                        item.type = cursor.getString(typeIndex);
                        item.uiTheme = cursor.getString(uiThemeIndex);

                        // Missing icon sizes become empty strings, while other null columns stay
                        // null.
                        String iconHeight = cursor.getString(iconHeightIndex);
                        if (iconHeight == null) {
                            iconHeight = "";
                        }
                        item.iconHeight = iconHeight;

                        String iconWidth = cursor.getString(iconWidthIndex);
                        if (iconWidth == null) {
                            iconWidth = "";
                        }
                        item.iconWidth = iconWidth;

                        items.add(item);
                        cursor.moveToNext();
                    }
                }
            } finally {
                cursor.close();
            }
        }

        // The items are copied into a SearchResultCursor whose notification uri is the requested
        // uri, so a change notified there reloads it.
        SearchResultCursor searchResultCursor = new SearchResultCursor(items);
        searchResultCursor.setNotificationUri(getContext().getContentResolver(), uri);
        return searchResultCursor;
    }

    /**
     * Load data from backend
     * @param uri {@link Uri} requested
     * @return cursor containing the action bar items
     */
    public final SearchResultCursor loadActionBarItems(Uri uri) {
        SearchResultCursor actionBarItems;
        final ConnectRemoteClient connectRemoteClient = getCacheHelper().getRemoteClient();
        SharedPreferences prefs = getCacheHelper().getPreferences("com.salesforce.actionbar");
        // With no client, the cache is served, and an empty cache gives a fresh empty cursor.
        if (connectRemoteClient == null) {
            AppLogger.logError("could not obtain remote client, returning action bar list from cached data");
            actionBarItems = loadCachedItems(uri);
            // A count below 1 means no cached rows, so a new empty cursor replaces the result.
            if (actionBarItems.getCount() <= 0) {
                actionBarItems = new SearchResultCursor();
            }
        } else {
            try {
                // getActionBarItems fetches the list from the server. A JSONException or
                // IOException sends control to the cache fallback below.
                final ArrayList actionBarRawItems = connectRemoteClient.getActionBarItems();

                // cache the fetched items
                cacheRemoteItems(actionBarRawItems, prefs);

                // The cursor wraps the whole fetched list, including items the cache step skipped
                // for being null or missing fields.
                actionBarItems = new SearchResultCursor(actionBarRawItems);
            } catch (JSONException | IOException e) {
                // A failed fetch falls back to the cache and leaves both the cache and its
                // timestamp as they were.
                AppLogger.logError("could not obtain items from server " + e);
                actionBarItems = loadCachedItems(uri);
                if (actionBarItems.getCount() <= 0) {
                    actionBarItems = new SearchResultCursor();
                }
            }
        }

        actionBarItems.setNotificationUri(getContext().getContentResolver(), uri);
        return actionBarItems;
    }

    /**
     * Replaces the cached action bar table with the given items. The delete and the writes run
     * between beginTransaction and an endTransaction in finally, and setTransactionSuccessful is
     * reached only when no SQLException was thrown. Elements must be ActionBarItem or the cast
     * throws ClassCastException, which the catch here does not take.
     */
    public final void cacheRemoteItems(ArrayList remoteItems, SharedPreferences sp) {
        final UserAccountData userAccountData = DelegatingAppObjectsProvider.INSTANCE.getUserAccount();
        final String communityId = DelegatingAppObjectsProvider.INSTANCE.getCommunityId();
        boolean transactionSuccessful = false;
        try {
            cacheStore.beginTransaction(this.getContext(), communityId, userAccountData);
            cacheStore.deleteAllRows(this.getContext(), communityId, userAccountData, ActionBarItem.DB_TABLE_NAME);
            for (Object remoteItem : remoteItems) {
                ActionBarItem item = (ActionBarItem) remoteItem;
                // Null elements are logged and skipped.
                if (item == null) {
                    AppLogger.logError("ActionBarItem cannot be null");
                    continue;
                }

                // Items lacking apiName, label or subtype are left out of the cache. The rest are
                // written through update keyed on the id column.
                if ((item.apiName != null) && (item.label != null) && (item.subtype != null)) {
                    // insert or update
                    Map<String, Object> itemValues = item.getContentValues();
                    cacheStore.update(this.getContext(), userAccountData, communityId,
                            ActionBarItem.DB_TABLE_NAME, "id", itemValues, item);
                }
            }

            cacheStore.setTransactionSuccessful(this.getContext(), communityId, userAccountData);
            transactionSuccessful = true;
        } catch (SQLException e) {
            // A SQLException is logged and swallowed, leaving transactionSuccessful false.
            AppLogger.logWarningWithCause("", e);
        } finally {
            cacheStore.endTransaction(this.getContext(), communityId, userAccountData);
        }

        // With no preferences or a failed write the old timestamp stays, so the next query judges
        // the cache by its previous age.
        if (transactionSuccessful && sp != null) {
            SharedPreferences.Editor edit = sp.edit();
            // Timestamp is written only after the transaction has committed.
            edit.putLong("com.salesforce.actionbar.LAST_CACHE_TIME_248.030+", System.currentTimeMillis());
            // commit writes synchronously, so a query that follows reads the new time.
            edit.commit();
        }
    }

}
