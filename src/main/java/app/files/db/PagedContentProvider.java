package app.files.db;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.net.Uri;
import android.util.SparseArray;

import app.log.AppLogger;
import app.rest.RestClientWrapper;
import app.rest.SalesforceClientManager;

import com.salesforce.androidsdk.http.UnexpectedStatusCodeException;
import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.chatterbox.lib.ChatterBoxApp;

import java.io.IOException;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * A content provider of paged server lists kept in the files database. A query of a list URI (or
 * of its page &lt;list uri&gt;/&lt;page&gt;) fetches that page from the server and stores it,
 * unless the URI asks for the offline copy (offline=1), then answers the stored rows up to that
 * page, followed by a MORE row with the next page's URI when the server has one.
 */
public abstract class PagedContentProvider extends ContentProvider {

    protected final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
    private final SparseArray<ListRequest> requests = new SparseArray<>();
    private SalesforceClientManager clientManager;

    /** The columns of the list rows; the MORE row has them too, with the next page's URI last. */
    public abstract String[] getColumnNames();

    /** The URI of the given page of the list, for the MORE row. */
    public abstract Uri buildNextUri(ListRequest request, Uri currentUri, int pageNumber);

    /** The cursor handed to the caller; a null answer hands on the list's own cursor. */
    public Cursor wrapCursor(Cursor cursor, ListRequest request, Uri currentUri) {
        return cursor;
    }

    /** Whether this provider serves the lists of the files database. */
    public boolean isFilesProvider() {
        return false;
    }

    public final void registerRequestType(ListRequest request) {
        requests.put(request.getListType(), request);
        request.registerUris(matcher);
    }

    public final void registerListRequest(ListRequest request) {
        registerRequestType(request);
    }

    /** The client manager of the files screens, made on first use. */
    protected synchronized SalesforceClientManager getRestClient() {
        if (clientManager == null) {
            clientManager = ChatterBoxApp.from(getContext()).createClientManager();
        }
        return clientManager;
    }

    /** The files database, owned by the files app object (not to be closed). */
    protected SQLiteDatabase getDatabase() {
        return ChatterBoxApp.from(getContext()).getFilesDataDatabase();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int match = matcher.match(uri);
        if (match == UriMatcher.NO_MATCH) {
            return null;
        }
        ListRequest request = requests.get(match & ~ListRequest.PAGE_FLAG);
        if (request == null) {
            return null;
        }
        int pageNumber = (match & ListRequest.PAGE_FLAG) != 0 ? Integer.parseInt(uri.getLastPathSegment()) : 0;
        Context context = getContext();
        SQLiteDatabase db = getDatabase();
        if (db == null) {
            return null;
        }

        boolean hasMore = false;
        if (!uri.getBooleanQueryParameter("offline", false)) {
            try {
                RestClientWrapper client = getRestClient().peekRestClient();
                hasMore = request.loadPageAndCheckMore(context, db, uri, pageNumber, client);
            } catch (ClientManager.AccountInfoNotFoundException e) {
                AppLogger.logWarningWithCause("No account for " + uri, e);
                return null;
            } catch (UnexpectedStatusCodeException e) {
                AppLogger.logWarningWithCause("Unexpected status for " + uri, e);
                request.onRequestError(context, db, uri, e);
            } catch (IOException e) {
                // The stored rows are answered.
                AppLogger.logWarningWithCause("Could not load " + uri, e);
            }
        }

        Cursor cursor = request.queryCursor(db, uri, pageNumber, selection, selectionArgs);
        if (cursor == null) {
            return null;
        }
        if (request.isFileBacked()) {
            cursor.setNotificationUri(context.getContentResolver(), request.getUri());
        }
        if (hasMore) {
            cursor = new MergeCursor(new Cursor[]{cursor, moreRow(request, uri, pageNumber + 1)});
        }
        Cursor wrapped = wrapCursor(cursor, request, uri);
        return wrapped != null ? wrapped : cursor;
    }

    private Cursor moreRow(ListRequest request, Uri uri, int nextPage) {
        String[] columns = getColumnNames();
        Object[] row = new Object[columns.length];
        row[0] = -1;
        row[1] = "MORE";
        row[columns.length - 1] = buildNextUri(request, uri, nextPage).toString();
        MatrixCursor more = new MatrixCursor(columns, 1);
        more.addRow(row);
        return more;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
