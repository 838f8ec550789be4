package com.salesforce.contentproviders;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.chatter.provider.ContentValuesProvider;
import com.salesforce.contentproviders.database.BundledMatrixCursor;
import com.salesforce.mocha.data.Draft;
import com.salesforce.mocha.data.DraftStatus;
import com.salesforce.mocha.data.ExternalItem;
import com.salesforce.salesforceremoteapi.SalesforceRemoteClient;
import com.salesforce.salesforceremoteapi.util.TextUtil;
import com.salesforce.util.ActivityHelpers;

import app.userauth.UserProviderImpl;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

import net.sqlcipher.database.SQLiteQueryBuilder;

/**
 * Helper object for providers to get common information from the providers in this system
 *
 */
public class ChatterProviderHelper {
    // This key is used to indicate whether the last call to the server succeeded.
    public static final String BUNDLE_KEY_TRANSACTION_SUCCESSFUL = "success";

    protected static final String TAG = ChatterProviderHelper.class.getSimpleName();

    private static final Logger LOGGER = LogFactory.getLogger(ChatterProviderHelper.class);

    private final ScopedDBOperationsHelper regularDbHelper;
    private final SharedDBOperationsHelper sharedDbHelper;
    private final Context mContext;

    public ChatterProviderHelper(Context ctx) {
        // The no-argument form binds to the shared singleton helpers; tests and callers needing
        // other stores pass their own through the three-argument constructor.
        this(ctx, ScopedDBOperationsHelper.getInstance(), SharedDBOperationsHelper.getInstance());
    }

    public ChatterProviderHelper(Context ctx, ScopedDBOperationsHelper regularDbHelper,
            SharedDBOperationsHelper sharedDbHelper) {
        mContext = ctx;
        this.regularDbHelper = regularDbHelper;
        this.sharedDbHelper = sharedDbHelper;
    }

    /**
     * Get the most recently used user account for this application
     * @return
     */
    public UserAccount getUserAccount() {
        return new UserProviderImpl().toSDKUserAccount(AppObjectsProviderInstance.getInstance().getUserAccount());
    }

    /**
     * Get the most recently used community Id associated with the User Account
     * @return
     */
    public String getCommunityId() {
        return AppObjectsProviderInstance.getInstance().getCommunityId();
    }

    public SharedPreferences getSharedPrefs(String sharedPreferencesName) {
        AppObjectsProviderInstance appObjectsProviderInstance =
                AppObjectsProviderInstance.getInstance();
        // Preferences are scoped by the current user account and community, so the same name
        // yields different files after a user or community switch.
        return appObjectsProviderInstance
            .getCommunitySharedPreferences(mContext, sharedPreferencesName,
                    appObjectsProviderInstance.getUserAccount(),
                    appObjectsProviderInstance.getCommunityId());
    }

    /**
     * Get the most recently used REST client, without refreshing tokens. This can return NULL if
     * no account info is found.
     *
     * @return
     */
    public SalesforceRemoteClient getSalesforceRemoteClient() {
        // Stays null when account info is missing, so callers must null-check instead of relying
        // on the exception.
        SalesforceRemoteClient client = null;
        try {
            client = SalesforceClientProviderInstance.getInstance().peekSalesforceRemoteClient(mContext);
        } catch (ClientManager.AccountInfoNotFoundException e) {
            LOGGER.logp(Level.WARNING, TAG, "getSalesforceRemoteClient", "AccountInfoNotFoundException hit. SalesforceRemoteClient is null");
        }
        return client;
    }

    /**
     * Create a cursor with selected columns but no data.
     *
     * @param projection
     * @return
     */
    public BundledMatrixCursor makeEmptyCursor(String[] projection) {
        // Even an empty result is flagged as a successful transaction, so readers can tell "no
        // rows" apart from a failed fetch.
        BundledMatrixCursor cursor = new BundledMatrixCursor(projection, 0);
        // Put a key into the bundle to indicate that web server transaction was successful
        cursor.putBoolean(BUNDLE_KEY_TRANSACTION_SUCCESSFUL, true);
        return cursor;
    }

