/*
 * Serves notifications from a remote client through a content URI, and keeps a local table holding
 * the most recent fetch. A query on the notifications or status path calls performBatchPost,
 * empties the cached table with clearNotifications and stores the new records. It then returns
 * either a one-row summary cursor (status) or a cursor of notification rows with the summary
 * values in its extras (notifications). A notifications query reads the cached table through
 * queryCached when the getCached flag is set and caching is enabled, or when the network call
 * fails. Updates on the markRead and markSeen paths pass the id or cutoff from the last path
 * segment to the remote client, while insert, delete and getType only check for a context.
 */
package com.salesforce.contentproviders;

import app.cursor.IconResult;

import app.provider.NotificationContract;

import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContentProviderCompat;
import com.salesforce.androidsdk.auth.HttpAccess;
import com.salesforce.mocha.data.Notification;
import com.salesforce.salesforceremoteapi.ConnectRemoteClient;

import app.userauth.UserAccountData;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.bridge.AppInitializer;

import app.data.CacheContentProvider;
import app.data.CacheHelper;
import app.data.ClientProviderDelegate;
import app.data.DelegatingDBOpenHelperProvider;
import app.data.NetworkErrorBroadcaster;
import app.data.ScopedDBOperationsHelper;
import app.data.SqlDbUtils;

import app.log.AppLogger;

/**
 * Provides access to a notifications data source via a content URI.
 */
public class NotificationsProvider extends CacheContentProvider {
    static {
        // ensureInitialized is called once when the class loads, before onCreate or any query on
        // this class can run.
        AppInitializer.ensureInitialized();
    }

    /**
     * Column order of the status cursor; the row built in query fills these columns in this order,
     * with _id fixed at 0.
     */
    public static final String[] SUMMARY_COLUMNS= new String[]{ "_id", "count", "lastActivity", "oldestUnread" };
    /**
     * Default projection whenever a caller passes null, used for notification cursors and for the
     * empty cursors returned on failure.
     */
    public static final String[] NOTIFICATION_COLUMNS = new String[] { "_id", "commentId",
            "communityId", "communityName", "id",
            "image", "lastModified", "messageTitle",
            "messageBody", "organizationId", "postId",
            "read", "recipientId", "target",
            "type", "url", "count" };

    /**
     * Match codes for URI_MATCHER: query handles 1 and 2, and update handles 3 to 5; query logs
     * any other URI and returns an empty cursor, while update returns 0 for it.
     */
    private static final int URI_NOTIFICATIONS_CODE= 1;
    private static final int URI_STATUS_CODE= 2;
    private static final int URI_MARK_READ_ID_CODE= 3;
    private static final int URI_MARK_READ_BEFORE_CODE= 4;
    private static final int URI_MARK_SEEN_BEFORE_CODE= 5;

    /**
     * Patterns are relative to NotificationContract.AUTHORITY, and * matches a single path
     * segment; for example markRead/id/abc yields URI_MARK_READ_ID_CODE with abc as the last
     * segment.
     */
    public static final UriMatcher URI_MATCHER= new UriMatcher(UriMatcher.NO_MATCH);
    static {
        URI_MATCHER.addURI(NotificationContract.AUTHORITY, "notifications", URI_NOTIFICATIONS_CODE);
        URI_MATCHER.addURI(NotificationContract.AUTHORITY, "markRead/id/*", URI_MARK_READ_ID_CODE);
        URI_MATCHER.addURI(NotificationContract.AUTHORITY, "markRead/before/*", URI_MARK_READ_BEFORE_CODE);
        URI_MATCHER.addURI(NotificationContract.AUTHORITY, "markSeen/before/*", URI_MARK_SEEN_BEFORE_CODE);
        URI_MATCHER.addURI(NotificationContract.AUTHORITY, "status", URI_STATUS_CODE);
    }

    /**
     * Assigned in onCreate; clearNotifications and queryCached use it, and every call passes the
     * current context, community id and user account to select the database.
     */
    public ScopedDBOperationsHelper cache;

    @Override
    public boolean onCreate() {
        // cache is assigned here, so any method that uses it depends on onCreate having run first.
        cache= ScopedDBOperationsHelper.getInstance();
        return true;
    }

    @Override
    public String getType(Uri uri) {
        // requireContext throws IllegalStateException when the provider has no context; otherwise
        // the MIME type is always null.
        ContentProviderCompat.requireContext(this);
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Nothing is inserted through this provider; the call checks the context and returns null.
        ContentProviderCompat.requireContext(this);
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Always reports zero deleted rows; the cached table is emptied only by
        // clearNotifications.
        ContentProviderCompat.requireContext(this);
        return 0;
    }

