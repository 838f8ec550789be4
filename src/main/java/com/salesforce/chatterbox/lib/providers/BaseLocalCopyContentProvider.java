package com.salesforce.chatterbox.lib.providers;

import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.common.collect.Sets;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.os.Bundles;
import com.salesforce.android.common.util.SfdcIdUtil;
import com.salesforce.androidsdk.http.UnexpectedStatusCodeException;
import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;
import com.salesforce.chatterbox.lib.connect.Page;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class for content providers that locally cache the data returned by network requests so that
 * it can be accessed in an offline setting.
 *
 */
abstract class BaseLocalCopyContentProvider<T extends Page> extends BaseContentProvider<T> {
    public static final String KEY_CONTENT_DOCUMENT_ID = "ContentDocumentId";
    public static final String KEY_RECORDS = "records";

    // Number of entities per page
    protected static final int PAGE_SIZE = 25;
    protected Logger logger;

    /**
     * Subclasses call this from their own onCreate; logger stays null until then and query() would
     * fail.
     */
    protected void onCreate(Class<?> classForLogger, Context ctx) {
        try {
            LogFactory.initialize(ctx);
        } catch (IOException e) {
            Log.w("Unable to initialize logging framework", e);
        }

        logger = LogFactory.getLogger(classForLogger);
    }

    /** Override if this ContentProvider should merge upload queue items into the Cursor **/
    protected boolean showUploadQueueItems() {
        return false;
    }

    /** Merges upload queue items into the Cursor when {@link #showUploadQueueItems()} returns true **/
    protected abstract Cursor mergeUploadQueueItems(Cursor results, DbRequestType<T> request, Uri uri);

    /** Override to return a Uri that will load the next page of data */
    protected abstract Uri createNextPageUri(DbRequestType<T> request, Uri uri, int nextPageNum);

    /** Returns the column names for the Cursor returned by {@link #createMoreCursor} */
    protected abstract String[] getColumnProjection();

    /**
     * Builds a single "MORE" row whose last column holds the URI for the next page. Assumes the
     * projection has at least two columns, with the id first and row type second; other columns
     * stay null.
     */
    protected Cursor createMoreCursor(DbRequestType<T> request, Uri uri, int nextPageNum) {
        String[] cols = getColumnProjection();
        MatrixCursor moreCursor = new MatrixCursor(cols, 1);
        Uri cpNextPage = createNextPageUri(request, uri, nextPageNum);
        Object[] more = new Object[cols.length];

        // Negative id keeps the synthetic row apart from real rows.
        more[0] = -1;
        more[1] = FilesContract.ROW_TYPE_MORE;
        more[cols.length - 1] = cpNextPage.toString();
        moreCursor.addRow(more);

        return moreCursor;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int listType = matcher.match(uri);
        // Clears the page bit so paged and plain URIs of one type share the same handler.
        DbRequestType<T> request = (DbRequestType<T>) types.get(listType & ~PAGE_MASK);

        logger.info("query() listType=" + listType + " request=" + request + " uri=" + uri);
        // NO_MATCH is -1, whose masked value is still looked up, so both checks are needed.
        if (listType == UriMatcher.NO_MATCH || request == null) {
            return null;
        }

        boolean isPageRequest = (listType & PAGE_MASK) == PAGE_MASK;

        // Paged API request accesses local storage to provide next page
        int pageNum = isPageRequest ? Integer.parseInt(uri.getLastPathSegment()) : 0;
        int nextPageNum = pageNum + 1; // increment for what the next page URL should be
        // Offline requests skip the server and read only the local cache.
        boolean isOfflineRequest = uri.getBooleanQueryParameter("offline", false);
        boolean hasNext = false;
        Bundle errorBundle = null;

        SQLiteDatabase db = null;
        RestClient restClient = null;
        try {
            restClient = getClientManager().peekRestClient();
            db = getDataDb();

            // Check to see if data is being requested for a ContentDocument or ContentVersion ID.
            if (!isOfflineRequest) {
                // If they're requesting a ContentVersion ID, query the server for the ContentDocument ID
                // associated with the record
                String uriLastPath = uri.getLastPathSegment();
                // A ContentVersion id names one version; swapping it for the ContentDocument id
                // makes the server return the latest version.
                if (SfdcIdUtil.isContentVersion(uriLastPath)) {
                    String contentDocId = request.queryContentDocumentId(restClient, uriLastPath);

                    // Replace ContentVersion ID with ContentDocument ID in order to ensure the
                    // latest copy of the file is retrieved from the service.
                    if (contentDocId != null) {
                        // Replaces every occurrence of the id in the URI string, not only the last
                        // segment.
                        uri = Uri.parse(uri.toString().replace(uriLastPath, contentDocId));
                    }
                }

                hasNext = request.queryServerAndUpdateLocalDb(getContext(), db, uri, pageNum, restClient);
            }
        } catch (ClientManager.AccountInfoNotFoundException aifne) {
            logger.log(Level.WARNING, "AccountInfoNotFoundException", aifne);
            // No account: returns null rather than local data.
            return null;
        } catch (UnexpectedStatusCodeException usce) {
            logger.log(Level.WARNING, "UnexpectedStatusCodeException for content URI " + uri, usce);

            // Create the error Bundle and pass it to the request.
            errorBundle = buildUnexpectedStatusCodeErrorBundle(uri, usce);
            // Runs before local data is read so the request can adjust the cache for the error.
            request.handleServerError(getContext(), db, uri, usce, errorBundle);

            // On a 401, return an empty list back to the UI along with the
            // Extras bundle containing error information.
            if (usce.getActualStatusCode() == 401) {
                Cursor emptyCursor = new MatrixCursor(new String[] {FilesContract.BID}) ;
                return new CursorWithExtras(emptyCursor, errorBundle);
            }
        } catch (IOException ioe) {
            // Network failures fall through to return cached data without error extras.
            logger.log(Level.WARNING, "IOException " + ioe.getMessage(), ioe);
        }

        // Runs even after a server error or IO failure; db and restClient may be null if getting
        // them threw.
        Cursor retValue = request.queryLocalData(getContext(), db, uri, pageNum, restClient, selection, selectionArgs);

        if (request.shouldRegisterCursorForNotifications()) {
            retValue.setNotificationUri(getContext().getContentResolver(), uri);
        }

        // if an HTTP request had a next page URL - send back local data list + local "MORE" row
        // if we have enough rows to represent a page, hide the last row and return the More entry instead
        int numRowsIfPaging = PAGE_SIZE * nextPageNum + 1;
        if (retValue.getCount() == numRowsIfPaging) {
            retValue = new HideLastRowCursor(retValue);
            hasNext = true;
        }
        if (hasNext) {
            Cursor moreCursor = createMoreCursor(request, uri, nextPageNum);
            retValue = new MergeCursor(new Cursor[] { retValue, moreCursor });
        }

        // Merge the upload queue items, if it supports it.
        // WARNING! Not all content providers support this!
        if (showUploadQueueItems()) {
            retValue = mergeUploadQueueItems(retValue, request, uri);
        }

        // Return the original Cursor back to the calling client, but if we have
        // an Extras bundle, create a CursorWithExtras.
        return errorBundle != null ? new CursorWithExtras(retValue, errorBundle) : retValue;
    }