    /**
     * Create a cursor with selected columns and selected rows
     *
     * @param projection
     * @param rows
     * @return
     */
    public BundledMatrixCursor makeCursor(String[] projection, @Nullable Collection<? extends ContentValuesProvider> rows) {
        // A null row collection returns a null cursor rather than an empty one, and no success
        // flag is set; callers must handle null.
        BundledMatrixCursor cursor = null;
        if (rows != null) {
            cursor = new BundledMatrixCursor(projection, rows.size());
            for (ContentValuesProvider row : rows) {
                MatrixCursor.RowBuilder b = cursor.newRow();
                Map<String, Object> cv = row.getContentValues();
                // Columns are filled in projection order; a projection name missing from a row's
                // values becomes a null cell rather than an error.
                for (String col : projection) {
                    Object val = cv.get(col);
                    b.add(val);
                }
            }
            cursor.putBoolean(BUNDLE_KEY_TRANSACTION_SUCCESSFUL, true);
        }
        return cursor;
    }

    /**
     * Create a cursor with selected columns and combined rows of all of the cursors
     *
     * @param projection
     * @param cursors
     * @return
     */
    public BundledMatrixCursor makeCursor(String[] projection, Cursor... cursors) {
        // First pass sizes the cursor to the total row count, e.g. cursors of 3 and 4 rows plus a
        // null give capacity 7.
        int totalRows = 0;
        for (Cursor c : cursors) {
            if (c != null) {
                totalRows += c.getCount();
            }
        }
        // Unlike the collection overload, this result carries no success flag in its bundle.
        BundledMatrixCursor cursor = new BundledMatrixCursor(projection, totalRows);
        for (Cursor c : cursors) {
            // Null or empty source cursors are skipped; source cursors are left open and at their
            // last row, so closing them stays with the caller.
            if (c != null && c.moveToFirst()) {
                do {
                    MatrixCursor.RowBuilder b = cursor.newRow();
                    ContentValues cv = new ContentValues();
                    // Each source row is copied by column name, so source columns must share names
                    // with the projection to be carried over.
                    DatabaseUtils.cursorRowToContentValues(c, cv);
                    for (String col : projection) {
                        Object val = cv.get(col);
                        b.add(val);
                    }
                } while (c.moveToNext());
            }
        }
        return cursor;
    }

    /**
     * Cache the rows to the given db table, or to the row's default table when no table name
     * is given. Rows that must not be replicated are rejected.
     * @param rows
     * @param tableName
     * @param isTableInSharedDb
     */
    public void cacheContent(Collection<? extends ContentValuesProvider> rows, @Nullable String tableName,
            boolean isTableInSharedDb) {
        UserAccount userAccount = getUserAccount();
        String communityId = getCommunityId();
        // Rows are inserted one at a time with no transaction here, so a rejected row
        // mid-collection leaves earlier rows already cached.
        for (ContentValuesProvider row : rows) {
            Map<String, Object> cv = row.getContentValues();
            // The check runs per row before its insert, so an uncachable row aborts the whole loop
            // with an exception.
            if (!row.shouldReplicate()) {
                throw new IllegalArgumentException("Trying to cache uncachable data type: " + row.getClass().getSimpleName());
            }
            // A given table name overrides each row's default table; the shared flag picks which
            // database the row goes to in both cases.
            if (tableName != null) {
                if (isTableInSharedDb) {
                    sharedDbHelper.insertDataRow(row, cv, tableName);
                } else {
                    regularDbHelper.insertDataRow(mContext, userAccount, communityId, row, cv, tableName);
                }
            } else if (isTableInSharedDb) {
                sharedDbHelper.insertDataRow(row, cv);
            } else {
                regularDbHelper.insertDataRow(mContext, userAccount, communityId, row, cv);
            }
        }
    }

    /**
     * Return a projection that contains the _ID column
     *
     * @param projection
     * @return
     */
    public static String[] getProjectionWithId(String[] projection) {
        // A null projection is returned unchanged as null, which callers treat as "all columns".
        if (projection != null) {
            int col = 0;
            boolean foundId = false;
            while (!foundId && col<projection.length) {
                if ("_id".equals(projection[col])) {
                    foundId = true;
                    break;
                }
                col++;
            }
            // When "_id" is absent it is appended last, e.g. {"name","date"} becomes
            // {"name","date","_id"}; the caller's array is never modified.
            if (!foundId) {
                String[] realProjection = new String[projection.length+1];
                System.arraycopy(projection, 0, realProjection, 0, projection.length);
                realProjection[projection.length] = "_id";
                projection = realProjection;
            }
        }
        return projection;
    }

