/*
 * Serves the search-navigation item list through one content uri. While the cache is under a day
 * old and no refresh is asked for, the list is read from a cached table scoped to the current user
 * and community. Otherwise it is fetched from the remote client, written back to the cache and
 * filtered by the scopes passed as selection args. When the server path yields no cursor, query
 * falls back to the cache even if it is stale. The static helpers turn such a cursor back into
 * SearchNavItem objects: getColumnIndexMap resolves column positions once, cursorToItem reads one
 * row with them, and cursorToList walks all rows.
 */
package com.salesforce.contentproviders;

import app.feedback.ToastEvent;
import app.feedback.ToastEventBuilder;

import app.log.AppLogger;

import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import app.bridge.AppInitializer;

import app.data.CacheContentProvider;
import app.data.CacheHelper;
import app.data.ClientProviderDelegate;
import app.data.DelegatingAppObjectsProvider;
import app.data.ScopedDBOperationsHelper;
import app.data.SqlDbUtils;

import app.userauth.UserAccountData;

import api.errors.ApiException2;
import api.errors.ErrorDetails;

import androidx.core.content.ContentProviderCompat;
import com.salesforce.mocha.data.SearchNavItem;
import com.salesforce.salesforceremoteapi.ConnectRemoteClient;
import com.salesforce.util.BuildInfo;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import app.di9.ServiceLocator;

public class SearchNavigationProvider extends CacheContentProvider {
    public static final String authority;
    public static final Uri contentUri;
    /**
     * Default columns for query when the caller passes none; the list has no itemIndex, so items
     * read through cursorToItem from such a cursor keep their default index.
     */
    public static final String[] projection;

    static {
        AppInitializer.ensureInitialized();

        // The authority is prefixed with the app's package id, so a uri built for one app does not
        // match another app's provider.
        authority = BuildInfo.applicationId + ".provider.searchnavigation";

        contentUri = Uri.parse("content://" + authority)
                .buildUpon()
                .appendPath("searchNavigation")
                .build();

        projection = new String[]
                {
                    "_id",
                    "label",
                    "pluralLabel",
                    "apiName",
                    "iconUrl",
                    "backgroundColor",
                    "scope"
                };
    }

    /**
     * The map must hold all seven keys that getColumnIndexMap adds, since each value is unboxed to
     * int; a -1 value leaves that field unset, so a cursor with only label and scope columns
     * yields an item with just those two fields filled.
     */
    public static SearchNavItem cursorToItem(Cursor cursor, HashMap columnIndexMap) {
        SearchNavItem searchNavItem = new SearchNavItem();

        int labelIndex = (Integer) columnIndexMap.get("label");
        if (labelIndex != -1) {
            searchNavItem.label = cursor.getString(labelIndex);
        }

        int pluralLabelIndex = (Integer) columnIndexMap.get("pluralLabel");
        if (pluralLabelIndex != -1) {
            searchNavItem.pluralLabel = cursor.getString(pluralLabelIndex);
        }

        int apiNameIndex = (Integer) columnIndexMap.get("apiName");
        if (apiNameIndex != -1) {
            searchNavItem.apiName = cursor.getString(apiNameIndex);
        }

        int iconUrlIndex = (Integer) columnIndexMap.get("iconUrl");
        if (iconUrlIndex != -1) {
            searchNavItem.iconUrl = cursor.getString(iconUrlIndex);
        }

        int colorIndex = (Integer) columnIndexMap.get("backgroundColor");
        if (colorIndex != -1) {
            searchNavItem.backgroundColor = cursor.getString(colorIndex);
        }

        int scopeIndex = (Integer) columnIndexMap.get("scope");
        if (scopeIndex != -1) {
            searchNavItem.scope = cursor.getString(scopeIndex);
        }

        int itemIndex = (Integer) columnIndexMap.get("itemIndex");
        if (itemIndex != -1) {
            searchNavItem.itemIndex = cursor.getInt(itemIndex);
        }
        return searchNavItem;
    }

    /**
     * Cursor.getColumnIndex returns -1 for a column the cursor lacks, and that -1 is stored as is;
     * resolving the names once per cursor lets cursorToList reuse the positions for every row.
     */
    public static HashMap getColumnIndexMap(Cursor cursor) {
        HashMap columnIndexMap = new java.util.HashMap();
        int labelIndex = cursor.getColumnIndex("label");
        columnIndexMap.put("label", labelIndex);

        int pluralLabelIndex = cursor.getColumnIndex("pluralLabel");
        columnIndexMap.put("pluralLabel", pluralLabelIndex);

        int apiNameIndex = cursor.getColumnIndex("apiName");
        columnIndexMap.put("apiName", apiNameIndex);

        int iconUrlIndex = cursor.getColumnIndex("iconUrl");
        columnIndexMap.put("iconUrl", iconUrlIndex);

        int colorIndex = cursor.getColumnIndex("backgroundColor");
        columnIndexMap.put("backgroundColor", colorIndex);

        int scopeIndex = cursor.getColumnIndex("scope");
        columnIndexMap.put("scope", scopeIndex);

        int itemIndex = cursor.getColumnIndex("itemIndex");
        columnIndexMap.put("itemIndex", itemIndex);

        return columnIndexMap;
    }