    protected Bundle buildUnexpectedStatusCodeErrorBundle(Uri contentProviderUri, UnexpectedStatusCodeException usce) {
        // Add in error to be returned to the calling client.
        return new Bundles.Builder()
                .put(FilesContract.ERROR_TYPE, FilesContract.ERROR_TYPE_STATUS_CODE)
                .put(FilesContract.ERR_ACTUAL_STATUS_CODE, usce.getActualStatusCode())
                .put(FilesContract.ERR_API_REQUEST_PATH, usce.getPath())
                .put(FilesContract.ERR_CONTENT_PROVIDER_URI, contentProviderUri)
                .build();
    }

    /**
     * Common queryServerAndUpdateLocalDb logic for query subclasses.
     */
    abstract static class DbRequestType<T extends Page> extends RequestType<T> {
        static final String CONTENT_DOCUMENT_ID_QUERY =
                "SELECT " + KEY_CONTENT_DOCUMENT_ID + " FROM ContentVersion WHERE Id = '%s'";

        DbRequestType(Logger logger, int uriMatchVal) {
            super(logger, uriMatchVal);
        }

        /**
         * Performs an HTTP request based on the URI and pageNum and updates the local cache with
         * its results.
         * @return true if the server reported a next page, false otherwise.
         */
        boolean queryServerAndUpdateLocalDb(Context context, SQLiteDatabase db, Uri queryUri,
                                            int pageNum, RestClient restClient)
                throws IOException {
            // A null request means nothing to fetch for this URI; the caller then reports no next
            // page.
            RestRequest apiRequest = this.makeRequest(queryUri, pageNum);

            if (apiRequest == null) {
                return false;
            }

            RestResponse resp = restClient.sendSync(apiRequest);
            try {
                // Any status other than 200 is raised so query() can build error extras and fall
                // back to cached data.
                if (resp.getStatusCode() != HttpURLConnection.HTTP_OK) {
                    throw new UnexpectedStatusCodeException(apiRequest.getPath(), resp.getStatusCode(),
                            new int[]{HttpURLConnection.HTTP_OK});
                }

                // If the URI contains a file attachments, use the specialized resp parser for it.
                T parsedData = parseResponse(resp, SfdcIdUtil.isFileAttachment(queryUri.getLastPathSegment()));
                updateDbWithServerData(context, db, queryUri, pageNum, parsedData, restClient);

                // A next page exists only for a non-empty nextPageUrl; a null parse result means
                // none.
                return (parsedData != null) && parsedData.nextPageUrl != null && parsedData.nextPageUrl.length() > 0;
            } finally {
                // Always releases the response body, including when parsing or the database update
                // throws.
                resp.consume();
            }
        }