    /**
     * Queries the connectivity service for network availability.
     * @return
     */
    protected boolean isNetworkAvailable() {
        return ActivityHelpers.isNetworkAvailable((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    /**
     * Queries the database and returns info on pending drafts that match the entity type and status
     * The returned map's key is the draftId and the value is the draft containing properties entityType
     * and status.  This is used for being able to filter drafts what we need.
     *
     * @param entityType
     * @param status
     * @return
     */
    public Map<String, Draft> getPendingDrafts(@Nullable String entityType, @Nullable String status) {
        // Drafts are keyed by draftId, so a repeated id in the table keeps only the last row read.
        Map<String, Draft> result = new HashMap<>();
        Cursor cursor = null;
        try {
            // Bind values and SQL are built from the same emptiness tests, so their placeholder
            // count and order always line up.
            String[] bindValues = getValuesToBind(entityType, status);
            String sql = sqlForDrafts(entityType, status);
            // get the drafts with the given status and entity type
            cursor = regularDbHelper.rawQuery(mContext, getUserAccount(), getCommunityId(), sql, bindValues);
            // A null or empty cursor yields an empty map, never null.
            if (cursor != null && cursor.moveToFirst()) {
                int draftIdCol = cursor.getColumnIndex("draftId");
                int entityTypeCol = cursor.getColumnIndex("entityType");
                int statusCol = cursor.getColumnIndex("status");
                do {
                    // Create a generic object that will have the properties we actually care about.
                    Draft d = new Draft();
                    d.draftId = cursor.getString(draftIdCol);
                    d.entityType = cursor.getString(entityTypeCol);
                    d.status = DraftStatus.getDraftStatus(cursor.getString(statusCol));
                    result.put(d.draftId, d);
                } while (cursor.moveToNext());
            }
        } finally {
            // Closing in finally releases the cursor even when row reading throws.
            if (cursor != null)
                cursor.close();
        }
        return result;
    }

    /**
     * Creates a SQL query for finding drafts with a matching {@code entityType} and/or a matching {@code status}.
     *
     * @param entityType
     * @param status
     * @return
     */
    String sqlForDrafts(@Nullable String entityType, @Nullable String status) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(Draft.DB_TABLE_NAME);
        // Blank or whitespace-only filters are dropped; both blank gives a query over every draft
        // with no WHERE clause.
        if (!TextUtil.isEmptyTrimmed(entityType)) {
            builder.appendWhere("entityType=?");
            if (!TextUtil.isEmptyTrimmed(status)) {
                // The AND joins the two conditions only when both are present, keeping the clause
                // valid for each combination.
                builder.appendWhere(" AND ");
            }
        }
        if (!TextUtil.isEmptyTrimmed(status)) {
            builder.appendWhere("status=?");
        }
        return builder.buildQuery(new String[] { "draftId", "entityType", "status" }, null, null, null, null, null, null);
    }

    String[] getValuesToBind(@Nullable String entityType, @Nullable String status) {
        // Order must match the placeholders from sqlForDrafts: entityType first, then status.
        return
                // both entityType AND status are not empty
                (!TextUtil.isEmptyTrimmed(entityType) && !TextUtil.isEmptyTrimmed(status)) ? new String[] { entityType, status } :
                // just the entityType is not empty
                !TextUtil.isEmptyTrimmed(entityType) ? new String[] { entityType } :
                // just the status is not empty
                !TextUtil.isEmptyTrimmed(status) ? new String[] { status } :
                // neither are non empty, so return empty
                new String[0];
    }

    public void cacheExternalFilesContent(List<ExternalItem> externalItems, String repositoryId, String parentFolderId) {
        // Each item is cached in its file or folder table, plus a row linking it to its parent folder and repository.
        UserAccount userAccount = getUserAccount();
        String communityId = getCommunityId();
        // An item with neither file nor folder still gets a link row, holding only parentFolderId
        // and repoId.
        for (ExternalItem externalItem : externalItems) {
            Map<String, Object> extItemsCV = new HashMap<>();
            if (externalItem.file != null) {
                Map<String, Object> cv = externalItem.file.getContentValues();
                regularDbHelper.insertDataRow(mContext, userAccount, communityId, externalItem.file,
                        cv);

                extItemsCV.put("file", true);
                extItemsCV.put("folder", false);
                extItemsCV.put("id", externalItem.file.id);

            } else if (externalItem.folder != null) {
                Map<String, Object> cv = externalItem.folder.getContentValues();
                regularDbHelper.insertDataRow(mContext, userAccount, communityId, externalItem.folder,
                        cv);

                extItemsCV.put("file", false);
                extItemsCV.put("folder", true);
                extItemsCV.put("id", externalItem.folder.id);
            }

            extItemsCV.put("parentFolderId", parentFolderId);
            extItemsCV.put("repoId", repositoryId);

            regularDbHelper.insertDataRow(mContext, userAccount, communityId, externalItem,
                    extItemsCV);
        }
    }
}
