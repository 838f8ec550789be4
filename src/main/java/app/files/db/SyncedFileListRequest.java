package app.files.db;

import android.content.Context;
import android.net.Uri;

import app.rest.RestClientWrapper;

import com.salesforce.chatterbox.lib.connect.Page;

import java.io.IOException;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * A file list kept in step with the server's pages: each page answered replaces the stored rows of
 * its place in the list, so files the server no longer lists there go.
 */
public abstract class SyncedFileListRequest extends FileListRequest {

    protected SyncedFileListRequest(int listType, Uri listUri, String listTable) {
        super(listType, listUri, listTable);
    }

    @Override
    public void applyPage(Context context, SQLiteDatabase db, Uri uri, Integer pageNumber, Page page,
                          RestClientWrapper restClient) throws IOException {
        int first = (pageNumber == null ? 0 : pageNumber) * PAGE_SIZE;
        db.delete(tableName, "sortOrder >= ? AND sortOrder < ?",
                new String[]{Integer.toString(first), Integer.toString(first + PAGE_SIZE)});
        super.applyPage(context, db, uri, pageNumber, page, restClient);
    }
}