        /**
         * Queries the ContentVersion SFDC object through the REST API to obtain the ContentDocument ID.
         * @param contentVersionId The ContentVersion ID to resolve to a ContentDocument ID
         * @return The associated ContentDocument ID. <code>null</code> if not found.
         */
        String queryContentDocumentId(RestClient restClient, String contentVersionId) {
            try {
                // Query the REST API with SOQL to retrieve the ContentDocument ID from ContentVersion table
                RestRequest request = RestRequest.getRequestForQuery(
                        "v35.0",
                        String.format(CONTENT_DOCUMENT_ID_QUERY, contentVersionId)
                );

                // Fetch the response.
                RestResponse resp = restClient.sendSync(request);
                try {
                if (resp.isSuccess()) {
                    JSONObject wholeResponse = resp.asJSONObject();
                    if (wholeResponse != null) {
                        JSONArray records = wholeResponse.getJSONArray(KEY_RECORDS);
                        if (records != null) {
                            // getJSONObject(0) throws on an empty array, which the catch turns
                            // into null.
                            JSONObject firstResult = records.getJSONObject(0);
                            if (firstResult != null) {
                                return firstResult.getString(KEY_CONTENT_DOCUMENT_ID);
                            }
                        }
                    }
                }

                return null;
                } finally {
                    resp.consume();
                }
            } catch (JSONException | IOException ex) {
                logger.log(Level.WARNING, "Error while parsing JSONObject.", ex);
                return null;
            }
        }

        /** Updates local cache with data retrieved from server */
        abstract void updateDbWithServerData(Context context, SQLiteDatabase db, Uri uri, Integer pageNum,
                                             T parsedPage, RestClient restClient)
                throws IOException;

        /** Called when an UnexpectedStatusCodeException triggers, prior to returning back local data */
        abstract void handleServerError(Context context, SQLiteDatabase db, Uri uri,
                 UnexpectedStatusCodeException ex, Bundle extras);

        /** Queries local SQLite data */
        abstract Cursor queryLocalData(Context context, SQLiteDatabase db, Uri queryUri, int maxCount,
                                       RestClient restClient, String selection, String[] selectionArgs);

        /**
         * Override to return true to register the query's cursor for change notification.
         * Note that calls to {@link Cursor#setNotificationUri} won't work if update()/insert()/delete() are not
         * properly implemented.
         *
         * @see android.content.ContentResolver#notifyChange
         */
        boolean shouldRegisterCursorForNotifications() {
            return false;
        }

        /**
         * Executes the query and returns a set of entity IDs from the query result.
         */
        protected Set<String> getEntityIdsInSortOrderRange(SQLiteDatabase db, int startingSortOrder, String sql,
            String... additionalParameters)
            {

            //arguments to the query: additional parameters, then the lower and upper sort order bounds
            String[] args = new String[additionalParameters.length + 2];
            if (additionalParameters.length > 0) {
            System.arraycopy(additionalParameters, 0, args, 0, additionalParameters.length);
            }
            args[args.length - 2] = String.valueOf(startingSortOrder);
            // The range covers PAGE_SIZE positions starting at startingSortOrder.
            args[args.length - 1] = String.valueOf(startingSortOrder + PAGE_SIZE);

            Cursor reactiveCursor = db.rawQuery(sql, args);
            // Duplicate ids in the result collapse to one entry; order is not kept.
            Set <String> foundIds = Sets.newHashSet();

            try {
                while (reactiveCursor.moveToNext()) {
                    String id = reactiveCursor.getString(0);
                    foundIds.add(id);
                }
            } finally {
                reactiveCursor.close();
            }
            return foundIds;
        }
    }

    // The following methods are not supported by this ContentProvider class.
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {return 0;}

    @Override
    public Uri insert(Uri uri, ContentValues initialValues) {return null;}

    @Override
    public int delete(Uri uri, String where, String[] whereArgs) {return 0;}
}
