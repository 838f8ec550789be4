/*
 * Exposes the offline drafts table as a read-only query on the drafts path, optionally filtered by
 * entity type, and turns the resulting rows into a map. query returns the draftId, entityType and
 * status columns that readDrafts expects, so a caller passes the query's cursor to readDrafts to
 * get Draft objects keyed by id. Insert, update, delete and getType throw
 * UnsupportedOperationException.
 */
package com.salesforce.contentproviders;

import app.log.AppLogger;

import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import androidx.core.content.ContentProviderCompat;
import com.salesforce.mocha.data.Draft;
import com.salesforce.mocha.data.DraftStatus;
import com.salesforce.util.BuildInfo;

import java.util.HashMap;

import app.bridge.AppInitializer;

import net.zetetic.database.sqlcipher.SQLiteQueryBuilder;

import app.text2.StringHelper;

import app.data.CacheContentProvider;
import app.data.ScopedDBOperationsHelper;
import app.data.SqlDbUtils;

public class OfflineDraftsProvider extends CacheContentProvider {

    static {
        // ensureInitialized is called once at class load, before any provider method on this class
        // runs.
        AppInitializer.ensureInitialized();
    }

    public static final String AUTHORITY = BuildInfo.applicationId + ".provider.offline";
    /**
     * DRAFTS_URI is the only path that query accepts; an entityName query parameter added to it
     * filters the rows by type.
     */
    public static final Uri DRAFTS_URI = Uri.parse("content://" + AUTHORITY).buildUpon().appendPath("drafts").build();

    @Override
    public String getType(Uri uri) {
        ContentProviderCompat.requireContext(this);
        throw new UnsupportedOperationException("OfflineDraftsProvider does not support getType");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentProviderCompat.requireContext(this);
        throw new UnsupportedOperationException("OfflineDraftsProvider does not support insert");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentProviderCompat.requireContext(this);
        throw new UnsupportedOperationException("OfflineDraftsProvider does not support update");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        ContentProviderCompat.requireContext(this);
        throw new UnsupportedOperationException("OfflineDraftsProvider does not support delete");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        ContentProviderCompat.requireContext(this);
        AppLogger.logDebug(uri + "");

        UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(AUTHORITY, "drafts", 0);

        if (uriMatcher.match(uri) != 0) {
            throw new UnsupportedOperationException("Unknown uri: " + uri);
        }

        if (projection != null) {
            throw new UnsupportedOperationException(uri + " does not support custom projections. Please send null.");
        }

        String entityName = uri.getQueryParameter("entityName");

        ScopedDBOperationsHelper cache = ScopedDBOperationsHelper.getInstance();
        // Starts empty so that an unfiltered query binds no arguments. Both blank checks use the
        // same test, so the WHERE placeholder and its argument always appear together; for
        // example, ?entityName=Account gives WHERE entityType=? bound to Account.
        String[] selectionArgs2 = new String[0];

        if (!StringHelper.isBlank(entityName)) {
            selectionArgs2 = new String[] { entityName };
        }

        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables(Draft.DB_TABLE_NAME);

        if (!StringHelper.isBlank(entityName)) {
            queryBuilder.appendWhere("entityType=?");
        }

        String sqlQuery = queryBuilder.buildQuery(new String[]{ "draftId", "entityType", "status" }, null, null, null, null, null, null);

        // A null context yields null instead of a cursor, and the caller's selection, arguments
        // and sort order are never used.
        if (getContext() != null) {
            return SqlDbUtils.rawQuery(cache.getReadableDatabaseOrReset(getContext(), getCacheHelper().getCommunityId(), getCacheHelper().getUserAccount()), sqlQuery, selectionArgs2);
        } else {
            return null;
        }
    }

    /**
     * Takes ownership of the cursor and closes it, even when reading throws. A null or empty
     * cursor gives an empty map, and when rows share a draftId only the last one read is kept.
     * Status text is converted through DraftStatus.getDraftStatus.
     */
    public static HashMap<String, Draft> readDrafts(Cursor cursor) {
        HashMap<String, Draft> results = new HashMap<>();

        try {
            if (cursor != null && cursor.moveToFirst()) {
                int idIndex = cursor.getColumnIndex("draftId");
                int typeIndex = cursor.getColumnIndex("entityType");
                int statusIndex = cursor.getColumnIndex("status");

                do {
                    Draft draft = new Draft();
                    draft.draftId = cursor.getString(idIndex);
                    draft.entityType = cursor.getString(typeIndex);
                    draft.status = DraftStatus.getDraftStatus(cursor.getString(statusIndex));

                    results.put(draft.draftId, draft);
                } while (cursor.moveToNext());
            }
        } finally {
            if(cursor != null) {
                cursor.close();
            }
        }

        return results;
    }
}
