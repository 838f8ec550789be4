/*
 * Serves theme icons for an object type through a read-only content provider: query accepts only
 * icons/<type> URIs, chooses the icon source by whether caching is enabled, and reduces the
 * matching rows to one chosen icon. With caching on, icons fetched from the remote client are
 * stored in a database table plus a per-community "cachedTime" preference and read back with SQL;
 * with caching off, they are held in a static in-memory list. Both paths share that preference and
 * the 30-day expiry test, and clearData and clearMemCacheInternal reset them so a later query
 * fetches again. getURIForSObjectType goes through a ContentResolver and turns the chosen icon
 * into a URL.
 */
package com.salesforce.contentproviders;

import app.cursor.IconResult;

import app.provider.DescribeThemeIconContract;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContentProviderCompat;
import com.salesforce.chatter.providers.ContentValuesProvider;
import com.salesforce.mocha.data.DescribeThemeIcon;
import com.salesforce.salesforceremoteapi.ConnectRemoteClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import app.bridge.AppInitializer;

import api.errors.ApiException2;

import org.json.JSONException;

import app.data.CacheContentProvider;
import app.data.ClientProviderDelegate;
import app.data.DelegatingAppObjectsProvider;
import app.data.DelegatingDBOpenHelperProvider;
import app.data.NetworkErrorBroadcaster;
import app.data.ScopedDBOperationsHelper;
import app.data.SqlDbUtils;

import app.log.AppLogger;

import app.userauth.UserAccountData;


public class DescribeThemeProvider extends CacheContentProvider {

    public static final UriMatcher URI_MATCHER;
    // Static, as clearMemCacheInternal empties it without an instance.
    public static ArrayList cachedIcons;
    /**
     * Columns used when query receives a null projection; they are the seven columns readIcon
     * reads.
     */
    public static final String[] DEFAULT_PROJECTION;

    public DescribeThemeProvider() {
    }

    /**
     * Refreshes the database copy under this provider's lock when it is expired, then queries the
     * table outside the lock for rows whose sObjectType equals the given type. When no client is
     * available or the fetch fails, the old rows stay in place, so stale icons are still returned
     * rather than none.
     */
    public final Cursor queryCachedIcons(Uri uri, String sObjectType, String[] projection) {
        synchronized (this) {
            if (isCacheExpired(getContext())) {
                ConnectRemoteClient client = ClientProviderDelegate.instance.peekSalesforceRemoteClient(getContext());
                ArrayList iconsFromServer = null;
                if (client != null) {
                    try {
                        iconsFromServer = client.getThemeItems();
                    } catch (ApiException2 | JSONException e) {
                        AppLogger.logWarningWithCause("", e);
                    }
                }

                // A null list means no client or a failed fetch; cachedTime is then left
                // unchanged, so the next query tries again.
                if (iconsFromServer != null) {
                    cacheIcons(iconsFromServer);
                }
            }
        }

        ScopedDBOperationsHelper dbHelper = ScopedDBOperationsHelper.getInstance();
        Context context = getContext();
        final DelegatingAppObjectsProvider appObjectsProvider = DelegatingAppObjectsProvider.INSTANCE;
        UserAccountData userAccount = appObjectsProvider.getUserAccount();
        String communityId = appObjectsProvider.getCommunityId();
        return SqlDbUtils.query(uri,
                false,
                DescribeThemeIcon.DB_TABLE_NAME,
                projection,
                "sObjectType=?",
                new String[] { sObjectType },
                null,
                dbHelper.getReadableDatabaseOrReset(context, communityId, userAccount));
    }

    // 30 days
    private static final long INTERVAL = 2592000000L;