    /**
     * Deletes every cached notification for the current account and community inside a
     * transaction. setTransactionSuccessful is reached only when the DELETE did not throw, and
     * endTransaction in the finally block closes the transaction on both paths.
     */
    public void clearNotifications() {
        Context context= getContext();
        UserAccountData account = getCacheHelper().getUserAccount();
        String communityId = getCacheHelper().getCommunityId();
        try {
            cache.beginTransaction(context, communityId, account);
            cache.execSQL("DELETE FROM " + Notification.DB_TABLE_NAME, null, context, account, communityId);
            cache.setTransactionSuccessful(context, communityId, account);
        } finally {
            cache.endTransaction(context, communityId, account);
        }
    }

    /**
     * Reads the cached table with the caller's projection, selection and sort order, and passes
     * the URI through to SqlDbUtils.query; getReadableDatabaseOrReset selects the database for the
     * current community and account.
     */
    public Cursor queryCached(Uri uri, String[] projection, String selection, String[] selectionArgs,
                               String sortOrder) {

        return SqlDbUtils.query(uri, false, Notification.DB_TABLE_NAME, projection,
        selection, selectionArgs, sortOrder,
        cache.getReadableDatabaseOrReset(getContext(), getCacheHelper().getCommunityId(), getCacheHelper().getUserAccount()));
    }

