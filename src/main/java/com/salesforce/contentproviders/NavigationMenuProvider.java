/*
 * Serves the app's navigation menu through a read-only content provider: the sections URI returns
 * section objects carried on a cursor, and the entities URI returns the items as bundle rows.
 * getSections chooses between the local database cache and a server fetch, saves fresh server
 * lists through saveSections, then filters item types and adds local items such as Feedback and
 * Settings. loadCachedSections rebuilds sections from a joined table query using the sectionIndex
 * and itemIndex values that saveSections writes, so the two must agree on those keys. The static
 * helpers turn cursor rows or cursors back into NavMenuSection and NavMenuItem objects for
 * callers, while insert, update, delete and getType all throw.
 */
package com.salesforce.contentproviders;

import app.cursor.SearchResultCursor;

import app.log.AppLogger;

import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;

import androidx.core.content.ContentProviderCompat;
import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.mocha.data.NavMenuItem;
import com.salesforce.mocha.data.NavMenuSection;
import com.salesforce.salesforceremoteapi.ConnectRemoteClient;
import com.salesforce.salesforceremoteapi.MultiRecordMapHelper;
import com.salesforce.util.BuildInfo;

import api.errors.ApiException2;

import app.bridge.AppInitializer;

import app.data.CacheContentProvider;
import app.data.CacheHelper;
import app.data.ClientProviderDelegate;
import app.data.DelegatingAppObjectsProvider;
import app.data.ScopedDBOperationsHelper;
import app.data.SqlDbUtils;

import app.userauth.UserAccountData;

