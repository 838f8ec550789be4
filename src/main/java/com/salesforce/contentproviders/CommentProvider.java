/*
 * Serves Chatter comments through a content provider, with each database call scoped to the
 * current user account and community id. A query for a feed item's comments fetches a page from
 * the server, stamps each comment with its feed item id and insert time, and caches the comments.
 * It then answers with a cursor built from the fetched list. If the request fails, a comments
 * request for one feed item falls back to cached rows. Insert and delete first change the comment
 * on the server, then update the parent feed item's comment count locally, and then post the same
 * change to the FeedItem provider's "offsets" path.
 */
package com.salesforce.contentproviders;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.mocha.HttpJsonException;
import com.salesforce.mocha.data.Comment;
import com.salesforce.mocha.data.FeedItem;
import com.salesforce.salesforceremoteapi.SalesforceRemoteClient;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.security.InvalidParameterException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.sqlcipher.database.SQLiteException;

public class CommentProvider extends ChatterProvider {
    private static final String TAG = CommentProvider.class.getSimpleName();
    private static final String COMMENTS = "Comments";

    private static final int COMMENT = 1;
    private static final int COMMENT_PAGE = 2;
    /**
     * Match codes: COMMENT is a full comment load for one feed item, COMMENT_PAGE is a next-page
     * load, and COMMENT_ONE reads one cached comment by id.
     */
    private static final int COMMENT_ONE = 3;

    /*
     * 14 days
     */
    private static final long CACHE_TTL = 1000L * 60L * 60L * 24L * 14L;

    /**
     * delete cached objects older than TTL ago
     */
    private static final String DELETE_SQL = "DELETE FROM "+Comment.DB_TABLE_NAME+" WHERE insertTimestamp < %s";