    /**
     * NotificationsProvider Query Flags:
     *
     *  getCached null or false [pull network data]
     *  getCached true          [pull cached data]
     *
     * @param uri notifications or status uri, with optional before, pageSize [default 20] and getCached
     *            query parameters
     * @param projection a list of columns to include in the cursor, null for all
     * @param selection used only for cached reads
     * @param selectionArgs used only for cached reads
     * @param sortOrder used only for cached reads
     * @return a Cursor. For status reads, the cursor is created using MatrixCursor.
     *         For caching database reads, the cursor is created using SqlDbUtils.query().
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        ContentProviderCompat.requireContext(this);
        int matchCode = URI_MATCHER.match(uri);
        // Every cursor returned needs an _id column, so a projection without one gets _id
        // appended; for example, [read, url] becomes [read, url, _id]. A null projection stays
        // null and is later replaced by NOTIFICATION_COLUMNS.
        if (projection != null) {
            ArrayList<String> columns = new ArrayList<>(Arrays.asList(projection));
            if (!columns.contains("_id")) {
                AppLogger.logWarning("projection doesn't include _id: " + Arrays.toString(projection));
                columns.add("_id");
                projection = columns.toArray(new String[columns.size()]);
            }
        }

        switch (matchCode) {
            case URI_STATUS_CODE:
            case URI_NOTIFICATIONS_CODE: {
                AppLogger.logDebug("Received request to update notifications");

                try {
                    ConnectRemoteClient client = getCacheHelper().getRemoteClient();

                    // This check comes before the getCached branch, so a missing remote client
                    // returns null even for a cached read.
                    if (client == null) {
                        AppLogger.logWarning("ConnectClient is null");
                        return null;
                    }

                    // Defaults to 20 when the parameter is absent, and ?pageSize=50 gives 50. A
                    // non-numeric value throws NumberFormatException, which the catch below
                    // handles like any other failure.
                    String pageSize = uri.getQueryParameter("pageSize");
                    int pageSizeInt= pageSize == null ? 20 : Integer.parseInt(pageSize);

                    // Only the notifications path can be served from the cache up front; a status
                    // query always goes to the network.
                    if (DelegatingDBOpenHelperProvider.INSTANCE.isCachingEnabled() && matchCode == URI_NOTIFICATIONS_CODE) {
                        if(hasQueryFlag(uri, "getCached")) {
                            return queryCached(uri, projection, selection, selectionArgs, sortOrder);
                        }
                    }

                    ArrayList<Notification> notifications= new ArrayList<>();
                    // performBatchPost fills the notifications list in place and returns the
                    // summary map, which may be null; the before parameter is passed as given, or
                    // null when absent.
                    HashMap<String,Object> summary= client.performBatchPost(notifications, pageSizeInt, uri.getQueryParameter("before"));

                    // The cached table is emptied before the new page is stored, so afterwards it
                    // holds only what cacheRecords writes from this fetch.
                    clearNotifications();
                    getCacheHelper().cacheRecords(null, notifications, false);

                    switch (matchCode) {
                        case URI_STATUS_CODE: {
                            if (summary != null) {
                                MatrixCursor cursor= new MatrixCursor(SUMMARY_COLUMNS);
                                // The summary row uses _id 0, followed by the count, lastActivity
                                // and oldestUnread values in SUMMARY_COLUMNS order.
                                cursor.addRow(new Object[]{ 0, summary.get("count"),
                                        summary.get("lastActivity"),
                                        summary.get("oldestUnread") });
                                return cursor;
                            }
                            // With no summary, a status query yields an empty cursor with the
                            // notification columns or the caller's projection.
                            String[] columns= projection==null ? NOTIFICATION_COLUMNS : projection;
                            return getCacheHelper().emptyBundleCursor(columns);
                        }
                        case URI_NOTIFICATIONS_CODE: {
                            return buildResultCursor(projection,notifications,summary);
                        }
                        default: {
                            AppLogger.logWarning("Unknown request ["+uri.toString()+"]");
                            throw new IllegalArgumentException("Unknown request ["+uri.toString()+"]");
                        }
                    }
                } catch (Exception exception) {
                    AppLogger.logWarningWithCause("Unable to query: "+Log.getStackTraceString(exception), exception);

                    // Connectivity and I/O failures are only logged; any other exception,
                    // including a bad pageSize, is also broadcast through the local broadcast
                    // manager under the NotificationsProvider tag.
                    if (exception instanceof HttpAccess.NoNetworkException || exception instanceof UnknownHostException ||
                        exception instanceof IOException) {
                        // note: UnknownHostException is a subclass of IOException
                        AppLogger.logWarningWithCause("Exception in NotificationsProvider.query()", exception);
                    } else {
                        NetworkErrorBroadcaster.broadcastError(getCacheHelper().getLocalBroadcastManager(getContext()), "NotificationsProvider", exception);
                    }

                    // The notifications path falls back to whatever the cache holds, while a
                    // failed status query falls through to the empty cursor at the end of the
                    // method.
                    if(matchCode == URI_NOTIFICATIONS_CODE) {
                        return queryCached(uri, projection, selection, selectionArgs, sortOrder);
                    }
                }
                break;
            }
            default:{
                AppLogger.logWarning("Unknown request ["+uri.toString()+"]");
                break;
            }
        }
        // Reached for unmatched URIs and failed status queries; the empty cursor uses the caller's
        // projection or NOTIFICATION_COLUMNS.
        return getCacheHelper().emptyBundleCursor(projection==null ? NOTIFICATION_COLUMNS : projection);
    }

    /**
     * Turns a fetched page into a bundle cursor and copies the summary values into its extras.
     * When toBundleCursor returns null, an empty cursor with the same columns is used in its
     * place.
     */
    public IconResult buildResultCursor(String[] projection, ArrayList<Notification> notifications,
                                     HashMap<String, Object> summary) {
        CacheHelper cacheHelper = getCacheHelper();
        // A null projection builds rows with all notification columns.
        IconResult cursor= cacheHelper.toBundleCursor(projection==null ? NOTIFICATION_COLUMNS : projection, notifications);
        if (cursor==null) {
            cursor= getCacheHelper().emptyBundleCursor(projection==null ? NOTIFICATION_COLUMNS : projection);
        }
        if (summary!=null) {
            // the shared empty bundle is replaced before any value is written
            int count= (int)summary.get("count");
            if (cursor.extras == Bundle.EMPTY) {
                cursor.extras = new Bundle();
            }
            cursor.extras.putInt("count", count);
            String lastActivity= (String)summary.get("lastActivity");
            if (cursor.extras == Bundle.EMPTY) {
                cursor.extras = new Bundle();
            }
            cursor.extras.putString("lastActivity", lastActivity);
            String oldestUnread= (String)summary.get("oldestUnread");
            if (cursor.extras == Bundle.EMPTY) {
                cursor.extras = new Bundle();
            }
            cursor.extras.putString("oldestUnread", oldestUnread);
        }

        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentProviderCompat.requireContext(this);
        // Counts remote calls that returned normally; each matched URI adds one, so the result is
        // 0 or 1.
        int updates= 0;

        try {
            ConnectRemoteClient client;
            // The remote client comes from ClientProviderDelegate here, not from the cache helper
            // that query uses.
            client = ClientProviderDelegate.instance.peekSalesforceRemoteClient(getContext());
            int matchCode = URI_MATCHER.match(uri);

            if (client == null) {
                AppLogger.logWarning("client is null. Unable to update "+uri.toString());
                return 0;
            }

            switch (matchCode) {
                case URI_MARK_READ_ID_CODE: {
                    // For markRead/id/abc this calls markNotificationRead("abc", null); the before
                    // variant passes the segment as the second argument instead.
                    client.markNotificationRead(String.valueOf(uri.getLastPathSegment()), null);
                    ++updates;
                    break;
                }
                case URI_MARK_READ_BEFORE_CODE: {
                    client.markNotificationRead(null, String.valueOf(uri.getLastPathSegment()));
                    ++updates;
                    break;
                }
                case URI_MARK_SEEN_BEFORE_CODE: {
                    client.markNotificationSeen(String.valueOf(uri.getLastPathSegment()));
                    ++updates;
                    break;
                }
                // An unknown URI throws into the catch below, which logs and broadcasts the error
                // and returns 0 instead of propagating it.
                default:
                    AppLogger.logWarning("Unknown request ["+uri.toString()+"]");
                    throw new IllegalArgumentException("Unknown request ["+uri.toString()+"]");
            }
        } catch (IllegalArgumentException | IOException exception) {
            AppLogger.logWarningWithCause("error making connect call", exception);
            NetworkErrorBroadcaster.broadcastError(getCacheHelper().getLocalBroadcastManager(getContext()), "NotificationsProvider", exception);
            // Reset so that any caught failure reports zero updates.
            updates= 0;
        }
        return updates;
    }
}