    /**
     * Reports fresh only when caching is enabled, the preference exists and cachedTime is no more
     * than INTERVAL (2,592,000,000 ms, that is 30 × 24 × 3600 × 1000) before now. A missing
     * cachedTime reads as 0, which is always further back than 30 days, so it counts as expired;
     * with caching disabled the result is always true.
     */
    public static boolean isCacheExpired(Context ctx) {
        if (DelegatingDBOpenHelperProvider.INSTANCE.isCachingEnabled()) {
            final DelegatingAppObjectsProvider appObjectsProvider = DelegatingAppObjectsProvider.INSTANCE;
            SharedPreferences pref = appObjectsProvider.getCommunitySharedPreferences(ctx, "describe", appObjectsProvider.getUserAccount(), appObjectsProvider.getCommunityId());

            if (pref != null) {
                long cachedTime = pref.getLong("cachedTime", 0);
                long currentTime = System.currentTimeMillis();
                // The test is <=, so an entry exactly 30 days old still counts as fresh.
                if (currentTime - INTERVAL <= cachedTime)
                    return false;
            }
        }

        return true;
    }

    /**
     * Empties the icon table and drops the stored time, as cacheIcons writes them, so
     * isCacheExpired reports expired and the icons are described again.
     */
    public static void clearData(Context ctx) {
        final DelegatingAppObjectsProvider appObjectsProvider = DelegatingAppObjectsProvider.INSTANCE;
        UserAccountData userAccount = appObjectsProvider.getUserAccount();
        String communityId = appObjectsProvider.getCommunityId();
        // Runs the same table call that cacheIcons makes before it reinserts rows.
        ScopedDBOperationsHelper.getInstance().query(ctx, userAccount, communityId, DescribeThemeIcon.DB_TABLE_NAME, null, null);
        SharedPreferences pref = appObjectsProvider.getCommunitySharedPreferences(ctx, "describe", userAccount, communityId);
        if (pref != null) {
            SharedPreferences.Editor editor = pref.edit();
            // Removing the key is enough: isCacheExpired reads a missing value as 0, which always
            // counts as expired.
            editor.remove("cachedTime");
            editor.apply();
        }
    }

    /**
     * Drops the in-memory icon list, so the next remote query describes the icons again instead of
     * serving the old list.
     */
    public static void clearMemCacheInternal() {
        cachedIcons = null;
    }

    /**
     * The URL of the best icon this provider has for the object type, with its colour as the
     * "color" query parameter when it has one; null when there is none.
     */
    public static String getURIForSObjectType(String sObjectType, ContentResolver resolver) {
        if (sObjectType == null) {
            return null;
        }
        // Goes through the resolver, so query's icon selection applies and at most one row comes
        // back.
        Cursor cursor = resolver.query(Uris.describeThemeIconForSObject(sObjectType), null, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            DescribeThemeIcon icon = readIcon(cursor);
            // Without a colour, the bare URL is returned, which may itself be null.
            if (icon.iconUrl == null || icon.color == null) {
                return icon.iconUrl;
            }
            // appendQueryParameter encodes the colour and joins it after any query the URL already
            // carries.
            return Uri.parse(icon.iconUrl).buildUpon().appendQueryParameter("color", icon.color).build().toString();
        } finally {
            cursor.close();
        }
    }

    /**
     * Copies the current row into a new icon by column name; the cursor must be positioned on a
     * row and must carry all seven columns.
     */
    public static DescribeThemeIcon readIcon(Cursor cur) {
        DescribeThemeIcon icon = new DescribeThemeIcon();
        icon.sObjectType = cur.getString(cur.getColumnIndex("sObjectType"));
        icon.theme = cur.getString(cur.getColumnIndex("theme"));
        icon.contentType = cur.getString(cur.getColumnIndex("contentType"));
        icon.iconUrl = cur.getString(cur.getColumnIndex("iconUrl"));
        icon.width = cur.getInt(cur.getColumnIndex("width"));
        icon.height = cur.getInt(cur.getColumnIndex("height"));
        icon.color = cur.getString(cur.getColumnIndex("color"));
        return icon;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        // requireContext throws IllegalStateException when the provider has no context yet;
        // nothing is deleted, and 0 rows are reported.
        ContentProviderCompat.requireContext(this);
        return 0;
    }

