/*
 * Writes pages of folder items from server responses into a SQLite table chosen by the caller, one
 * row per file or folder item. The two page methods work out a starting sort order from the page
 * number and page size, resolve the parent folder id, and then call updateDbWithFileInfoImpl once
 * per item inside a single transaction. All items in a page share one 14-slot parameter array and
 * one formatted INSERT OR REPLACE statement. updateDbWithItemInfo writes one item with its own
 * buffer and statement, and opens no transaction of its own.
 */
package com.salesforce.chatterbox.lib.providers;

import android.net.Uri;

import com.salesforce.chatterbox.lib.connect.FileInfo;
import com.salesforce.chatterbox.lib.connect.FolderInfo;
import com.salesforce.chatterbox.lib.connect.ItemInfo;
import com.salesforce.chatterbox.lib.connect.ItemPage;
import com.salesforce.chatterbox.lib.json.ConnectParser;

import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public class ItemsDatabaseHelper {


    /* ItemInfo value should be structured as follows:
     - (0)  Id,
     - (1)  Version,
     - (2)  IdAndVersion,
     - (3)  Name,
     - (4)  sortOrder,
     - (5)  json,
     - (6)  pageCount,
     - (7)  path,
     - (8)  parentId,
     - (9)  externalRepoId,
     - (10) externalRepoName,
     - (11) externalProviderType,
     - (12) externalRepositoryFileUrl,
     - (13) externalDocumentUrl
      */
    private final static String SQL_FOR_TABLE =
            "INSERT OR REPLACE INTO %s (Id,Version,IdAndVersion,Name,sortOrder,json,pageCount,path,parentId,externalRepoId,externalRepoName,externalProviderType,externalRepositoryFileUrl,externalDocumentUrl) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    /**
     * Must equal both the 14 placeholders in SQL_FOR_TABLE and the indexes 0..13 that
     * updateDbWithFileInfoImpl fills.
     */
    private final static int COLUMN_COUNT = 14;

    /**
     * Updates the database with a page of folder items.
     *
     * @throws IOException
     */
    public static void updateDbWithFilePage(Logger log, SQLiteDatabase lDb, String tableName,
                                            ItemPage returned, int pageSize, Integer pageNum)
            throws IOException {
        // An empty page returns before any transaction is opened, so nothing is written.
        if (returned == null || returned.items.size() == 0) {
            //no items to process
            return;
        }
        final String sql = getSqlForTable(tableName);

        // Sort order runs on across pages. For example, pageNum 2 with pageSize 25 gives the first
        // item order 50, the next 51, and so on. A null page number counts as page 0.
        int startingIndex = pageNum == null ? 0 : pageNum;
        startingIndex = startingIndex * pageSize;
        final Object[] buffer = getNewParamsBuffer();
        // Here the parent folder id comes from the page's own currentPageUrl. updateDbWithItemPage
        // takes it from the request uri its caller passes in.
        final String currentId = ItemsContentProvider.extractFolderIdFromRequest(Uri.parse(returned.currentPageUrl));
        // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back,
        // so a page is stored whole or not at all.
        lDb.beginTransaction();
        try {
            int index = startingIndex;
            for (ItemInfo f : returned.items) {
                updateDbWithFileInfoImpl(log, lDb, tableName, f, currentId, null, index++, buffer, sql);
            }
            lDb.setTransactionSuccessful();
        } finally {
            lDb.endTransaction();
        }
    }


    /**
     * Same flow as updateDbWithFilePage, except that it also accepts a null items list and takes
     * the parent folder id from the given request uri.
     */
    public static void updateDbWithItemPage(Logger log, SQLiteDatabase lDb, String tableName, ItemPage returned,
                                            int pageSize, Integer pageNum, Uri uri)
            throws IOException {
        //do we have anything?
        if (returned == null || returned.items == null || returned.items.size() == 0) {
            //no items to process
            return;
        }

        final String sql = getSqlForTable(tableName);

        int startingIndex = pageNum == null ? 0 : pageNum;
        startingIndex = startingIndex * pageSize;
        final Object[] buffer = getNewParamsBuffer();
        final String currentId = ItemsContentProvider.extractFolderIdFromRequest(uri);
        lDb.beginTransaction();
        try {
            int index = startingIndex;
            for (ItemInfo f : returned.items) {
                updateDbWithFileInfoImpl(log, lDb, tableName, f, currentId, null, index++, buffer, sql);
            }
            lDb.setTransactionSuccessful();
        } finally {
            lDb.endTransaction();
        }
    }


    private static Object[] getNewParamsBuffer() {
        return new Object[COLUMN_COUNT];
    }

    private static String getSqlForTable(String tableName) {
        // Only the table name is put into the SQL text; every item value is bound as a parameter.
        // Locale.US keeps the formatting independent of the device locale.
        return String.format(Locale.US, SQL_FOR_TABLE, tableName);
    }

    /**
     * @param paramsBuffer params for SQL statement
     * @param tableSql     prepared sql for table
     */
    private static void updateDbWithFileInfoImpl(Logger log, SQLiteDatabase writable, String tableName,
                                                 ItemInfo fileInfo, String currentId, String json, int order, final Object[] paramsBuffer,
                                                 final String tableSql)
            throws IOException {
        if (paramsBuffer == null) {
            throw new IllegalArgumentException("paramsBuffer must not be null.");
        }
        // the buffer is shared between items, so drop values left by the previous one
        Arrays.fill(paramsBuffer, null);
        FileInfo f = fileInfo.file;
        // An item with a file is stored as a file, otherwise as a folder. Folder rows leave
        // Version, IdAndVersion and the external-repository columns null. File rows leave path
        // null.
        if (f != null) {
            paramsBuffer[0] = f.id;
            paramsBuffer[1] = f.versionNumber;
            paramsBuffer[2] = f.getIdAndVersion().toString();
            paramsBuffer[3] = f.title;
            paramsBuffer[4] = order;
            // A json string from the caller is stored as is; otherwise ConnectParser serializes
            // the item.
            paramsBuffer[5] = json == null ? ConnectParser.toJson(f) : json;
            paramsBuffer[6] = f.pageCount;
            paramsBuffer[8] = currentId;
            paramsBuffer[9] = f.getExternalRepoId();
            paramsBuffer[10] = f.getExternalRepoName();
            paramsBuffer[11] = f.getExternalProviderType();
            paramsBuffer[12] = f.getExternalRepositoryFileUrl();
            paramsBuffer[13] = f.externalDocumentUrl;
        } else {
            FolderInfo ff = fileInfo.folder;
            paramsBuffer[0] = ff.id;
            paramsBuffer[3] = ff.name;
            paramsBuffer[4] = order;
            paramsBuffer[5] = json == null ? ConnectParser.toJson(ff) : json;
            paramsBuffer[6] = ff.pageCount;
            paramsBuffer[7] = ff.path;
            paramsBuffer[8] = currentId;
        }
        writable.execSQL(tableSql, paramsBuffer);
        // For folder rows paramsBuffer[2] is null, so the log line ends in "null".
        if (log.isLoggable(Level.FINER)) log.finer("updated " + tableName + " for " + (f != null ? f.name : fileInfo.folder.name) + ":" + paramsBuffer[2]);
    }


    /**
     * Writes one item with a caller-chosen sort order and parent id. Each call formats the SQL
     * again and allocates a new buffer.
     */
    public static void updateDbWithItemInfo(Logger log, SQLiteDatabase lDb, String tableName, ItemInfo fileInfo, String json, int order, String currentId)
            throws IOException {
        final Object[] buffer = getNewParamsBuffer();
        final String sql = getSqlForTable(tableName);
        updateDbWithFileInfoImpl(log, lDb, tableName, fileInfo, currentId, json, order, buffer, sql);
    }
}
