/*
 * Serves one folder's items as a paged list of the content provider: the provider has the
 * subclass's request fetch a page, parseResponse reads it as an item page, and applyPage stores it
 * in TABLE. queryCursor then reads the stored rows of that folder from the first page up to the
 * asked one. Both steps take the folder from the same URI, so a query sees the rows its fetch
 * wrote.
 */
package app.files.db;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.rest.RestClientWrapper;

import com.salesforce.chatterbox.lib.connect.ItemPage;
import com.salesforce.chatterbox.lib.connect.Page;
import com.salesforce.chatterbox.lib.json.ConnectParser;
import com.salesforce.chatterbox.lib.providers.ItemsContentProvider;
import com.salesforce.chatterbox.lib.providers.ItemsDatabaseHelper;
import com.salesforce.msdkabstraction.interfaces.RestResponse;

import java.io.IOException;
import java.util.logging.Logger;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * The items (files and folders) of one folder, paged from the server into the sync table
 * file_info_sync; the folder is the URI's folderId, the root folder when it names none. Each row
 * comes with the offline state of its version and, when a version of the file is kept offline, the
 * latest such version.
 */
public abstract class ItemsPageSyncHandler extends ListRequest {

    public static final String TABLE = "file_info_sync";
    public static final int PAGE_SIZE = 25;

    private static final Logger LOGGER = Logger.getLogger(ItemsPageSyncHandler.class.getName());

    /**
     * A row with no Version is a folder. The two placeholders are the parent folder id and the
     * exclusive upper sort order; queryCursor appends the caller's filter and the order.
     */
    private static final String QUERY = "SELECT f._id AS _id, "
            + "CASE WHEN f.Version IS NULL THEN 'FOLDER' ELSE 'FILE' END AS row__type, "
            + "f.Id AS Id, f.IdAndVersion AS IdVersion, f.Version AS Version, f.Name AS Name, "
            + "f.json AS MetaData, COALESCE(o.state, 'NotOffline') AS OfflineState, COALESCE(o.flags, 0) AS OfflineFlags, "
            + "l.json AS OfflineMetaData, l.IdAndVersion AS OfflineIdVersion, "
            + "l.state AS OfflineVersionState, l.flags AS OfflineVersionFlags, "
            + "f.path AS Path, f.parentId AS ParentId, f.externalDocumentUrl AS externalDocumentUrl, "
            + "f.externalProviderType AS externalProviderType, "
            + "f.externalRepositoryFileUrl AS externalRepositoryFileUrl, f.externalRepoId AS externalRepoId, "
            + "f.externalRepoName AS externalRepoName, NULL AS repositoryFileUrl, NULL AS next_url "
            + "FROM " + TABLE + " f "
            + "LEFT JOIN offline_state o ON o.IdAndVersion = f.IdAndVersion "
            + "LEFT JOIN view_offline_latest_details l ON l.Id = f.Id "
            + "WHERE f.parentId = ? AND f.sortOrder < ?";

    private final Uri uri;

    protected ItemsPageSyncHandler(Uri uri) {
        // List type 2 keeps bit 0 clear, so the provider can key the paged URI as 3 (2 |
        // PAGE_FLAG).
        super(2);
        this.uri = uri;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public Object parseResponse(RestResponse response) throws IOException {
        return ConnectParser.readItemPage(response.asInputStream());
    }

    /** The page replaces the stored rows of its place in the folder, so removed items go. */
    @Override
    public void applyPage(Context context, SQLiteDatabase db, Uri uri, Integer pageNumber, Page page,
                          RestClientWrapper restClient) throws IOException {
        // A null page counts as page 0. For example, page 2 covers sort orders 50 to 74.
        int first = (pageNumber == null ? 0 : pageNumber) * PAGE_SIZE;
        // Clearing the page's range first means items the server dropped from it do not linger
        // next to the new rows.
        db.delete(TABLE, "parentId = ? AND sortOrder >= ? AND sortOrder < ?", new String[]{
                ItemsContentProvider.extractFolderIdFromRequest(uri), Integer.toString(first),
                Integer.toString(first + PAGE_SIZE)});
        ItemsDatabaseHelper.updateDbWithItemPage(LOGGER, db, TABLE, (ItemPage) page, PAGE_SIZE, pageNumber, uri);
    }

    @Override
    public Cursor queryCursor(SQLiteDatabase db, Uri uri, int pageNumber, String selection, String[] selectionArgs) {
        // The caller's selection is parenthesized, so an OR in it cannot widen the folder and page
        // bounds.
        String sql = QUERY + (selection != null ? " AND (" + selection + ")" : "") + " ORDER BY f.sortOrder";
        int extra = selectionArgs == null ? 0 : selectionArgs.length;
        // The two fixed arguments come first, matching the placeholder order of QUERY, and any
        // caller arguments follow.
        String[] args = new String[2 + extra];
        args[0] = ItemsContentProvider.extractFolderIdFromRequest(uri);
        // The bound is exclusive: page 1 gives 50, which returns sort orders 0 to 49, the rows of
        // pages 0 and 1.
        args[1] = Integer.toString((pageNumber + 1) * PAGE_SIZE);
        if (extra > 0) {
            System.arraycopy(selectionArgs, 0, args, 2, extra);
        }
        return db.rawQuery(sql, args);
    }
}