    /**
     * Picks one icon from the cursor: a custom icon wins outright, otherwise the widest
     * theme4 PNG is preferred over the widest theme3 icon.
     */
    public final IconResult selectBestIcon(Cursor cursor, String[] projection) {
        if (cursor != null && cursor.moveToFirst()) {
            DescribeThemeIcon icon = new DescribeThemeIcon();
            // Rank of the icon held so far: 0 for none, 1 for theme3, 2 for a theme4 PNG. Once
            // rank 2 is reached, theme3 rows no longer pass their branch.
            int bestRank = 0;
            do {
                String theme = cursor.getString(cursor.getColumnIndex("theme"));
                if (theme != null) {
                    // A custom row ends the loop at once, so rows after it are never looked at.
                    if (theme.equalsIgnoreCase("custom")) {
                        icon = readIcon(cursor);
                        break;
                    }
                    // A theme4 row with a null contentType is not treated as a PNG. Rows with a null
                    // theme are skipped entirely.
                    String contentType = cursor.getString(cursor.getColumnIndex("contentType"));
                    int width = cursor.getInt(cursor.getColumnIndex("width"));
                    boolean better = true;
                    if (bestRank <= 2 && theme.equalsIgnoreCase("theme4") && "image/png".equalsIgnoreCase(contentType)) {
                        // The first theme4 PNG replaces whatever was held, whatever its width;
                        // later ones replace it only when wider. Example: rows theme3 width 32,
                        // theme4 PNG width 16, theme4 PNG width 24 keep the theme3 row, then the
                        // 16-wide PNG, then the 24-wide one.
                        if (icon.width >= width && bestRank >= 2) {
                            better = false;
                        }
                        bestRank = 2;
                    } else if (bestRank <= 1 && theme.equalsIgnoreCase("theme3")) {
                        better = icon.width < width;
                        bestRank = 1;
                    } else {
                        better = false;
                    }
                    if (better) {
                        icon = readIcon(cursor);
                    }
                }
            } while (cursor.moveToNext());
            // If no row qualified, the single entry is the blank icon created before the loop.
            ArrayList selected = new ArrayList<>();
            selected.add(icon);
            return getCacheHelper().toBundleCursor(projection, selected);
        }
        return null;
    }

    @Override
    public final String getType(Uri uri) {
        // Fails with IllegalStateException when there is no context; no MIME type is reported.
        ContentProviderCompat.requireContext(this);
        return null;
    }

    /**
     * Called from query only when caching is disabled, where isCacheExpired always returns true,
     * so each such call fetches from the server; the in-memory list is reused only when that fetch
     * fails or no client is available.
     */
    public final IconResult queryRemoteIcons(String sObjectType, String[] projection) {
        synchronized (this) {
            if (isCacheExpired(getContext()) || this.cachedIcons == null) {
                ConnectRemoteClient client = ClientProviderDelegate.instance.peekSalesforceRemoteClient(getContext());
                ArrayList iconsFromServer = null;
                if (client != null) {
                    try {
                        iconsFromServer = client.getThemeItems();
                    } catch (ApiException2 | JSONException e) {
                        AppLogger.logWarningWithCause("", e);
                        iconsFromServer = null;
                    }
                }
                if (iconsFromServer != null) {
                    // Records cachedTime in the same preference that cacheIcons writes.
                    this.cachedIcons = iconsFromServer;
                    Context context = getContext();
                    final DelegatingAppObjectsProvider appObjectsProvider = DelegatingAppObjectsProvider.INSTANCE;
                    SharedPreferences pref = appObjectsProvider.getCommunitySharedPreferences(context, "describe", appObjectsProvider.getUserAccount(), appObjectsProvider.getCommunityId());
                    if (pref != null) {
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putLong("cachedTime", System.currentTimeMillis());
                        editor.apply();
                    }
                }
            }
        }
        LinkedList matches = new LinkedList<>();
        // Reads the field once into a local, so the loop works on one list even if
        // clearMemCacheInternal nulls the field meanwhile.
        ArrayList icons = this.cachedIcons;
        if (icons != null && sObjectType != null) {
            for (DescribeThemeIcon icon : (ArrayList<DescribeThemeIcon>) icons) {
                if (TextUtils.equals(icon.sObjectType, sObjectType)) {
                    matches.add(icon);
                }
            }
            // A list with no matching type yields an empty cursor; a null list or null type yields
            // null, which selectBestIcon turns into null.
            return getCacheHelper().toBundleCursor(projection, matches);
        }
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        // Fails with IllegalStateException when there is no context; nothing is inserted.
        ContentProviderCompat.requireContext(this);
        return null;
    }

