/*
 * Serves external-repository listings, folder contents, file details and file URLs as cursors.
 * Each request is fetched from the Connect REST API and mirrored into a SQLite cache scoped to the
 * current user and community. query matches the URI and then does one of two things: with the
 * getCached flag it reads only the cache; otherwise it calls the remote client, deletes the stale
 * cached rows, writes the fresh records and returns them as a bundle cursor. When the remote call
 * fails, repository and folder requests fall back to the cache, while file and file-URL requests
 * return an empty cursor. onCreate sets dbOperationsHelper and mergedColumns, and query relies on
 * both. insert, update, delete and getType only require an attached context.
 */
package com.salesforce.contentproviders;

import app.userauth.UserAccountData;

import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import api.errors.ApiException2;

import app.bridge.AppInitializer;

import app.data.CacheContentProvider;
import app.data.CacheHelper;
import app.data.DelegatingAppObjectsProvider;
import app.data.SqlDbUtils;
import app.data.ScopedDBOperationsHelper;

import androidx.core.content.ContentProviderCompat;
import com.salesforce.chatter.providers.ContentValuesProvider;
import com.salesforce.connect.Mapper;
import com.salesforce.mocha.data.ExternalFileItem;
import com.salesforce.mocha.data.ExternalFileUrl;
import com.salesforce.mocha.data.ExternalFolderItem;
import com.salesforce.mocha.data.ExternalItem;
import com.salesforce.mocha.data.Repository;
import com.salesforce.salesforceremoteapi.ConnectRemoteClient;
import com.salesforce.salesforceremoteapi.MultiRecordMapHelper;
import com.salesforce.util.BuildInfo;

import com.salesforce.contentproviders.database.Cursors;
import app.cursor.IconResult;
import com.salesforce.contentproviders.database.DatabaseUtil;

import app.text2.StringHelper;

import java.io.IOException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.log.AppLogger;

import org.json.JSONArray;
import org.json.JSONException;

import app.rest.RestRequestWrapper;
import com.salesforce.msdkabstraction.interfaces.RestResponse;

public class ExternalFilesProvider extends CacheContentProvider {
    static {
        // Static initializers run in textual order, so this runs when the class loads, before the
        // constants below are computed from BuildInfo.applicationId.
        AppInitializer.ensureInitialized();
    }

    /**
     * Static and shared by every instance. It is null until onCreate fills it with the file
     * columns followed by the folder columns, minus the repeated _id. Folder listings use it both
     * for the cursors they return and for their empty results.
     */
    public static String[] mergedColumns;

    public static final String EXTERNAL_FILE_AUTHORITY = BuildInfo.applicationId + ".provider.externalFiles";
    public static final Uri EXTERNAL_FILE_URI = Uri.parse("content://" + EXTERNAL_FILE_AUTHORITY);
    /**
     * Removes the item link rows of one folder in one repository. Arguments are repoId, then
     * parentFolderId.
     */
    public static final String deleteFolderItemsSql = "DELETE FROM " + ExternalItem.DB_TABLE_NAME + " WHERE repoId=? AND parentFolderId=?";
    /**
     * Root items are stored with a null parentFolderId, and "parentFolderId=?" cannot match NULL
     * in SQL. The root form therefore needs its own IS NULL statement.
     */
    public static final String deleteRootItemsSql = "DELETE FROM " + ExternalItem.DB_TABLE_NAME + " WHERE repoId=? AND parentFolderId IS NULL";
    /**
     * No WHERE clause, so every cached repository row is removed.
     */
    public static final String deleteRepositoriesSql = "DELETE FROM " + Repository.DB_TABLE_NAME;
    public static final String deleteFileSql = "DELETE FROM " + ExternalFileItem.DB_TABLE_NAME + " WHERE id=?";
    public static final String deleteFileUrlSql = "DELETE FROM " + ExternalFileUrl.DB_TABLE_NAME + " WHERE id=?";
    /**
     * Ends at "IN", so callers append the id list built by
     * DatabaseUtil.getSQLMultipleSelectionValue.
     */
    public static final String deleteFilesByIdsSql = "DELETE FROM " + ExternalFileItem.DB_TABLE_NAME + " WHERE id IN ";
    public static final String deleteFoldersByIdsSql = "DELETE FROM " + ExternalFolderItem.DB_TABLE_NAME + " WHERE id IN ";
    /**
     * Columns read from the file cache table and also used to build the cursor for a single
     * fetched file.
     */
    public static final String[] fileProjection = {"_id", "id", "contentSize", "externalContentUrl", "createdBy", "largeIconUrl", "mediumIconUrl", "createdDate", "description", "url", "downloadUrl", "mimeType", "name", "title", "type", "versionId", "modifiedDate", "modifiedBy", "fileReferenceId", "repositoryId"};
    public static final String[] fileUrlProjection = {"_id", "id", "externalContentUrl"};
    public static final String[] folderProjection = {"_id", "id", "folderItemsUrl", "type", "createdBy", "largeIconUrl", "mediumIconUrl", "createdDate", "description", "url", "name", "path", "type", "repositoryId"};
    /**
     * Link rows that tie an item id to its repository and parent folder. The integer file and
     * folder flags say which table holds the item's details.
     */
    public static final String[] itemProjection = {"_id", "id", "file", "folder", "parentFolderId", "repoId"};
    public static final String[] repositoryProjection = {"_id", "id", "canBrowse", "canSearch", "label", "largeIconUrl", "mediumIconUrl", "providerType", "rootFolderItemsUrl", "url"};