import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class NavigationMenuProvider extends CacheContentProvider {
    public static final String authority;
    /**
     * URI for query case 0; the sections it returns are not filtered by showCollapsed.
     */
    public static final Uri sectionsUri;
    /**
     * Carries includeCollapsed=true, so items from sections marked showCollapsed are included;
     * query also reads offlineDrafts and callHistory flags from the same URI.
     */
    public static final Uri entitiesUri;
    /**
     * Default projection for the entities cursor when the caller passes null.
     */
    public static final String[] itemColumns;
    /**
     * Columns of the sections cursor, which rejects custom projections.
     */
    public static final String[] sectionColumns;
    /**
     * Item types kept by getSections; any other itemType, including null, is dropped.
     */
    public static final HashSet supportedItemTypes;
    /**
     * standardType values hidden among Standard items only; the same value on another item type
     * has no effect.
     */
    public static final HashSet hiddenStandardTypes;

    static {
        AppInitializer.ensureInitialized();
        // The authority is prefixed with the app's package id, so clients must build URIs from
        // these constants rather than a fixed string.
        authority = BuildInfo.applicationId + ".provider.navmenu";
        Uri parse = Uri.parse("content://" + authority);
        sectionsUri = parse.buildUpon().appendPath("sections").build();
        entitiesUri = parse.buildUpon().appendPath("entities").appendQueryParameter("includeCollapsed", "true").build();
        sectionColumns = new String[]{"_id", "items", "label", "showCollapsed"};
        itemColumns = new String[]{"_id", "apiName", "color", "content", "contentUrl", "itemType", "label", "mediumIconUrl", "standardType", "largeIconUrl"};
        supportedItemTypes = new HashSet(Arrays.asList("CanvasConnectedApp", "ConnectedApp", "Entity", "Standard", "TabApexPage", "TabAura", "TabFlexiPage", "TabSObject", "Help", "Logout", "Record", "ListView"));
        hiddenStandardTypes = new HashSet(Collections.singletonList("Forecasting"));
    }

    @Override
    public final String getType(Uri uri) {
        // requireContext throws IllegalStateException when the provider has no context, so an
        // unattached provider fails that way before the unsupported-operation error; insert,
        // update and delete behave the same.
        ContentProviderCompat.requireContext(this);
        throw new UnsupportedOperationException("NavigationMenuProvider does not support getType");
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        ContentProviderCompat.requireContext(this);
        throw new UnsupportedOperationException("NavigationMenuProvider does not support insert");
    }

    /**
     * Returns the menu sections, fetching from the server when refreshServer is true, when the
     * cache has expired, or when the cache is empty. offlineDrafts and callHistory add those local
     * items to the last section. The result is never null; it is empty only when filtering removes
     * every section.
     */
    public final AbstractList getSections(boolean refreshServer, boolean offlineDrafts, boolean callHistory) {
        LinkedList linkedList = null;
        AbstractList arrayList = null;
        ArrayList cachedSections = null;
        try {
            // Locking on the provider keeps concurrent queries from running the expiry check,
            // server fetch and saveSections interleaved on the same cache.
            synchronized (this) {
                boolean isCacheExpired = isCacheExpired(86400000L, "com.salesforce.navmenu", "com.salesforce.navmenu.LAST_CACHE_TIME");
                // The cached copy is used unless a refresh is forced or it has expired
                if (!refreshServer && !isCacheExpired) {
                    cachedSections = loadCachedSections(getContext(), getCacheHelper());
                }
                if (cachedSections == null || cachedSections.isEmpty()) {
                    // The expiry check is evaluated a second time here only for the log text.
                    AppLogger.logWarning("Fetching from server because " + refreshServer + " " + isCacheExpired(86400000L, "com.salesforce.navmenu", "com.salesforce.navmenu.LAST_CACHE_TIME"));
                    getCacheHelper().getClass();
                    // The account is read before the fetch and passed to saveSections, which skips
                    // saving when it is null.
                    UserAccountData _userAccount = DelegatingAppObjectsProvider.INSTANCE.getUserAccount();
                    ConnectRemoteClient peek = ClientProviderDelegate.instance.peekSalesforceRemoteClient(getContext());
                    if (peek != null) {
                        String base = peek.communityBasePath;
                        // A community base path is joined directly to "navigation-menu" with no
                        // separator added, so "base/" gives "base/navigation-menu"; without one
                        // the default connect path is used.
                        if (base == null) {
                            base = "connect/navigation-menu";
                        } else {
                            base = base + "navigation-menu";
                        }
                        linkedList = peek.fetchMappedList("v56.0", base, new MultiRecordMapHelper(0));
                        arrayList = linkedList;
                    } else {
                        AppLogger.logWarning("RemoteClient is null");
                    }
                    // A null or empty server reply is not saved, so it never replaces a cached
                    // menu.
                    if (arrayList != null && arrayList.size() > 0) {
                        saveSections(linkedList, _userAccount);
                    }
                }
            }
        } catch (ApiException2 | ClientManager.AccountInfoNotFoundException e) {
            AppLogger.logWarningWithCause("exception loading sections", e);
        }
        if (arrayList == null || arrayList.isEmpty()) {
            // loadCachedSections never returns null, so null here means the cache was skipped
            // because of a forced refresh or expiry, and it is read now as the fallback. A
            // non-null but empty cached list is reused as is and leads to the default menu.
            if (cachedSections == null) {
                arrayList = loadCachedSections(getContext(), getCacheHelper());
            } else {
                arrayList = cachedSections;
            }
            AppLogger.logWarning("Server refresh failed, returning from cache");
        }
        if (arrayList.isEmpty()) {
            // With neither server nor cache data, a single section holding only a Logout item is
            // built; Logout is a supported type, so filtering keeps it.
            AppLogger.logWarning("Server sections empty, building default menu");
            arrayList = new ArrayList();
            NavMenuSection navMenuSection = new NavMenuSection();
            List defaultItems = new ArrayList();
            navMenuSection.items = defaultItems;
            com.salesforce.mocha.data.NavMenuItem navMenuItem = new com.salesforce.mocha.data.NavMenuItem();
            navMenuItem.itemType = "Logout";
            defaultItems.add(navMenuItem);
            arrayList.add(navMenuSection);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            NavMenuSection navMenuSection2 = (NavMenuSection) it.next();
            Iterator it2 = navMenuSection2.items.iterator();
            while (it2.hasNext()) {
                com.salesforce.mocha.data.NavMenuItem navMenuItem2 = (com.salesforce.mocha.data.NavMenuItem) it2.next();
                // Because "Standard" is in supportedItemTypes, at most one of these two removals
                // runs per item, so Iterator.remove is never called twice for one element.
                if (!supportedItemTypes.contains(navMenuItem2.itemType)) {
                    it2.remove();
                }
                if ("Standard".equals(navMenuItem2.itemType) && hiddenStandardTypes.contains(navMenuItem2.standardType)) {
                    it2.remove();
                }
            }
            // A section left with no items is dropped, so callers never see an empty section.
            if (navMenuSection2.items.isEmpty()) {
                it.remove();
            }
        }
        // Feedback, Settings and, if requested, OfflineDrafts and CallHistory are inserted at the
        // front of the last section after filtering, so they are never filtered out and are never
        // cached. Final order is CallHistory, OfflineDrafts, Feedback, Settings, then the
        // section's own items.
        if (!arrayList.isEmpty()) {
            // The guard is needed because filtering can remove every section, for example when all
            // items have unsupported types; the result is then empty and gets no local items.
            NavMenuSection navMenuSection3 = (NavMenuSection) arrayList.get(arrayList.size() - 1);
            List list = navMenuSection3.items;
            com.salesforce.mocha.data.NavMenuItem navMenuItem3 = new com.salesforce.mocha.data.NavMenuItem();
            navMenuItem3.itemType = "Feedback";
            list.add(0, navMenuItem3);
            list = navMenuSection3.items;
            navMenuItem3 = new com.salesforce.mocha.data.NavMenuItem();
            navMenuItem3.itemType = "Settings";
            list.add(1, navMenuItem3);
            if (offlineDrafts) {
                list = navMenuSection3.items;
                navMenuItem3 = new com.salesforce.mocha.data.NavMenuItem();
                navMenuItem3.itemType = "OfflineDrafts";
                list.add(0, navMenuItem3);
            }
            if (callHistory) {
                navMenuItem3 = new com.salesforce.mocha.data.NavMenuItem();
                navMenuItem3.itemType = "CallHistory";
                navMenuSection3.items.add(0, navMenuItem3);
            }
        }
        arrayList.isEmpty();
        return arrayList;
    }

    /**
     * Replaces the cached menu inside one transaction when account is non-null; with a null
     * account nothing is written and the cache time stays. Sections are stored as given, before
     * getSections filters them, so unsupported items are cached and filtered again on each read.
     */
    public final void saveSections(LinkedList newSections, UserAccountData account) {
        if (account != null) {
            Context context = getContext();
            CacheHelper _cacheHelper = getCacheHelper();
            _cacheHelper.getClass();
            DelegatingAppObjectsProvider delegatingAppObjectsProvider = DelegatingAppObjectsProvider.INSTANCE;
            String communityId = delegatingAppObjectsProvider.getCommunityId();
            ScopedDBOperationsHelper instance = ScopedDBOperationsHelper.getInstance();
            try {
                // endTransaction in the finally block runs even when a write throws, and the
                // exception still propagates to the caller.
                instance.beginTransaction(context, communityId, account);
                instance.query(context, account, communityId, NavMenuSection.DB_TABLE_NAME, null, null);
                instance.query(context, account, communityId, com.salesforce.mocha.data.NavMenuItem.DB_TABLE_NAME, null, null);
                AppLogger.logDebug("Old items removed.");
                for (int i = 0; i < newSections.size(); i++) {
                    NavMenuSection navMenuSection = (NavMenuSection) newSections.get(i);
                    // sectionIndex and itemIndex are the join and sort keys loadCachedSections
                    // uses, and numbering from 0 without gaps lets it rebuild each section by list
                    // position. Example: sections A with two items and B with one get A=0 with
                    // items (0,0) and (0,1), and B=1 with item (1,0).
                    navMenuSection.sectionIndex = i;
                    instance.update(context, account, communityId, NavMenuSection.DB_TABLE_NAME, "id", navMenuSection.getContentValues(), navMenuSection);
                    // A section with null items is stored alone and comes back from the cache with
                    // an empty list.
                    if (navMenuSection.items != null) {
                        for (int i2 = 0; i2 < navMenuSection.items.size(); i2++) {
                            com.salesforce.mocha.data.NavMenuItem navMenuItem = (com.salesforce.mocha.data.NavMenuItem) navMenuSection.items.get(i2);
                            navMenuItem.sectionIndex = i;
                            navMenuItem.itemIndex = i2;
                            instance.update(context, account, communityId, com.salesforce.mocha.data.NavMenuItem.DB_TABLE_NAME, "id", navMenuItem.getContentValues(), navMenuItem);
                        }
                    }
                }
                instance.setTransactionSuccessful(context, communityId, account);
            } finally {
                instance.endTransaction(context, communityId, account);
            }
            // The cache time is updated only after the commit; if the commit is not reached,
            // endTransaction in the finally block rolls the rows back and the old time stays.
            updateCacheTime("com.salesforce.navmenu", "com.salesforce.navmenu.LAST_CACHE_TIME");
        }
    }

    /**
     * Both URIs load sections through getSections with the refresh and local-item flags read from
     * the URI, so an entities query may also reach the server. UriMatcher compares only authority
     * and path, so query parameters do not change which case is chosen; any other path throws.
     */
    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sort) {
        ContentProviderCompat.requireContext(this);
        String[] strArr;
        AppLogger.logDebug("" + uri);
        boolean shouldRefreshCache = shouldRefreshCache(uri);
        // The null checks keep these flags false instead of calling hasQueryFlag without a uri.
        boolean z = uri != null && hasQueryFlag(uri, "offlineDrafts");
        boolean callHistory = uri != null && hasQueryFlag(uri, "callHistory");
        UriMatcher uriMatcher = new UriMatcher(-1);
        uriMatcher.addURI(authority, "sections", 0);
        uriMatcher.addURI(authority, "entities", 1);
        switch (uriMatcher.match(uri)) {
            case 0:
                if (projection != null) {
                    throw new UnsupportedOperationException(uri + " does not support custom projections. Please send null.");
                }
                AbstractList sections = getSections(shouldRefreshCache, z, callHistory);
                // The MatrixCursor gets columns but no rows here; the section objects travel in
                // the cursor's items list, which getCachedList and getNavMenuSectionsFromCursor
                // read back. The list is a new ArrayList, but the sections in it are the same
                // objects getSections returned.
                MatrixCursor matrixCursor = new MatrixCursor(sectionColumns);
                SearchResultCursor searchResultCursor = new SearchResultCursor(matrixCursor);
                searchResultCursor.position = -1;
                searchResultCursor.items = new ArrayList(sections);
                searchResultCursor.position = -1;
                return searchResultCursor;
            case 1:
                // A null projection means every item column.
                strArr = projection == null ? itemColumns : projection;
                boolean hasQueryFlag = hasQueryFlag(uri, "includeCollapsed");
                Iterable<NavMenuSection> sections2 = getSections(shouldRefreshCache, z, callHistory);
                List arrayList = new ArrayList();
                for (NavMenuSection navMenuSection : sections2) {
                    // Sections marked showCollapsed contribute items only when the uri has
                    // includeCollapsed, which entitiesUri always sets.
                    if (!navMenuSection.showCollapsed || hasQueryFlag) {
                        if (navMenuSection.items != null) {
                            for (com.salesforce.mocha.data.NavMenuItem navMenuItem : navMenuSection.items) {
                                // Items with a null apiName are left out; getSections assigns none
                                // to the Feedback, Settings, OfflineDrafts, CallHistory and
                                // default Logout items it creates.
                                if (navMenuItem.apiName != null) {
                                    arrayList.add(navMenuItem);
                                }
                            }
                        }
                    }
                }
                getCacheHelper().getClass();
                return CacheHelper.toBundleCursor(strArr, arrayList);
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        ContentProviderCompat.requireContext(this);
        throw new UnsupportedOperationException("NavigationMenuProvider does not support update");
    }

    /**
     * Rebuilds the section list from the cache tables for the current account and community. Never
     * returns null: a missing cursor, no rows or a SQLiteException yield the sections read so far,
     * possibly none.
     */
    public static ArrayList loadCachedSections(Context context, CacheHelper _cacheHelper) {
        _cacheHelper.getClass();
        DelegatingAppObjectsProvider delegatingAppObjectsProvider = DelegatingAppObjectsProvider.INSTANCE;
        UserAccountData userAccount = delegatingAppObjectsProvider.getUserAccount();
        String communityId = delegatingAppObjectsProvider.getCommunityId();
        ScopedDBOperationsHelper instance = ScopedDBOperationsHelper.getInstance();
        List arrayList = new ArrayList();
        Cursor cursor = null;
        try {
            // The LEFT JOIN keeps a section with no items as a single row with null item columns,
            // and the ORDER BY keeps each section's rows together in item order.
            // NavMenuSection.label is aliased to sectionLabel so it does not collide with the
            // item's label column.
            cursor = SqlDbUtils.rawQuery(instance.getReadableDatabaseOrReset(context, communityId, userAccount), "SELECT showCollapsed, NavMenuSection.label AS sectionLabel, NavMenuSection.sectionIndex, apiName, content, contentUrl, itemType, NavMenuItem.label, color, largeIconUrl, mediumIconUrl, standardType, itemIndex FROM NavMenuSection LEFT JOIN NavMenuItem ON NavMenuSection.sectionIndex=NavMenuItem.sectionIndex ORDER BY NavMenuSection.sectionIndex, itemIndex;", null);
            if (cursor != null && cursor.moveToFirst()) {
                HashMap hashMap = getSectionColumnIndices(cursor);
                HashMap hashMap2 = getItemColumnIndices(cursor);
                // Each joined row carries a section and, unless the section has no items, one item
                do {
                    NavMenuSection navMenuSection = NavigationMenuProvider.toNavMenuSection(cursor, hashMap);
                    // A section is added on its first row, when its index equals the list size.
                    // Example: rows with sectionIndex 0, 0, 1 add section 0 on row one, skip it on
                    // row two (0 is not 1), and add section 1 on row three. An index that skips
                    // ahead is never added.
                    if (navMenuSection.sectionIndex == arrayList.size()) {
                        arrayList.add(navMenuSection);
                    }
                    com.salesforce.mocha.data.NavMenuItem navMenuItem = NavigationMenuProvider.toNavMenuItem(cursor, hashMap2);
                    // An index that was added is now below the list size and a skipped one is
                    // above it, so the get never goes out of range; a null itemType marks the
                    // empty row of an itemless section.
                    if (navMenuSection.sectionIndex <= arrayList.size() && navMenuItem.itemType != null) {
                        ((NavMenuSection) arrayList.get(navMenuSection.sectionIndex)).items.add(navMenuItem);
                    }
                } while (cursor.moveToNext());
            }
        } catch (SQLiteException e) {
            AppLogger.logWarningWithCause("exception loading from cache", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return (ArrayList) arrayList;
    }

    /**
     * Maps each item field name to its column, or to -1 when the cursor lacks that column, as
     * Cursor.getColumnIndex reports; toNavMenuItem needs every key present.
     */
    public static HashMap getItemColumnIndices(Cursor cursor) {
        HashMap hashMap = new HashMap();
        hashMap.put("apiName", Integer.valueOf(cursor.getColumnIndex("apiName")));
        hashMap.put("content", Integer.valueOf(cursor.getColumnIndex("content")));
        hashMap.put("contentUrl", Integer.valueOf(cursor.getColumnIndex("contentUrl")));
        hashMap.put("itemType", Integer.valueOf(cursor.getColumnIndex("itemType")));
        hashMap.put("label", Integer.valueOf(cursor.getColumnIndex("label")));
        hashMap.put("standardType", Integer.valueOf(cursor.getColumnIndex("standardType")));
        hashMap.put("color", Integer.valueOf(cursor.getColumnIndex("color")));
        hashMap.put("mediumIconUrl", Integer.valueOf(cursor.getColumnIndex("mediumIconUrl")));
        hashMap.put("largeIconUrl", Integer.valueOf(cursor.getColumnIndex("largeIconUrl")));
        // In the cached join only NavMenuSection.sectionIndex is selected; the join condition
        // makes it equal to the item's own value.
        hashMap.put("sectionIndex", Integer.valueOf(cursor.getColumnIndex("sectionIndex")));
        hashMap.put("itemIndex", Integer.valueOf(cursor.getColumnIndex("itemIndex")));
        return hashMap;
    }

    /**
     * Copies each present column into a new item and leaves fields whose index is -1 unset, so
     * cursors with a reduced projection still convert. An index map missing a key throws when
     * unboxed, so it must come from getItemColumnIndices.
     */
    public static com.salesforce.mocha.data.NavMenuItem toNavMenuItem(Cursor cursor, HashMap columnIndices) {
        com.salesforce.mocha.data.NavMenuItem navMenuItem = new com.salesforce.mocha.data.NavMenuItem();
        int intValue = ((Integer) columnIndices.get("apiName")).intValue();
        if (intValue != -1) {
            navMenuItem.apiName = cursor.getString(intValue);
        }
        intValue = ((Integer) columnIndices.get("content")).intValue();
        if (intValue != -1) {
            navMenuItem.content = cursor.getString(intValue);
        }
        intValue = ((Integer) columnIndices.get("contentUrl")).intValue();
        if (intValue != -1) {
            navMenuItem.contentUrl = cursor.getString(intValue);
        }
        intValue = ((Integer) columnIndices.get("itemType")).intValue();
        if (intValue != -1) {
            navMenuItem.itemType = cursor.getString(intValue);
        }
        intValue = ((Integer) columnIndices.get("label")).intValue();
        if (intValue != -1) {
            navMenuItem.label = cursor.getString(intValue);
        }
        intValue = ((Integer) columnIndices.get("standardType")).intValue();
        if (intValue != -1) {
            navMenuItem.standardType = cursor.getString(intValue);
        }
        intValue = ((Integer) columnIndices.get("color")).intValue();
        if (intValue != -1) {
            navMenuItem.color = cursor.getString(intValue);
        }
        intValue = ((Integer) columnIndices.get("mediumIconUrl")).intValue();
        if (intValue != -1) {
            navMenuItem.mediumIconUrl = cursor.getString(intValue);
        }
        intValue = ((Integer) columnIndices.get("largeIconUrl")).intValue();
        if (intValue != -1) {
            navMenuItem.largeIconUrl = cursor.getString(intValue);
        }
        intValue = ((Integer) columnIndices.get("sectionIndex")).intValue();
        if (intValue != -1) {
            navMenuItem.sectionIndex = cursor.getInt(intValue);
        }
        intValue = ((Integer) columnIndices.get("itemIndex")).intValue();
        if (intValue != -1) {
            navMenuItem.itemIndex = cursor.getInt(intValue);
        }
        return navMenuItem;
    }

    /**
     * Prefers the sectionLabel alias from the cached join and falls back to a plain label column.
     */
    public static HashMap getSectionColumnIndices(Cursor cursor) {
        HashMap hashMap = new HashMap();
        int columnIndex = cursor.getColumnIndex("sectionLabel");
        if (columnIndex != -1) {
            hashMap.put("label", Integer.valueOf(columnIndex));
        } else {
            hashMap.put("label", Integer.valueOf(cursor.getColumnIndex("label")));
        }
        hashMap.put("showCollapsed", Integer.valueOf(cursor.getColumnIndex("showCollapsed")));
        hashMap.put("sectionIndex", Integer.valueOf(cursor.getColumnIndex("sectionIndex")));
        return hashMap;
    }

    public static NavMenuSection toNavMenuSection(Cursor cursor, HashMap columnIndices) {
        NavMenuSection navMenuSection = new NavMenuSection();
        int intValue = ((Integer) columnIndices.get("label")).intValue();
        if (intValue != -1) {
            navMenuSection.label = cursor.getString(intValue);
        }
        intValue = ((Integer) columnIndices.get("showCollapsed")).intValue();
        if (intValue != -1) {
            // showCollapsed is stored as an integer; any nonzero value is true.
            navMenuSection.showCollapsed = cursor.getInt(intValue) != 0;
        }
        intValue = ((Integer) columnIndices.get("sectionIndex")).intValue();
        if (intValue != -1) {
            navMenuSection.sectionIndex = cursor.getInt(intValue);
        }
        // A fresh empty list lets loadCachedSections append items, and leaves an itemless section
        // with an empty list.
        navMenuSection.items = new ArrayList();
        return navMenuSection;
    }

    /**
     * Returns the section list carried by a SearchResultCursor, either directly or one wrapper
     * deep, else null, including for a null cursor. A non-null cursor is closed in every case, so
     * the caller must not use it afterwards.
     */
    public static ArrayList getCachedList(Cursor cursor) {
        AppLogger.logDebug("cursor " + cursor);
        try {
            if (cursor instanceof SearchResultCursor) {
                return ((SearchResultCursor) cursor).items;
            } else if (!(cursor instanceof CursorWrapper)) {
                return null;
            } else {
                Cursor wrappedCursor = ((CursorWrapper) cursor).getWrappedCursor();
                if (wrappedCursor instanceof SearchResultCursor) {
                    return ((SearchResultCursor) wrappedCursor).items;
                }
                return null;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Converts every row of an item cursor into obj: appended when obj is a Collection, or put
     * under apiName when it is a Map, so a later item with the same apiName replaces an earlier
     * one. Any other obj receives nothing. A non-null cursor is closed afterwards.
     */
    public static void fillItems(Object obj, Cursor cursor) {
        AppLogger.logDebug("cursor " + cursor);
        try {
            // The isClosed check avoids moving a cursor that was already closed.
            if (cursor == null || cursor.isClosed() || !cursor.moveToFirst()) {
                AppLogger.logWarning("Cursor is null or empty, returning empty collection.");
            } else {
                HashMap itemColumnIndices = getItemColumnIndices(cursor);
                do {
                    com.salesforce.mocha.data.NavMenuItem navMenuItem = toNavMenuItem(cursor, itemColumnIndices);
                    if (obj instanceof Collection) {
                        ((Collection) obj).add(navMenuItem);
                    } else if (obj instanceof Map) {
                        ((Map) obj).put(navMenuItem.apiName, navMenuItem);
                    }
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Reads every item row of an entities cursor, like fillItems into a list, but leaves the
     * cursor open for its owner (a loader or the caller) to close.
     */
    public static List<NavMenuItem> getNavMenuItemsListFromCursor(Cursor cursor) {
        ArrayList<NavMenuItem> items = new ArrayList<>();
        // A null, closed or empty cursor gives an empty list, never null.
        if (cursor == null || cursor.isClosed() || !cursor.moveToFirst()) {
            AppLogger.logWarning("Cursor is null or empty, returning empty collection.");
            return items;
        }
        HashMap itemColumnIndices = getItemColumnIndices(cursor);
        do {
            items.add(toNavMenuItem(cursor, itemColumnIndices));
        } while (cursor.moveToNext());
        return items;
    }

    /**
     * Returns the section objects behind a sections cursor, like getCachedList, but leaves the
     * cursor open for its owner to close.
     */
    public static List<NavMenuSection> getNavMenuSectionsFromCursor(Cursor cursor) {
        // A SearchResultCursor is read as is, and any other CursorWrapper is unwrapped once, so
        // deeper nesting, a plain cursor or null gives null.
        if (cursor instanceof CursorWrapper && !(cursor instanceof SearchResultCursor)) {
            cursor = ((CursorWrapper) cursor).getWrappedCursor();
        }
        if (cursor instanceof SearchResultCursor) {
            return (List<NavMenuSection>) ((SearchResultCursor) cursor).items;
        }
        return null;
    }

    @Override
    public final int delete(Uri uri, String str, String[] strArr) {
        ContentProviderCompat.requireContext(this);
        throw new UnsupportedOperationException("NavigationMenuProvider does not support delete");
    }

    /**
     * A section the menu draws itself in place of a server section (the user's header, the search
     * row): its type names which; label and icon are what it shows.
     */
    public static class PlaceholderNavMenuSection extends NavMenuSection {
        public String type;
        public String iconUrl;
    }
}
