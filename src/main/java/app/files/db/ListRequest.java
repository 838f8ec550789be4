package app.files.db;

import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import app.rest.RestClientWrapper;
import app.rest.RestRequestWrapper;
import app.rest.RestResponseAdapter;

import com.salesforce.androidsdk.http.UnexpectedStatusCodeException;
import com.salesforce.chatterbox.lib.connect.Page;
import com.salesforce.msdkabstraction.interfaces.RestResponse;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashSet;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * One list a {@link PagedContentProvider} serves: the content URIs it answers, the server request
 * that fetches one page of it, how that page is parsed and stored, and how the stored rows are read
 * back. The list type keys the request in the provider; its bit 0 stays clear, since the provider
 * sets it for the paged URI (&lt;list uri&gt;/&lt;page&gt;).
 */
public abstract class ListRequest {

    /** The page bit: a URI matched with it carries the page number as its last segment. */
    public static final int PAGE_FLAG = 1;

    protected final int listType;

    protected ListRequest(int listType) {
        this.listType = listType;
    }

    public final int getListType() {
        return listType;
    }

    /** The content URI of the list (its first page). */
    public abstract Uri getUri();

    /** The list's URI, to which a page's number is appended. */
    public Uri getBaseUri() {
        return getUri();
    }

    /** The request of one page of the list, or null when the list is not fetched from the server. */
    public abstract RestRequestWrapper buildRequest(Uri uri, Integer pageNumber);

    /** The page the server answered. */
    public abstract Object parseResponse(RestResponse response) throws IOException;

    /** Stores a page the server answered. */
    public abstract void applyPage(Context context, SQLiteDatabase db, Uri uri, Integer pageNumber, Page page,
                                   RestClientWrapper restClient) throws IOException;

    /** The stored rows of the list, up to and with the given page. */
    public abstract Cursor queryCursor(SQLiteDatabase db, Uri uri, int pageNumber, String selection,
                                       String[] selectionArgs);

    /** Whether the list is stored in the files database, whose changes are notified on the list's URI. */
    public boolean isFileBacked() {
        return false;
    }

    /** Called when the server answered other than 200, before the stored rows are read. */
    public void onRequestError(Context context, SQLiteDatabase db, Uri uri, UnexpectedStatusCodeException e) {
    }

    /**
     * The ids (first column) the query finds in one page's range of sort orders: its arguments are
     * the given ones, then the first sort order of the page and the first of the next page.
     */
    protected static HashSet<String> queryIds(SQLiteDatabase db, int firstSortOrder, String sql, String... params) {
        String[] args = new String[params.length + 2];
        System.arraycopy(params, 0, args, 0, params.length);
        args[params.length] = Integer.toString(firstSortOrder);
        args[params.length + 1] = Integer.toString(firstSortOrder + 25);
        HashSet<String> ids = new HashSet<>();
        Cursor cursor = db.rawQuery(sql, args);
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return ids;
    }

    /** The list URI and its paged form &lt;list uri&gt;/&lt;page&gt;. */
    public void registerUris(UriMatcher matcher) {
        Uri uri = getUri();
        String path = uri.getPath() == null || uri.getPath().length() <= 1 ? "" : uri.getPath().substring(1);
        matcher.addURI(uri.getAuthority(), path, listType);
        matcher.addURI(uri.getAuthority(), path.isEmpty() ? "#" : path + "/#", listType | PAGE_FLAG);
    }

    /**
     * Fetches one page from the server and stores it.
     *
     * @return whether the server has a next page
     * @throws UnexpectedStatusCodeException when the server answers other than 200
     */
    public boolean loadPageAndCheckMore(Context context, SQLiteDatabase db, Uri uri, int pageNumber,
                                        RestClientWrapper client) throws IOException {
        RestRequestWrapper request = buildRequest(uri, pageNumber);
        if (request == null || client == null) {
            return false;
        }
        RestResponseAdapter response = client.sendSync(request);
        if (response == null) {
            return false;
        }
        try {
            if (response.getStatusCode() != HttpURLConnection.HTTP_OK) {
                throw new UnexpectedStatusCodeException(request.getPath(), response.getStatusCode(),
                        new int[]{HttpURLConnection.HTTP_OK});
            }
            Page page = (Page) parseResponse(response);
            applyPage(context, db, uri, pageNumber, page, client);
            return page != null && page.nextPageUrl != null && page.nextPageUrl.length() > 0;
        } finally {
            response.consumeQuietly();
        }
    }
}