    /**
     * Assigned in onCreate. Used for every cache read and every delete in this provider.
     */
    public ScopedDBOperationsHelper dbOperationsHelper;

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        ContentProviderCompat.requireContext(this);
        return 0;
    }

    /**
     * Runs a query on the database scoped to the current user account and community. The uri is
     * passed through to SqlDbUtils.query unchanged.
     */
    public final Cursor queryCache(Uri uri, String[] projection, String selection, String[] selectionArgs, String tableName) {
        // The user account and community are read at call time, so the rows come from the database
        // of whichever account and community are current then.
        ScopedDBOperationsHelper dbHelper = this.dbOperationsHelper;
        Context context = getContext();
        DelegatingAppObjectsProvider appObjects = DelegatingAppObjectsProvider.INSTANCE;
        UserAccountData userAccount = appObjects.getUserAccount();
        return SqlDbUtils.query(uri, false, tableName, projection, selection, selectionArgs, null, dbHelper.getReadableDatabaseOrReset(context, appObjects.getCommunityId(), userAccount));
    }

    /**
     * Rebuilds a cached folder listing in two steps. First, the link rows for the repository and
     * parent folder give the file ids and folder ids. Then the matching rows are read from the
     * folder table and the file table and merged. Returns null when there is no link row.
     */
    public final IconResult queryCachedFolder(Uri uri, String repoId, String folderId) {
        Cursor onlineItemCursor = null;
        Cursor onlineFileCursor = null;
        Cursor onlineFolderCursor = null;
        try {
            String fileTableName = ExternalItem.DB_TABLE_NAME;
            // A null folderId means the repository root.
            if (folderId != null) {
                onlineItemCursor = queryCache(uri, itemProjection, "repoId=? AND parentFolderId=?", new String[]{repoId, folderId}, fileTableName);
            } else {
                onlineItemCursor = queryCache(uri, itemProjection, "repoId=? AND parentFolderId IS NULL", new String[]{repoId}, fileTableName);
            }
            if (onlineItemCursor != null && onlineItemCursor.moveToFirst()) {
                int idIndex = onlineItemCursor.getColumnIndex("id");
                int fileIndex = onlineItemCursor.getColumnIndex("file");
                int folderIndex = onlineItemCursor.getColumnIndex("folder");
                List<String> onlineFileIds = new ArrayList<String>();
                List<String> onlineFolderIds = new ArrayList<String>();
                do {
                    // The flags are stored as integers. A row with both flags counts as a file,
                    // and a row with neither flag is skipped.
                    boolean isFile = Cursors.toBoolean(onlineItemCursor.getInt(fileIndex));
                    boolean isFolder = Cursors.toBoolean(onlineItemCursor.getInt(folderIndex));
                    String id = onlineItemCursor.getString(idIndex);
                    if (isFile) {
                        onlineFileIds.add(id);
                    } else if (isFolder) {
                        onlineFolderIds.add(id);
                    }
                } while (onlineItemCursor.moveToNext());
                String onlineFolderIdsList = DatabaseUtil.getSQLMultipleSelectionValue(onlineFolderIds);
                String onlineFileIdsList = DatabaseUtil.getSQLMultipleSelectionValue(onlineFileIds);
                String fileTableName1 = ExternalFolderItem.DB_TABLE_NAME;
                onlineFolderCursor = queryCache(uri, folderProjection, "id IN " + onlineFolderIdsList, null, fileTableName1);
                String fileTableName2 = ExternalFileItem.DB_TABLE_NAME;
                onlineFileCursor = queryCache(uri, fileProjection, "id IN " + onlineFileIdsList, null, fileTableName2);
                // Folders come before files in the merged result, and the columns follow
                // mergedColumns.
                return CacheHelper.mergeCursors(mergedColumns, new Cursor[]{onlineFolderCursor, onlineFileCursor});
            }
        } finally {
            // The finally block closes all three cursors on every path, including after
            // mergeCursors has returned.
            if (onlineItemCursor != null) {
                onlineItemCursor.close();
            }
            if (onlineFileCursor != null) {
                onlineFileCursor.close();
            }
            if (onlineFolderCursor != null) {
                onlineFolderCursor.close();
            }
        }
        // Reached only when the link query returned no cursor or no rows.
        return null;
    }

    @Override
    public final String getType(Uri uri) {
        ContentProviderCompat.requireContext(this);
        return null;
    }

    /**
     * A null projection falls back to the repository columns. Every case in query passes null here
     * once it has checked that projection is null.
     */
    public final IconResult emptyCursor(String[] projection) {
        if (projection == null) {
            projection = repositoryProjection;
        }
        // Builds a cursor with the given columns and no rows.
        return CacheHelper.emptyBundleCursor(projection);
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        // Insertion is not supported. Returns null after checking the context.
        ContentProviderCompat.requireContext(this);
        return null;
    }

    @Override
    public final boolean onCreate() {
        // Must happen before any query, since queryCache and every delete dereference this helper.
        this.dbOperationsHelper = ScopedDBOperationsHelper.getInstance();
        // This allocation is replaced by the array assigned further down.
        mergedColumns = new String[fileProjection.length + folderProjection.length - 1];
        // File columns followed by folder columns, with the shared "_id" column only once
        String[] merged;
        if (fileProjection != null && folderProjection != null && !StringHelper.isBlank("_id") && fileProjection.length != 0 && folderProjection.length != 0) {
            // With 20 file columns and 14 folder columns, merged holds 20 + 14 - 1 = 33 entries:
            // all 20 file columns, then the 13 folder columns other than _id.
            merged = new String[fileProjection.length + folderProjection.length - 1];
            int index = 0;
            for (String column : fileProjection) {
                merged[index] = column;
                index++;
            }
            for (String column : folderProjection) {
                // Only _id is dropped. Other names shared with the file columns, such as id and
                // type, appear again in the second part.
                if (!"_id".equals(column)) {
                    merged[index] = column;
                    index++;
                }
            }
        } else {
            merged = new String[0];
        }
        mergedColumns = merged;
        // Returning true tells the platform that the provider loaded.
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        ContentProviderCompat.requireContext(this);
        // A null uri gets an empty cursor with the caller's projection, or the repository columns
        // when that is also null.
        if (uri == null) {
            AppLogger.logWarning("uri is null");
            return emptyCursor(projection);
        }
        AppLogger.logDebug("" + uri);
        // With the getCached flag each case reads only the local cache and makes no network call.
        boolean fetchFromCache = CacheContentProvider.hasQueryFlag(uri, "getCached");
        // -1 is the code returned for a URI that matches no pattern, which falls to the default
        // branch.
        UriMatcher uriMatcher = new UriMatcher(-1);
        uriMatcher.addURI(EXTERNAL_FILE_AUTHORITY, "repositories", 0);
        uriMatcher.addURI(EXTERNAL_FILE_AUTHORITY, "repositories/*", 1);
        uriMatcher.addURI(EXTERNAL_FILE_AUTHORITY, "file", 2);
        uriMatcher.addURI(EXTERNAL_FILE_AUTHORITY, "file_url", 3);
        int uriId = uriMatcher.match(uri);
        switch (uriId) {
            case 0: {
                // The column set of each case is fixed, so a non-null projection is rejected with
                // an exception rather than ignored.
                if (projection != null) {
                    throw new UnsupportedOperationException(uri + " does not support custom projections. Please send null.");
                }
                if (fetchFromCache) {
                    String fileTableName = Repository.DB_TABLE_NAME;
                    return queryCache(uri, repositoryProjection, null, null, fileTableName);
                }
                LinkedList repositories;
                // The remote client may be null. That case is handled like a failed request and
                // falls back to the cache.
                ConnectRemoteClient remoteClient = getCacheHelper().getRemoteClient();
                if (remoteClient != null) {
                    try {
                        MultiRecordMapHelper mapHelper = new MultiRecordMapHelper(2);
                        repositories = new LinkedList();
                        StringBuilder pathBuilder = new StringBuilder("content-hub/repositories");
                        String pathPrefix = remoteClient.communityBasePath;
                        // The path is the community base path plus "content-hub/repositories" when
                        // the community path is set; otherwise it is
                        // "connect/content-hub/repositories". It is requested at API version
                        // v35.0.
                        JSONArray jsonArray = remoteClient.get("v35.0",
                                pathPrefix != null ? pathBuilder.insert(0, pathPrefix).toString() : pathBuilder.insert(0, "connect/").toString())
                                .asJSONObject().getJSONArray("repositories");
                        if (jsonArray != null) {
                            Mapper.mapList(repositories, jsonArray, mapHelper);
                        }
                    } catch (ApiException2 | JSONException | ParseException e) {
                        remoteClient.logger.logp(Level.WARNING, remoteClient.logTag, "getFilesConnectRepositories", "Unable to get a list of files connect repos", e);
                        repositories = null;
                    }
                } else {
                    AppLogger.logWarning("RemoteClient is null");
                    repositories = null;
                }
                // Cache fallback. A null cursor becomes an empty cursor with the repository
                // columns, because projection is null at this point.
                if (repositories == null) {
                    String fileTableName = Repository.DB_TABLE_NAME;
                    Cursor cursor = queryCache(uri, repositoryProjection, null, null, fileTableName);
                    if (cursor == null) {
                        return emptyCursor(projection);
                    }
                    return cursor;
                }
                ScopedDBOperationsHelper scopedDBOperationsHelper = this.dbOperationsHelper;
                Context context = getContext();
                DelegatingAppObjectsProvider appObjects = DelegatingAppObjectsProvider.INSTANCE;
                UserAccountData userAccount = appObjects.getUserAccount();
                String communityId = appObjects.getCommunityId();
                // The whole repository table is cleared before the fresh list is cached.
                // Repositories removed on the server therefore also leave the cache.
                scopedDBOperationsHelper.execSQL(deleteRepositoriesSql, null, context, userAccount, communityId);
                getCacheHelper().cacheRecords(null, repositories, false);
                // The result is built from the fetched list in memory, not re-read from the
                // database.
                return CacheHelper.toBundleCursor(repositoryProjection, repositories);
            }
            case 1: {
                if (projection != null) {
                    throw new UnsupportedOperationException(uri + " does not support custom projections. Please send null.");
                }
                // The repository id is the last path segment; for example ".../repositories/R1"
                // gives "R1".
                String callTimeRepoId = uri.getLastPathSegment();
                if (StringHelper.isBlank(callTimeRepoId)) {
                    AppLogger.logWarning("RepositoryId is null");
                    // The empty result uses the merged file-and-folder columns that a listing
                    // would have.
                    return emptyCursor(mergedColumns);
                }
                // A missing folderId means the root listing. pageNumber is optional and is sent
                // only when it is not blank.
                String onlineFolderId = uri.getQueryParameter("folderId");
                String pageNumberString = uri.getQueryParameter("pageNumber");
                if (fetchFromCache) {
                    return queryCachedFolder(uri, callTimeRepoId, onlineFolderId);
                }
                List externalItems;
                ConnectRemoteClient remoteClient = getCacheHelper().getRemoteClient();
                if (remoteClient != null) {
                    // A blank folder id, null or empty, is sent to the server as the literal
                    // folder "root".
                    boolean isRootFolder = StringHelper.isBlank(onlineFolderId);
                    String logTag = remoteClient.logTag;
                    String encodedFolderId;
                    if (isRootFolder) {
                        encodedFolderId = "root";
                    } else {
                        try {
                            // Encoding keeps characters such as "/" in a folder id from changing
                            // the request path. If encoding fails, the raw id is used.
                            encodedFolderId = URLEncoder.encode(onlineFolderId, "UTF-8");
                        } catch (Exception e) {
                            Log.e(logTag, "Error encoding folderId of external file providers : " + e);
                            encodedFolderId = onlineFolderId;
                        }
                    }
                    // The page number is appended as the "page" query parameter.
                    String itemsPath = StringHelper.isBlank(pageNumberString)
                            ? String.format("content-hub/repositories/%1$s/folders/%2$s/items", callTimeRepoId, encodedFolderId)
                            : String.format("content-hub/repositories/%1$s/folders/%2$s/items?page=%3$s", callTimeRepoId, encodedFolderId, pageNumberString);
                    try {
                        StringBuilder pathBuilder = new StringBuilder(itemsPath);
                        String pathPrefix = remoteClient.communityBasePath;
                        // Example: repoId "R1", root folder, page "2", with no community path,
                        // gives "connect/content-hub/repositories/R1/folders/root/items?page=2".
                        // An ApiException2 leaves externalItems null and the request falls back to
                        // the cache.
                        externalItems = remoteClient.fetchMappedList("v35.0",
                                pathPrefix != null ? pathBuilder.insert(0, pathPrefix).toString() : pathBuilder.insert(0, "connect/").toString(),
                                new MultiRecordMapHelper(3));
                    } catch (ApiException2 e) {
                        remoteClient.logger.logp(Level.WARNING, logTag, "getFilesForExternalRepository", "Unable to get a list of files and folders", e);
                        externalItems = null;
                    }
                } else {
                    AppLogger.logWarning("RemoteClient is null");
                    externalItems = null;
                }
                // Fallback to whatever the cache holds for this folder. A miss returns an empty
                // cursor with the merged columns.
                if (externalItems == null) {
                    Cursor lookUp = queryCachedFolder(uri, callTimeRepoId, onlineFolderId);
                    if (lookUp == null) {
                        return emptyCursor(mergedColumns);
                    }
                    return lookUp;
                }
                // The old cached listing is replaced in three steps. The old link rows give the
                // old file ids and folder ids, those detail rows are deleted, and then the link
                // rows themselves are deleted.
                Cursor onlineItemCursor = null;
                try {
                    // This lookup filters by repository and parent folder, so only the files and
                    // folders of the requested listing are picked up.
                    if (onlineFolderId != null) {
                        onlineItemCursor = queryCache(uri, itemProjection, "repoId=? AND parentFolderId=?", new String[]{callTimeRepoId, onlineFolderId}, ExternalItem.DB_TABLE_NAME);
                    } else {
                        onlineItemCursor = queryCache(uri, itemProjection, "repoId=? AND parentFolderId IS NULL", new String[]{callTimeRepoId}, ExternalItem.DB_TABLE_NAME);
                    }
                    if (onlineItemCursor != null && onlineItemCursor.moveToFirst()) {
                        int idIndex = onlineItemCursor.getColumnIndex("id");
                        int fileIndex = onlineItemCursor.getColumnIndex("file");
                        int folderIndex = onlineItemCursor.getColumnIndex("folder");
                        List<String> dbFileIds = new ArrayList<String>();
                        List<String> dbFolderIds = new ArrayList<String>();
                        do {
                            boolean isFile = Cursors.toBoolean(onlineItemCursor.getInt(fileIndex));
                            boolean isFolder = Cursors.toBoolean(onlineItemCursor.getInt(folderIndex));
                            String id = onlineItemCursor.getString(idIndex);
                            if (isFile) {
                                dbFileIds.add(id);
                            } else if (isFolder) {
                                dbFolderIds.add(id);
                            }
                        } while (onlineItemCursor.moveToNext());
                        // The size checks skip the delete when there are no ids, so no "IN" clause
                        // is built from an empty list.
                        if (dbFileIds.size() > 0) {
                            String dbFileIdsList = DatabaseUtil.getSQLMultipleSelectionValue(dbFileIds);
                            ScopedDBOperationsHelper scopedDBOperationsHelper = this.dbOperationsHelper;
                            String sqlWhere = deleteFilesByIdsSql + dbFileIdsList;
                            Context context = getContext();
                            DelegatingAppObjectsProvider appObjects = DelegatingAppObjectsProvider.INSTANCE;
                            UserAccountData userAccount = appObjects.getUserAccount();
                            scopedDBOperationsHelper.execSQL(sqlWhere, null, context, userAccount, appObjects.getCommunityId());
                        }
                        if (dbFolderIds.size() > 0) {
                            String dbFolderIdsList = DatabaseUtil.getSQLMultipleSelectionValue(dbFolderIds);
                            ScopedDBOperationsHelper scopedDBOperationsHelper2 = this.dbOperationsHelper;
                            String sqlWhere = deleteFoldersByIdsSql + dbFolderIdsList;
                            Context context = getContext();
                            DelegatingAppObjectsProvider appObjects = DelegatingAppObjectsProvider.INSTANCE;
                            UserAccountData userAccount = appObjects.getUserAccount();
                            scopedDBOperationsHelper2.execSQL(sqlWhere, null, context, userAccount, appObjects.getCommunityId());
                        }
                        // The link rows go last, after their ids have been collected. The root
                        // listing uses the IS NULL form of the statement.
                        if (onlineFolderId != null) {
                            ScopedDBOperationsHelper scopedDBOperationsHelper3 = this.dbOperationsHelper;
                            String sql = deleteFolderItemsSql;
                            String[] sqlArgs = {callTimeRepoId, onlineFolderId};
                            Context context = getContext();
                            DelegatingAppObjectsProvider appObjects = DelegatingAppObjectsProvider.INSTANCE;
                            UserAccountData userAccount = appObjects.getUserAccount();
                            scopedDBOperationsHelper3.execSQL(sql, sqlArgs, context, userAccount, appObjects.getCommunityId());
                        } else {
                            ScopedDBOperationsHelper scopedDBOperationsHelper4 = this.dbOperationsHelper;
                            String sql2 = deleteRootItemsSql;
                            String[] sqlArgs2 = {callTimeRepoId};
                            Context context2 = getContext();
                            DelegatingAppObjectsProvider appObjects = DelegatingAppObjectsProvider.INSTANCE;
                            UserAccountData userAccount = appObjects.getUserAccount();
                            scopedDBOperationsHelper4.execSQL(sql2, sqlArgs2, context2, userAccount, appObjects.getCommunityId());
                        }
                    }
                } finally {
                    // Closes the link cursor even if one of the deletes throws.
                    if (onlineItemCursor != null) {
                        onlineItemCursor.close();
                    }
                }
                // All inserts below go through cacheHelper.userStore, not this.dbOperationsHelper.
                CacheHelper cacheHelper = getCacheHelper();
                DelegatingAppObjectsProvider appObjects = DelegatingAppObjectsProvider.INSTANCE;
                UserAccountData userAccount = appObjects.getUserAccount();
                String communityId = appObjects.getCommunityId();
                // For each fetched item, its file or folder row is written to its own table,
                // followed by a link row. The link row holds the flags, the id, parentFolderId
                // (null for the root) and repoId, which is what queryCachedFolder reads later.
                for (ExternalItem externalItem : (List<ExternalItem>) externalItems) {
                    Map<String, Object> dataMap = new HashMap<String, Object>();
                    ExternalFileItem file = externalItem.file;
                    ScopedDBOperationsHelper dbHelper = cacheHelper.userStore;
                    if (file != null) {
                        Map<String, Object> contentValues = file.getContentValues();
                        ContentValuesProvider fileValues = externalItem.file;
                        dbHelper.insertDataRow(cacheHelper.context, userAccount, communityId, fileValues, contentValues, fileValues.getDBTableName());
                        dataMap.put("file", true);
                        dataMap.put("folder", false);
                        dataMap.put("id", externalItem.file.id);
                    } else {
                        ExternalFolderItem folder = externalItem.folder;
                        // An item with neither a file nor a folder still gets a link row, but one
                        // with only parentFolderId and repoId set.
                        if (folder != null) {
                            Map<String, Object> contentValues = folder.getContentValues();
                            ContentValuesProvider folderValues = externalItem.folder;
                            dbHelper.insertDataRow(cacheHelper.context, userAccount, communityId, folderValues, contentValues, folderValues.getDBTableName());
                            dataMap.put("file", false);
                            dataMap.put("folder", true);
                            dataMap.put("id", externalItem.folder.id);
                        }
                    }
                    dataMap.put("parentFolderId", onlineFolderId);
                    dataMap.put("repoId", callTimeRepoId);
                    dbHelper.insertDataRow(cacheHelper.context, userAccount, communityId, externalItem, dataMap, externalItem.getDBTableName());
                }
                // The rows follow the order of the server's list, while the cache path returns
                // folders before files.
                return CacheHelper.toBundleCursor(mergedColumns, externalItems);
            }
            case 2: {
                if (projection != null) {
                    throw new UnsupportedOperationException(uri + " does not support custom projections. Please send null.");
                }
                // The url parameter is the remote resource path of the file, fetched directly with
                // GET.
                String fileUrl = uri.getQueryParameter("url");
                if (StringHelper.isBlank(fileUrl)) {
                    AppLogger.logWarning("FileUrl is null");
                    return emptyCursor(projection);
                }
                // A cache read looks the file up by the sfdc_id parameter, yet the url parameter
                // must still be non-blank to get this far.
                if (fetchFromCache) {
                    String[] selectionArgs2 = {uri.getQueryParameter("sfdc_id")};
                    String fileTableName2 = ExternalFileItem.DB_TABLE_NAME;
                    return queryCache(uri, fileProjection, "id=?", selectionArgs2, fileTableName2);
                }
                ExternalFileItem item = null;
                ConnectRemoteClient remoteClient = getCacheHelper().getRemoteClient();
                if (remoteClient != null) {
                    boolean isUrlBlank = StringHelper.isBlank(fileUrl);
                    String logTag = remoteClient.logTag;
                    if (isUrlBlank) {
                        remoteClient.logger.logp(Level.WARNING, logTag, "getExternalFileDetails", "Null url for the file");
                    } else {
                        try {
                            // A response that is not successful leaves item null, and no error is
                            // logged for it.
                            RestResponse response = remoteClient.get("v35.0", fileUrl);
                            if (response.isSuccess()) {
                                item = new ExternalFileItem();
                                Mapper.mapExternalFile(item, response.asJSONObject());
                                // The file reference id comes from the remote client, keyed by the
                                // file's repositoryId and id, and is stored with the file.
                                item.fileReferenceId = remoteClient.getOrCreateFileReference(item.repositoryId, item.id);
                            }
                        } catch (ApiException2 | ParseException | JSONException e) {
                            remoteClient.logger.logp(Level.WARNING, logTag, "getFilesForExternalRepository", "Unable to get a list of files and folders", e);
                        }
                    }
                } else {
                    AppLogger.logWarning("RemoteClient is null");
                }
                // There is no cache fallback here. Failure returns an empty cursor, which has the
                // repository columns because projection is null.
                if (item == null) {
                    return emptyCursor(projection);
                }
                String[] deleteArgs = {item.id};
                ScopedDBOperationsHelper scopedDBOperationsHelper5 = this.dbOperationsHelper;
                Context context3 = getContext();
                DelegatingAppObjectsProvider appObjects = DelegatingAppObjectsProvider.INSTANCE;
                UserAccountData userAccount = appObjects.getUserAccount();
                String communityId = appObjects.getCommunityId();
                // The old row for this id is deleted before the fresh one is cached, so one row
                // per file id is kept.
                scopedDBOperationsHelper5.execSQL(deleteFileSql, deleteArgs, context3, userAccount, communityId);
                CacheHelper cacheHelper6 = getCacheHelper();
                List<ExternalFileItem> items = new ArrayList<ExternalFileItem>();
                items.add(item);
                cacheHelper6.cacheRecords(ExternalFileItem.DB_TABLE_NAME, items, false);
                // The single fetched file is returned in the file column layout.
                return CacheHelper.toBundleCursor(fileProjection, items);
            }
            case 3: {
                if (projection != null) {
                    throw new UnsupportedOperationException(uri + " does not support custom projections. Please send null.");
                }
                // The document id whose external URL is wanted. It is also the key of the cached
                // row.
                String sfdcId = uri.getQueryParameter("sfdc_id");
                if (StringHelper.isBlank(sfdcId)) {
                    AppLogger.logWarning("SfdcId is null");
                    return emptyCursor(projection);
                }
                if (fetchFromCache) {
                    String[] selectionArgs3 = {sfdcId};
                    String fileTableName3 = ExternalFileUrl.DB_TABLE_NAME;
                    // Reads only the id and externalContentUrl columns of the cached row.
                    return queryCache(uri, fileUrlProjection, "id=?", selectionArgs3, fileTableName3);
                }
                ExternalFileUrl fileUrlObj = null;
                ConnectRemoteClient remoteClient = getCacheHelper().getRemoteClient();
                if (remoteClient != null) {
                    boolean isIdBlank = StringHelper.isBlank(sfdcId);
                    String logTag = remoteClient.logTag;
                    Logger logger = remoteClient.logger;
                    if (isIdBlank) {
                        logger.logp(Level.WARNING, logTag, "getFileExternalUrl", "Null id for the file");
                    } else {
                        try {
                            // Escape backslashes and quotes so the id stays inside the SOQL string literal
                            String escapedSfdcId = sfdcId.replace("\\", "\\\\").replace("'", "\\'");
                            // Example: the id O'B becomes O\'B inside the quoted literal. The
                            // query asks for ExternalDocumentInfo1 of the document's latest
                            // ContentVersion and is sent synchronously.
                            RestResponse response = remoteClient.restClient.sendSync(RestRequestWrapper.query("v35.0",
                                    String.format(Locale.US,
                                    "SELECT ExternalDocumentInfo1 FROM ContentVersion WHERE ContentDocumentId = '%1$s' AND IsLatest = true",
                                    escapedSfdcId)), remoteClient.requestContext);
                            if (response.isSuccess()) {
                                // Parsing uses the unescaped id, so the cached row is keyed by the
                                // id the caller passed.
                                fileUrlObj = ConnectRemoteClient.parseExternalFileUrl(sfdcId, response.asJSONObject());
                            } else {
                                // A response that is not successful is logged at SEVERE with its
                                // body, and the request ends with an empty cursor.
                                logger.logp(Level.SEVERE, logTag, "getFileExternalUrl",
                                        "HTTP error from rest client: " + response.asString());
                            }
                        } catch (IOException | JSONException e) {
                            remoteClient.logger.logp(Level.WARNING, logTag, "getFileExternalUrl", "Unable to get external file url", e);
                        }
                    }
                } else {
                    AppLogger.logWarning("RemoteClient is null");
                }
                if (fileUrlObj == null) {
                    // As with files, a failed fetch gives an empty cursor and does not read the
                    // cache.
                    return emptyCursor(projection);
                }
                String[] deleteArgs = {fileUrlObj.id};
                ScopedDBOperationsHelper scopedDBOperationsHelper6 = this.dbOperationsHelper;
                Context context4 = getContext();
                DelegatingAppObjectsProvider appObjects = DelegatingAppObjectsProvider.INSTANCE;
                UserAccountData userAccount = appObjects.getUserAccount();
                String communityId = appObjects.getCommunityId();
                // Replaces any cached URL row for the same id before caching the new one.
                scopedDBOperationsHelper6.execSQL(deleteFileUrlSql, deleteArgs, context4, userAccount, communityId);
                CacheHelper cacheHelper9 = getCacheHelper();
                List<ExternalFileUrl> items2 = new ArrayList<ExternalFileUrl>();
                items2.add(fileUrlObj);
                cacheHelper9.cacheRecords(ExternalFileUrl.DB_TABLE_NAME, items2, false);
                return CacheHelper.toBundleCursor(fileUrlProjection, items2);
            }
            default:
                // Reached for unmatched URIs, for which the matcher returns -1.
                return emptyCursor(projection);
        }
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Updates are not supported and always report 0 rows.
        ContentProviderCompat.requireContext(this);
        return 0;
    }
}
