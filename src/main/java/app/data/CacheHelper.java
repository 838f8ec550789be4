/*
 * Caching helpers around the current user's data. Static methods build IconResult cursors from
 * ContentValuesProvider collections or from other cursors. cacheRecords writes records into the
 * user-scoped or the shared database helper. The instance methods look up the user, community,
 * remote client and preferences through the DelegatingAppObjectsProvider singleton, so they yield
 * null until its delegate is set.
 */
package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.os.Bundle;

import app.cursor.IconResult;
import app.userauth.UserAccountData;

import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.chatter.providers.ContentValuesProvider;
import com.salesforce.salesforceremoteapi.ConnectRemoteClient;
import com.salesforce.util.NetworkUtils;

import app.log.Diagnostics;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class CacheHelper {
    public final Context context;
    /**
     * Singleton helper for the per-user, per-community database.
     */
    public final ScopedDBOperationsHelper userStore;
    /**
     * Singleton helper for the database shared across users.
     */
    public final SharedDBOperationsHelper serverStore;

    public CacheHelper(Context context) {
        ScopedDBOperationsHelper scopedDBOperationsHelperInstance = ScopedDBOperationsHelper.getInstance();
        SharedDBOperationsHelper sharedDBOperationsHelperInstance = SharedDBOperationsHelper.getInstance();
        this.context = context;
        this.userStore = scopedDBOperationsHelperInstance;
        this.serverStore = sharedDBOperationsHelperInstance;
    }

    public static androidx.localbroadcastmanager.content.LocalBroadcastManager getLocalBroadcastManager(Context context) {
        return androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context);
    }

    /**
     * A null collection yields null, not an empty cursor. Each row follows projection order, and a
     * key missing from an item's values adds null. For example, projection {"Id","Name"} with only
     * Id present gives the row [id, null].
     */
    public static IconResult toBundleCursor(String[] projection, Collection collection) {
        if (collection == null) {
            return null;
        }
        IconResult iconResult = new IconResult(collection.size(), projection);
        for (ContentValuesProvider provider : (Collection<ContentValuesProvider>) collection) {
            MatrixCursor.RowBuilder rowBuilderNewRow = iconResult.newRow();
            Map<String, Object> contentValues = provider.getContentValues();
            for (String str : projection) {
                rowBuilderNewRow.add(contentValues.get(str));
            }
        }
        // Bundle.EMPTY is a shared instance, so a new Bundle is installed before the success flag
        // is written.
        if (iconResult.extras == Bundle.EMPTY) {
            iconResult.extras = new Bundle();
        }
        iconResult.extras.putBoolean("success", true);
        return iconResult;
    }

    /**
     * Rows are counted first to size the result, skipping null cursors. Sources are then copied in
     * argument order, so cursors of 2 and 3 rows give 5 rows with the first cursor's rows first.
     * Unlike the other builders, no success flag is set, and the source cursors are moved but not
     * closed.
     */
    public static IconResult mergeCursors(String[] projection, Cursor... cursors) {
        int count = 0;
        for (Cursor cursor : cursors) {
            if (cursor != null) {
                count += cursor.getCount();
            }
        }
        IconResult iconResult = new IconResult(count, projection);
        for (Cursor cursor2 : cursors) {
            if (cursor2 != null && cursor2.moveToFirst()) {
                do {
                    MatrixCursor.RowBuilder rowBuilderNewRow = iconResult.newRow();
                    ContentValues contentValues = new ContentValues();
                    // Columns a source cursor lacks come out as null in the merged row.
                    DatabaseUtils.cursorRowToContentValues(cursor2, contentValues);
                    for (String str : projection) {
                        rowBuilderNewRow.add(contentValues.get(str));
                    }
                } while (cursor2.moveToNext());
            }
        }
        return iconResult;
    }

    public static IconResult emptyBundleCursor(String[] projection) {
        IconResult iconResult = new IconResult(0, projection);
        if (iconResult.extras == Bundle.EMPTY) {
            iconResult.extras = new Bundle();
        }
        iconResult.extras.putBoolean("success", true);
        return iconResult;
    }

    // Records go to the shared store when shared is set, else to the user's scoped store
    public final void cacheRecords(String tableName, List list, boolean shared) {
        DelegatingAppObjectsProvider delegatingAppObjectsProviderInstance = DelegatingAppObjectsProvider.INSTANCE;
        UserAccountData userAccount = delegatingAppObjectsProviderInstance.getUserAccount();
        String communityId = delegatingAppObjectsProviderInstance.getCommunityId();
        for (ContentValuesProvider contentValuesProvider : (List<ContentValuesProvider>) list) {
            Map<String, Object> contentValues = contentValuesProvider.getContentValues();
            // A non-replicable item throws IllegalArgumentException midway; items before it have
            // already been written.
            if (!contentValuesProvider.shouldReplicate()) {
                throw new IllegalArgumentException("Trying to cache uncachable data type: " + contentValuesProvider.getClass().getSimpleName());
            }
            // A non-null tableName overrides each item's own table name for either store.
            if (tableName != null) {
                if (shared) {
                    this.serverStore.insertDataRows(contentValuesProvider, contentValues, tableName);
                    continue;
                }
                this.userStore.insertDataRow(this.context, userAccount, communityId, contentValuesProvider, contentValues, tableName);
                continue;
            }
            if (shared) {
                this.serverStore.insertDataRows(contentValuesProvider, contentValues, contentValuesProvider.getDBTableName());
                continue;
            }
            String dbTableName = contentValuesProvider.getDBTableName();
            this.userStore.insertDataRow(this.context, userAccount, communityId, contentValuesProvider, contentValues, dbTableName);
        }
    }

    public final UserAccountData getUserAccount() {
        return DelegatingAppObjectsProvider.INSTANCE.getUserAccount();
    }

    public final String getCommunityId() {
        return DelegatingAppObjectsProvider.INSTANCE.getCommunityId();
    }

    /**
     * Missing account info is logged and yields null rather than an exception.
     */
    public final ConnectRemoteClient getRemoteClient() {
        ConnectRemoteClient connectRemoteClientPeekSalesforceRemoteClient;
        try {
            connectRemoteClientPeekSalesforceRemoteClient = ClientProviderDelegate.instance.peekSalesforceRemoteClient(this.context);
        } catch (ClientManager.AccountInfoNotFoundException e) {
            Diagnostics.warn("AccountInfoNotFoundException hit. RemoteClient is null");
            connectRemoteClientPeekSalesforceRemoteClient = null;
        }
        if (connectRemoteClientPeekSalesforceRemoteClient == null) {
            return null;
        }
        return connectRemoteClientPeekSalesforceRemoteClient;
    }

    /**
     * Preferences are scoped to the current user and community; null when the delegate is unset.
     */
    public final SharedPreferences getPreferences(String preferenceName) {
        DelegatingAppObjectsProvider delegatingAppObjectsProviderInstance = DelegatingAppObjectsProvider.INSTANCE;
        UserAccountData user = delegatingAppObjectsProviderInstance.getUserAccount();
        return delegatingAppObjectsProviderInstance.getCommunitySharedPreferences(this.context, preferenceName, user, delegatingAppObjectsProviderInstance.getCommunityId());
    }

    public final boolean isNetworkAvailable() {
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        return NetworkUtils.isConnected((ConnectivityManager) this.context.getSystemService("connectivity"));
    }
}