    /**
     * Returns null, not an empty list, when the cursor is null or has no rows; it neither closes
     * the cursor nor restores its position, which ends after the last row.
     */
    public static ArrayList<SearchNavItem> cursorToList(Cursor cursor) {
        AppLogger.logDebug("cursor " + cursor);
        AppLogger.logDebug("cursor " + cursor);
        ArrayList<SearchNavItem> result = null;
        if (cursor != null) {
            if (cursor.moveToFirst() == true) {
                result = new ArrayList<SearchNavItem>();
                HashMap map = getColumnIndexMap(cursor);
                // moveToFirst has already placed the cursor on a row, so each pass reads the
                // current row before moving, and the loop ends when moveToNext finds no further
                // row.
                for (; ;) {
                    SearchNavItem item = cursorToItem(cursor, map);
                    result.add(item);
                    if (cursor.moveToNext() != true) {
                        break;
                    }
                }
            }
        }
        return result;
    }

    @Override
    public final String getType(Uri uri) {
        ContentProviderCompat.requireContext(this);
        throw new UnsupportedOperationException("SearchNavigationProvider does not support getType");
    }

    /**
     * Reads the cached table from the database scoped to the current user and community. Unless
     * the caller gives a sort order, rows come back by itemIndex ascending, which replaceCache
     * sets to each item's position in the server list, so the server order is kept.
     */
    public final Cursor queryCache(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Context context = getContext();
        UserAccountData user = DelegatingAppObjectsProvider.INSTANCE.getUserAccount();
        String communityId = DelegatingAppObjectsProvider.INSTANCE.getCommunityId();
        ScopedDBOperationsHelper helper = ScopedDBOperationsHelper.getInstance();
        String defaultSort = "itemIndex ASC ";
        return SqlDbUtils.query(
                uri, false,
                SearchNavItem.DB_TABLE_NAME,
                projection, selection, selectionArgs, (sortOrder == null) ? defaultSort : sortOrder,
                helper.getReadableDatabaseOrReset(context, communityId, user));
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        ContentProviderCompat.requireContext(this);
        throw new UnsupportedOperationException("SearchNavigationProvider does not support insert");
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        ContentProviderCompat.requireContext(this);
        AppLogger.logDebug(uri + "");
        Cursor cursor = null;
        Cursor serverCursor = null;

        // The matcher is rebuilt on every call and knows only the exact searchNavigation path, as
        // code 0; any other uri reaches the default branch and throws.
        UriMatcher contentUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        contentUriMatcher.addURI(authority, "searchNavigation", 0);

        int urlType = contentUriMatcher.match(uri);
        // A true value here forces the server fetch even when the cache is still fresh.
        boolean refreshCache = shouldRefreshCache(uri);

        switch (urlType) {
            case 0:
                if (projection == null) {
                    projection = SearchNavigationProvider.projection;
                }

                // 24 * 60 * 60 * 1000 = 86,400,000 ms, so cached items count as current for one
                // day after updateCacheTime last ran.
                long cacheTime = 24 * 60 * 60 * 1000;
                String cacheTimeName = "com.salesforce.searchnavigation";
                String keyName = "com.salesforce.searchnavigation.LAST_CACHE_TIME";

                // When a refresh is forced or the cache has expired, cursor stays null and the
                // server branch below runs; that branch also runs when the cache read itself
                // returns null.
                if (!refreshCache && !isCacheExpired(cacheTime, cacheTimeName, keyName)) {
                    cursor = queryCache(uri, projection, selection, selectionArgs, sortOrder);
                }

                if (cursor == null) {
                    AppLogger.logWarning("Fetching from server because " + refreshCache + " " + isCacheExpired(cacheTime, cacheTimeName, keyName) + " or cursor from cache is null");

                    String[] scopes = selectionArgs;
                    // With no selection args the scope list is empty, and the filter below then
                    // keeps every item, matching the unfiltered cache query.
                    if (selectionArgs == null || selectionArgs.length <= 0) {
                        scopes = new String[0];
                    }

                    ArrayList<SearchNavItem> results = null;
                    try {
                        // Locking on the provider stops two queries from fetching and rewriting
                        // the cache table at the same time.
                        synchronized (this) {
                            ConnectRemoteClient remoteClient = null;

                            // A null client means no fetch: results stays null and the query ends
                            // up reading the cache.
                            remoteClient = ClientProviderDelegate.instance.peekSalesforceRemoteClient(getContext());

                            ArrayList<SearchNavItem> searchNavigationList = null;

                            if (remoteClient != null) {
                                searchNavigationList = remoteClient.getSearchNavItems();
                            } else {
                                AppLogger.logWarning("RemoteClient is null");
                            }

                            // A null or empty server list leaves the cache untouched and results
                            // null, so the old cache is served instead of being wiped.
                            if (searchNavigationList != null && !searchNavigationList.isEmpty()) {
                                // The cache receives the full server list; the scope filter below
                                // only shapes the cursor this call returns.
                                replaceCache(searchNavigationList);
                                results = new ArrayList<>();
                                for (SearchNavItem item : searchNavigationList) {
                                    // An item is added once per matching scope arg: with scopes
                                    // {"A","B"}, an item of scope "A" is added once, and with
                                    // {"A","A"} it is added twice.
                                    if (scopes.length == 0) {
                                        results.add(item);
                                    }
                                    for (String scope : scopes) {
                                        if (scope != null && scope.equals(item.scope)) {
                                            results.add(item);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (ApiException2 e) {
                        ErrorDetails details = e.details;
                        if (details != null) {
                            String code = details.errorCode;
                            String message = details.errorMessage;
                            AppLogger.logWarningWithCause(code, e);

                            if ("API_CURRENTLY_DISABLED".equals(message)) {
                                EventBus eventBus = ServiceLocator.getComponent().eventBus();
                                ToastEventBuilder toastBuilder = ToastEvent.builder();
                                toastBuilder.message = code;
                                toastBuilder.dismissible = Boolean.TRUE;
                                eventBus.post(toastBuilder.build());
                            }
                        }
                    } catch (JSONException | ParseException e) {
                        AppLogger.logWarningWithCause("exception loading search navigation items ", e);
                    }
                    // Whatever toBundleCursor returns becomes the answer; only a null serverCursor
                    // sends the query to the cache below.
                    serverCursor = CacheHelper.toBundleCursor(projection, results);
                }
                break;
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }

        // This fallback serves cached rows even past the one-day limit; the cache is read again
        // only if the earlier read was skipped or returned null.
        if (serverCursor == null) {
            AppLogger.logWarning("Fetching from cache");
            if (cursor == null) {
                cursor = queryCache(uri, projection, selection, selectionArgs, sortOrder);
            }
            return cursor;
        }
        return serverCursor;
    }

    /**
     * Delete and reinsert share one transaction and the cache time is updated after its commit,
     * so a failure midway rolls back to the previous cache and keeps its old timestamp.
     */
    public final void replaceCache(ArrayList<SearchNavItem> searchNavItemList) {
        Context context = getContext();
        UserAccountData user = DelegatingAppObjectsProvider.INSTANCE.getUserAccount();
        String communityId = DelegatingAppObjectsProvider.INSTANCE.getCommunityId();
        ScopedDBOperationsHelper helper = ScopedDBOperationsHelper.getInstance();

        try {
            String DB_TABLE_NAME = SearchNavItem.DB_TABLE_NAME;
            helper.beginTransaction(context, communityId, user);

            String whereClause = null;
            String[] whereArgs = null;
            helper.query(context, user, communityId, DB_TABLE_NAME, whereClause, whereArgs);
            AppLogger.logDebug("Old items removed.");

            for (int i = 0; i < searchNavItemList.size(); i++) {
                SearchNavItem item = searchNavItemList.get(i);
                // Storing the list position, for example 2 for the third item, is what lets the
                // default itemIndex sort in queryCache rebuild the server order.
                item.itemIndex = i;
                helper.update(
                        context,
                        user,
                        communityId,
                        DB_TABLE_NAME,
                        "id",
                        item.getContentValues(), item);
            }
            helper.setTransactionSuccessful(context, communityId, user);
        } finally {
            // Running endTransaction in finally closes the transaction on every path. An exception
            // still propagates and skips the cache-time update below. query catches only
            // ApiException2, JSONException and ParseException, so any other exception from here
            // also leaves query.
            helper.endTransaction(context, communityId, user);
        }
        // The cache time is recorded only after the commit, so it only counts as fresh when the
        // rows are written.
        updateCacheTime("com.salesforce.searchnavigation", "com.salesforce.searchnavigation.LAST_CACHE_TIME");
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        // delete and update, like insert, throw for every uri, so within this class the cache
        // table changes only through replaceCache.
        ContentProviderCompat.requireContext(this);
        throw new UnsupportedOperationException("SearchNavigationProvider does not support delete");

    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentProviderCompat.requireContext(this);
        throw new UnsupportedOperationException("SearchNavigationProvider does not support update");
    }
}