    /**
     * Replaces the stored icons within one transaction: the table call, then one insert per icon
     * with its own content values. cachedTime is written only once setTransactionSuccessful has
     * been reached, so if an insert throws, the time stays old and the exception propagates, while
     * endTransaction still runs in finally.
     */
    public final void cacheIcons(ArrayList icons) {
        final DelegatingAppObjectsProvider appObjectsProvider = DelegatingAppObjectsProvider.INSTANCE;
        UserAccountData userAccount = appObjectsProvider.getUserAccount();
        String communityId = appObjectsProvider.getCommunityId();
        Context context = getContext();
        ScopedDBOperationsHelper dbHelper = ScopedDBOperationsHelper.getInstance();
        try {
            dbHelper.beginTransaction(context, communityId, userAccount);
            dbHelper.query(context, userAccount, communityId, DescribeThemeIcon.DB_TABLE_NAME, null, null);
            for (int i = 0; i < icons.size(); i++) {
                Map<String, Object> contentValues = ((DescribeThemeIcon) icons.get(i)).getContentValues();
                dbHelper.insertDataRow(context, userAccount, communityId, (ContentValuesProvider) icons.get(i), contentValues,
                        DescribeThemeIcon.DB_TABLE_NAME);
            }
            dbHelper.setTransactionSuccessful(context, communityId, userAccount);
            Context prefContext = getContext();
            final DelegatingAppObjectsProvider prefProvider = DelegatingAppObjectsProvider.INSTANCE;
            SharedPreferences pref = prefProvider.getCommunitySharedPreferences(prefContext, "describe", prefProvider.getUserAccount(), prefProvider.getCommunityId());
            if (pref != null) {
                SharedPreferences.Editor editor = pref.edit();
                editor.putLong("cachedTime", System.currentTimeMillis());
                editor.apply();
            }
        } finally {
            dbHelper.endTransaction(context, communityId, userAccount);
        }
    }

    @Override
    public final synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        ContentProviderCompat.requireContext(this);
        try {
            int match = URI_MATCHER.match(uri);
            if (projection == null) {
                projection = DEFAULT_PROJECTION;
            }
            // The IllegalArgumentException thrown here is caught below, so a caller passing an
            // unknown URI gets null plus an error broadcast rather than an exception.
            if (match != 1) {
                AppLogger.logWarning("Unknown request [" + uri.toString() + "]");
                throw new IllegalArgumentException("Unknown request [" + uri.toString() + "]");
            }
            // For icons/<type>, the last path segment is the object type.
            String sObjectType = uri.getLastPathSegment();
            Cursor cursor = null;
            try {
                if (!DelegatingDBOpenHelperProvider.INSTANCE.isCachingEnabled()) {
                    cursor = queryRemoteIcons(sObjectType, projection);
                } else {
                    cursor = queryCachedIcons(uri, sObjectType, projection);
                }
                // selectBestIcon copies the chosen row into a new cursor, so the source cursor can
                // be closed in finally before the result is read.
                return selectBestIcon(cursor, projection);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (IllegalArgumentException e) {
            AppLogger.logWarningWithCause("", e);
            Context context = getContext();
            NetworkErrorBroadcaster.broadcastError(getCacheHelper().getLocalBroadcastManager(context), "NotificationsProvider", e);
            return null;
        }
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Fails with IllegalStateException when there is no context; no rows are updated, and 0 is
        // reported.
        ContentProviderCompat.requireContext(this);
        return 0;
    }

    static {
        // Runs before the static fields below are built.
        AppInitializer.ensureInitialized();
        DEFAULT_PROJECTION = (new String[] {
                "sObjectType", "theme", "iconUrl", "width", "height", "contentType", "color"
        });
        // -1 is the code returned for URIs that no pattern matches.
        URI_MATCHER = new UriMatcher(-1);
        URI_MATCHER.addURI(DescribeThemeIconContract.AUTHORITY, "icons/*", 1);
        new HashMap<>();
    }
}
