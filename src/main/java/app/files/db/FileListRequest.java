package app.files.db;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.rest.RestClientWrapper;

import com.salesforce.androidsdk.http.UnexpectedStatusCodeException;
import com.salesforce.chatterbox.lib.connect.FilePage;
import com.salesforce.chatterbox.lib.connect.Page;
import com.salesforce.chatterbox.lib.json.ConnectParser;
import com.salesforce.chatterbox.lib.providers.FilesContentProvider;
import com.salesforce.msdkabstraction.interfaces.RestResponse;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * A list of files that the files provider serves from one table of the files database: each row
 * comes with the offline state of its version and, when a version of the file is kept offline, the
 * latest such version. The stored rows read back are those of the pages up to and with the asked
 * one (sort orders 0 to (page + 1) * 25 - 1).
 */
public abstract class FileListRequest extends ListRequest {

    public static final int PAGE_SIZE = 25;

    private static final String[] FILE_TABLES = {"file_info_all", "file_info_shared", "file_info_owned",
            "file_info_groups", "file_info_followed", "file_info_sync", "file_info_recent", "file_details"};

    protected final Uri baseUri;
    protected final String tableName;

    protected FileListRequest(int listType, Uri listUri, String listTable) {
        super(listType);
        this.baseUri = listUri;
        this.tableName = listTable;
    }

    /** Whether the list is kept on the device only, with the pending uploads ahead of it. */
    public abstract boolean isOfflineOnly();

    @Override
    public Uri getUri() {
        return baseUri;
    }

    @Override
    public Object parseResponse(RestResponse response) throws IOException {
        return ConnectParser.readFilePage(response.asInputStream());
    }

    @Override
    public void applyPage(Context context, SQLiteDatabase db, Uri uri, Integer pageNumber, Page page,
                          RestClientWrapper restClient) throws IOException {
        FilesContentProvider.updateDbWithFilePage(db, tableName, pageNumber, (FilePage) page);
    }

    /** The filter of the stored rows up to and with the page; it adds its arguments to args. */
    public String buildPageFilter(Uri uri, int offset, ArrayList args) {
        args.add(Integer.toString((offset + 1) * PAGE_SIZE - 1));
        return "f.sortOrder <= ?";
    }

    /** The query of the stored rows up to and with the page; it adds its arguments to args. */
    public String buildQuery(Uri uri, int offset, ArrayList args) {
        return buildFileQuery(tableName, buildPageFilter(uri, offset, args), "f.sortOrder asc");
    }

    @Override
    public Cursor queryCursor(SQLiteDatabase db, Uri uri, int pageNumber, String selection, String[] selectionArgs) {
        ArrayList<String> args = new ArrayList<>();
        String sql = buildQuery(uri, pageNumber, args);
        return db.rawQuery(sql, args.toArray(new String[0]));
    }

    /** A file the list names that the server no longer has, or no longer shows this user. */
    public void onFileNotFound(Context context, SQLiteDatabase db, Uri startingUri) {
    }

    @Override
    public void onRequestError(Context context, SQLiteDatabase db, Uri uri, UnexpectedStatusCodeException e) {
        if (e.getActualStatusCode() == HttpURLConnection.HTTP_NOT_FOUND) {
            onFileNotFound(context, db, uri);
        }
    }

    /**
     * The rows of the file table (or sub-query) f, in the files provider's columns, that match
     * where (none: all), in the given order (none: the table's).
     */
    public static String buildFileQuery(String table, String where, String orderBy) {
        return "SELECT f.sortOrder AS _id, 'FILE' AS row__type, f.Id AS Id, f.IdAndVersion AS IdVersion, "
                + "f.Version AS Version, f.Name AS Name, f.json AS MetaData, "
                + "COALESCE(o.state, 'NotOffline') AS OfflineState, COALESCE(o.flags, 0) AS OfflineFlags, l.json AS OfflineMetaData, l.IdAndVersion AS OfflineIdVersion, "
                + "l.state AS OfflineVersionState, l.flags AS OfflineVersionFlags, NULL AS next_url "
                + "FROM " + table + " f "
                + "LEFT JOIN offline_state o ON o.IdAndVersion = f.IdAndVersion "
                + "LEFT JOIN view_offline_latest_details l ON l.Id = f.Id"
                + (where != null ? " WHERE " + where : "")
                + (orderBy != null ? " ORDER BY " + orderBy : "");
    }

    /**
     * Removes the file from the stored lists, its details, shares and offline state at that version;
     * the last of a run of removals tells the file lists that they changed.
     */
    public static void deleteFileRecords(Context context, SQLiteDatabase db, String fileId, String version, boolean last) {
        String[] id = {fileId};
        for (String table : FILE_TABLES) {
            db.delete(table, "Id = ?", id);
        }
        db.delete("shared_with", "fileId = ?", id);
        db.delete("offline_state", "IdAndVersion = ?", new String[]{fileId + "-" + version});
        if (last) {
            context.getContentResolver().notifyChange(FilesUris.FILES_URI, null);
        }
    }
}