    /**
     * URIs:
     * content://com.salesforce.chatter.provider.Comment/sfdc/<commentId>
     */
    private static UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        matcher.addURI("com.salesforce.chatter.provider.Comment", "sfdc/*", COMMENT_ONE);
        matcher.addURI("com.salesforce.chatter.provider.Comment", "before", COMMENT_PAGE);
        matcher.addURI("com.salesforce.chatter.provider.Comment", "*/*", COMMENT);

    }

    /**
     * The first bind value is the signed change to the count: "1" after an insert and "-1" after a
     * delete.
     */
    private static final String UPDATE_COMMENT_COUNT = "UPDATE "+FeedItem.DB_TABLE_NAME+
        " SET commentsCount = commentsCount + ?"+
        " WHERE id=?";

    private static final String DELETE_COMMENTS_FOR_FEED_ID = "DELETE FROM "+Comment.DB_TABLE_NAME+
        " WHERE feedItemId=?";

    public static final int PAGE_SIZE = 10;

    private ScopedDBOperationsHelper dbHelper;

    /**
     * The logger is static but is assigned by each onCreate rather than by a static initializer,
     * so it stays null until onCreate has run.
     */
    private static Logger LOGGER;

    @Override
    public boolean onCreate() {
        initLogger();
        dbHelper = ScopedDBOperationsHelper.getInstance();
        return true;
    }

    @SuppressFBWarnings(justification = "if app crashes, onCreate can get called too soon for static init")
    private void initLogger() {
        LOGGER = LogFactory.getLogger(CommentProvider.class);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        String fid = null;
        int requestType = matcher.match(uri);
        // Adds "_id" to the projection when it is missing. The projection stays null when the
        // caller passes null.
        projection = ChatterProviderHelper.getProjectionWithId(projection);
        if (requestType == COMMENT_ONE) {
            // A single-comment lookup reads only the local cache and needs no client or network.
            return fetchOneRow(uri, projection);
        }

        try {
            if (matcher.match(uri) == UriMatcher.NO_MATCH) {
                throw new InvalidParameterException("Unknown uri type "+uri.toString());
            }
            final SalesforceRemoteClient client = SalesforceClientProviderInstance.getInstance().peekSalesforceRemoteClient(getContext());
            if (client == null) {
                return null;
            }
            List<String> segments = uri.getPathSegments();
            String pid = segments.get(0);
            // The feed item id comes from the second path segment. With a one-segment path such as
            // "before", fid stays null and pid is that segment.
            if (segments.size() > 1) {
                fid = segments.get(1);
            }
            // When the inherited isCacheCall check passes, a COMMENT request reads only the cache
            // and makes no server call.
            if (requestType == COMMENT && isCacheCall(uri)) {
                return getCachedData(uri, projection, fid);
            }
            String nextPageUrl = null;
            if (matcher.match(uri) == COMMENT_PAGE) {
                nextPageUrl = uri.getQueryParameter("nextPageUrl");
            }
            int pageSize = getPageSize(uri, PAGE_SIZE);
            List<Comment> rawComments = client.getFeedItemComments(fid,
                    pid, pageSize, nextPageUrl);
            /*
             * Make sure the rows fetched from web contain the feedItemId so that it can be cached
             */
            for (Comment c : rawComments) {
                c.feedItemId = fid;
                // Setting insertTimestamp here is what lets deleteCachedData later age these rows
                // out.
                c.insertTimestamp = System.currentTimeMillis();
            }
            // A full load replaces this feed item's cached comments and prunes rows older than the
            // TTL. A next-page load only adds rows to the cache.
            if (matcher.match(uri) == COMMENT) {
                deleteCommentsForFeedItem(getContext(), fid);
                deleteCachedData();
            }
            ChatterProviderHelper cpHelper = getChatterProviderHelper();
            // A null table name with the regular database stores each comment in its own default
            // table. cacheContent throws IllegalArgumentException for any row that must not be
            // replicated.
            cpHelper.cacheContent(rawComments, null, false);
            // The cursor is built from the fetched list, not read back from the database.
            // Projection columns that a comment lacks come out as null.
            return cpHelper.makeCursor(projection, rawComments);
        } catch (HttpJsonException ex) {
            final int code = ex.getStatusCode();
            // Both 404 and 403 broadcast the same "feed item does not exist" error, and neither
            // falls back to cached rows.
            if (code == HttpURLConnection.HTTP_NOT_FOUND) {
                Intent i = ExceptionHelper.makeHttpJsonErrorIntent(ex, ProviderDefs.PROVIDER_ERROR_FEED_ITEM_DOES_NOT_EXIST);
                getContext().sendBroadcast(i);
            } else if (code == HttpURLConnection.HTTP_FORBIDDEN) {
                Intent i = ExceptionHelper.makeHttpJsonErrorIntent(ex, ProviderDefs.PROVIDER_ERROR_FEED_ITEM_DOES_NOT_EXIST);
                getContext().sendBroadcast(i);
            } else {
                LOGGER.logp(Level.WARNING, TAG, "query", "", ex);
                // For any other HTTP error, a COMMENT request first tries the cache. Only when
                // that yields no cursor is the exception passed to ExceptionHelper.
                if (requestType == COMMENT) {
                    Cursor ret = getCachedData(uri, projection, fid);
                    if (ret != null) {
                        return ret;
                    }
                }
                ExceptionHelper.handle(getContext(), TAG, ex);
            }
        } catch (IOException | SQLiteException e) {
            LOGGER.logp(Level.WARNING, TAG, "query", "", e);
            // I/O and database errors get the same fallback: cached rows for COMMENT requests,
            // otherwise ExceptionHelper handles the error.
            if (requestType == COMMENT) {
                Cursor ret = getCachedData(uri, projection, fid);
                if (ret != null) {
                    return ret;
                }
            }
            ExceptionHelper.handle(getContext(), TAG, e);
        }
        // This cached cursor is not returned but closed; the method still returns null.
        if (requestType == COMMENT) {
            Cursor cached = getCachedData(uri, projection, fid);
            if (cached != null) {
                cached.close();
            }
        }
        return null;
    }

    private Cursor getCachedData(Uri uri, String[] projection, String fid) {
        // Returns this feed item's cached comments oldest first, ordered by "timestamp ASC".
        return dbHelper.query(getContext(), getChatterProviderHelper().getUserAccount(),
                getChatterProviderHelper().getCommunityId(),
                uri, Comment.DB_TABLE_NAME, projection ,"feedItemId=?",
                new String[] {fid}, "timestamp ASC");
    }

    /**
     * delete cached objects older than TTL ago
     * NB: *assumes* table has insertTimestamp col of type long, interpreted as time in ms
     */
    private void deleteCachedData() {
        try {
            UserAccount userAccount = getChatterProviderHelper().getUserAccount();
            String communityId = getChatterProviderHelper().getCommunityId();
            // The cutoff is the current time minus the 14-day TTL. For example, 2,000,000,000,000
            // ms minus 1,209,600,000 gives 1,998,790,400,000, and rows inserted before that are
            // deleted.
            long twoWeeksFromTodayinMs = System.currentTimeMillis() - CACHE_TTL;
            // The cutoff is a long formatted straight into the SQL text, so no bind arguments are
            // passed.
            dbHelper.execSQL(String.format(DELETE_SQL, twoWeeksFromTodayinMs), null,
                    getContext(), userAccount, communityId);
        } catch (SQLiteException ex) {
            LOGGER.logp(Level.WARNING, TAG, "deleteCachedData", "", ex);
        }
    }

    public void deleteCommentsForFeedItem(Context ctx, String feedId) {
        // Removes every cached comment for the feed item before a full reload, so comments no
        // longer on the server do not linger.
        dbHelper.execSQL(DELETE_COMMENTS_FOR_FEED_ID, new String[] {feedId}, ctx,
                getChatterProviderHelper().getUserAccount(),
                getChatterProviderHelper().getCommunityId());
    }


    private Cursor fetchOneRow(Uri uri, @Nullable String[] projection) {
        String commentId = uri.getLastPathSegment();
        // The last path segment is taken as the comment id, and the match is on the "id" column.
        return dbHelper.query(getContext(), getChatterProviderHelper().getUserAccount(),
                getChatterProviderHelper().getCommunityId(),
                uri, Comment.DB_TABLE_NAME, projection, "id=?",
                new String[] {commentId}, null);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try {
            final SalesforceRemoteClient client = SalesforceClientProviderInstance.getInstance().peekSalesforceRemoteClient(getContext());
            if (client == null) {
                return 0;
            }
            String commentId = uri.getLastPathSegment();
            // The server delete happens first. If it throws, the local feed item count is left
            // unchanged.
            client.deleteComment(commentId);
            //modify selected data
            Cursor commentCursor = fetchOneRow(uri, null);
            if (commentCursor != null && commentCursor.getCount() > 0) {
                commentCursor.moveToFirst();
                String fid = commentCursor.getString(commentCursor.getColumnIndex("feedItemId"));
                commentCursor.close();
                UserAccount userAccount = getChatterProviderHelper().getUserAccount();
                String communityId = getChatterProviderHelper().getCommunityId();
                dbHelper.execSQL(UPDATE_COMMENT_COUNT, new String[] {"-1", fid},
                        getContext(), userAccount, communityId);
                ContentValues cv = new ContentValues();
                cv.put("id", fid);
                cv.put("commentsCount_Offset", -1);
                // Posts a commentsCount_Offset of -1 for the feed item to the FeedItem provider's
                // "offsets" path.
                getContext().getContentResolver().insert(Uri.withAppendedPath(Uris.getAuthorityUri("com.salesforce.chatter.provider.FeedItem"), "offsets"), cv);
            } else if (commentCursor != null) {
                commentCursor.close();
            }
            // Returns 1 whenever the server delete succeeds, even when the comment was not in the
            // local cache and no count was changed.
            return 1;
        } catch (IOException | ClientManager.AccountInfoNotFoundException | SQLiteException ex) {
            LOGGER.logp(Level.WARNING, TAG, "delete", "", ex);
            ExceptionHelper.handle(getContext(), COMMENTS, ex);
        } catch (HttpJsonException ex) {
            // 403 and 500 broadcast an "unable to delete comment" error; other HTTP errors are
            // logged and passed to ExceptionHelper.
            if (ex.getStatusCode() == HttpURLConnection.HTTP_FORBIDDEN ||
                    ex.getStatusCode() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                Intent i = ExceptionHelper.makeHttpJsonErrorIntent(ex, ProviderDefs.PROVIDER_ERROR_UNABLE_TO_DELETE_COMMENT);
                getContext().sendBroadcast(i);
            } else {
                LOGGER.logp(Level.WARNING, TAG, "delete", "", ex);
                ExceptionHelper.handle(getContext(), COMMENTS, ex);
            }
        }
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String methodName = "insert";
        try {
            final SalesforceRemoteClient client = SalesforceClientProviderInstance.getInstance().peekSalesforceRemoteClient(getContext());
            if (client == null) {
                LOGGER.logp(Level.WARNING, TAG, methodName, "RemoteClient was null, unable to upload comment");
                return null;
            }
            String fid = values.getAsString("feedItemId");
            String cmt = values.getAsString("text");
            String filePreview = values.getAsString("contentImagePreviewUriString");
            String fileName = values.getAsString("contentTitle");
            String sfdcId = values.getAsString("contentDocumentId");
            String externalRepoId = values.getAsString("repositoryId");
            // The preview image is attached as a File only when a preview path is given; otherwise
            // null is passed.
            Comment c = client.addComment(fid, cmt, fileName, sfdcId, externalRepoId,
                filePreview != null ? new File(filePreview) : null);
            c.feedItemId = fid;
            UserAccount userAccount = getChatterProviderHelper().getUserAccount();
            String communityId = getChatterProviderHelper().getCommunityId();
            try {
                // The comment row and the count increment run in one transaction. If either
                // throws, endTransaction in the finally block runs without the success mark, so
                // neither change is kept.
                dbHelper.beginTransaction(getContext(), userAccount, communityId);
                dbHelper.insertDataRow(getContext(), userAccount, communityId, c, c.getContentValues());
                dbHelper.execSQL(UPDATE_COMMENT_COUNT, new String[] {"1", fid},
                        getContext(), userAccount, communityId);
                dbHelper.setTransactionSuccessful(getContext(), userAccount, communityId);
            } finally {
                dbHelper.endTransaction(getContext(), userAccount, communityId);
            }
            //modify selected data
            ContentValues cv = new ContentValues();
            cv.put("id", fid);
            cv.put("commentsCount_Offset", 1);
            // Unlike delete, the offset sent here also carries the repository id taken from the
            // inserted values.
            cv.put("repositoryId", externalRepoId);
            getContext().getContentResolver().insert(Uri.withAppendedPath(Uris.getAuthorityUri("com.salesforce.chatter.provider.FeedItem"), "offsets"), cv);

            // On success the result is the detail URI for the new comment's server id.
            return Uris.commentDetailUri(c.id);
        } catch (IOException | SQLiteException e) {
            LOGGER.logp(Level.WARNING, TAG, methodName, "", e);
            // File-not-found I/O errors are told apart by the exception text and get the default
            // error broadcast instead of the general handler.
            if (e.toString().contains("FileNotFoundException")) {
                Intent intent = ExceptionHelper.makeDefaultIntent(e);
                getContext().sendBroadcast(intent);
            } else {
                ExceptionHelper.handle(getContext(), COMMENTS, e);
            }
        } catch (ClientManager.AccountInfoNotFoundException ex) {
            LOGGER.logp(Level.WARNING, TAG, methodName, "", ex);
            ExceptionHelper.handle(getContext(), COMMENTS, ex);
        } catch (HttpJsonException ex) {
            // 404 and 500 broadcast an "unable to create comment" error; other HTTP errors go to
            // ExceptionHelper.
            if (ex.getStatusCode() == HttpURLConnection.HTTP_NOT_FOUND ||
                    ex.getStatusCode() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                Intent i = ExceptionHelper.makeHttpJsonErrorIntent(ex, ProviderDefs.PROVIDER_ERROR_UNABLE_TO_CREATE_COMMENT);
                getContext().sendBroadcast(i);
            } else {
                LOGGER.logp(Level.WARNING, TAG, methodName, "", ex);
                ExceptionHelper.handle(getContext(), COMMENTS, ex);
            }
        } catch (IllegalStateException ex) {
            LOGGER.logp(Level.WARNING, TAG, methodName, "", ex);
        }

        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
            String[] selectionArgs) {
        // Updates are not supported; no rows are changed.
        return 0;
    }

    public static void emptyTables(@Nonnull Context context, @Nonnull UserAccount account, @Nullable String communityId) {
        // Clears the whole Comment table for the given account and community, without going
        // through a provider instance.
        ScopedDBOperationsHelper.getInstance().emptyTable(context, account, communityId, Comment.DB_TABLE_NAME);
    }
}
