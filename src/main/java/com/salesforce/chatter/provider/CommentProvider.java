/*
 * Loads, adds and deletes comments on feed items through content URIs and keeps a local SQLite
 * copy in step. query always asks the server first, then replaces or extends the cached comments
 * of the feed item inside one transaction. It falls back to the cache only for the newest-first
 * form, and a URI whose first segment is "sfdc" reads a single cached comment. insert and delete
 * call the server first, then change the feed item's cached comment count by one and send the same
 * offset to the feed item provider's "offsets" URI. Failures are logged and reported or broadcast,
 * and callers see null or 0.
 */
package com.salesforce.chatter.provider;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.salesforce.auth.ClientManager;
import com.salesforce.chatter.Uris;
import com.salesforce.chatter.localdb.DBOperations;
import com.salesforce.chatter.providers.contracts.FeedItemContract;
import com.salesforce.mocha.HttpJsonException;
import com.salesforce.mocha.MochaClient;
import com.salesforce.mocha.data.Comment;
import com.salesforce.mocha.data.FeedItem;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.security.InvalidParameterException;
import java.util.List;
import java.util.logging.Level;

public class CommentProvider extends ChatterProvider {

    // What we start with before starting to load them one by one
    public static final int PAGE_SIZE = 10;
    public static final int MAX_PAGE_SIZE = 100;
    //these are for managing the query method
    private static UriMatcher matcher;

    /**
     * Match codes for one cached comment, the newest comments of a feed item, and an older page
     * before a given comment.
     */
    private static final int COMMENT = 1;
    private static final int COMMENT_PAGE = 2;
    private static final int COMMENT_ONE = 3;

    /**
     * Built once in the static block; both statements take their ids as bind arguments.
     */
    private static final String updateCommentCount;
    private static final String deleteCommentsForFeedId;

    static {
        //these are for managing the query method
        matcher = new UriMatcher(UriMatcher.NO_MATCH);
        matcher.addURI("com.salesforce.chatter.provider.Comment", "sfdc/*", COMMENT_ONE);
        // newest first; the locally cached comments for the feed item are purged and replaced
        matcher.addURI("com.salesforce.chatter.provider.Comment", "*/*", COMMENT);
        // the next older comments; local comment data is not purged
        matcher.addURI("com.salesforce.chatter.provider.Comment", "*/*/*/*", COMMENT_PAGE);

        // Takes the offset first, then the feed item id; insert binds "1" and delete binds "-1".
        updateCommentCount = "UPDATE " + FeedItem.DB_TABLE_NAME +
            " SET commentsCount = commentsCount + ?" +
            " WHERE id=?";

        // Used to remove old comments we might have stored
        deleteCommentsForFeedId = "DELETE FROM " + Comment.DB_TABLE_NAME +
            " WHERE feedItemId=?";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String where, String[] whereArgs, String sort) {
        Cursor ret = null;

        int matched = matcher.match(uri);

        // Answered from the local table alone, with no network call and no transaction.
        if (matched == COMMENT_ONE) {
            ret = fetchOneRow(uri, projection, where, whereArgs, sort);
            return ret;
        }

        SQLiteDatabase db = null;
        String fid = null;
        try {
            // Thrown into the catch below, so an unknown URI yields null.
            if (matched == UriMatcher.NO_MATCH) {
                throw new InvalidParameterException("Unknown uri type " + uri.toString());
            }

            //
            // ALWAYS fetch from network
            //
            MochaClient mc = ClientManager.peekMochaClient(getContext());

            List<String> pathSegments = uri.getPathSegments();
            // Segment 0 goes to the client as the target id and segment 1 is the feed item id, so
            // {targetId}/F1 loads the newest comments of feed item F1.
            String targetId = pathSegments.get(0);
            fid = pathSegments.get(1);
            String beforeCommentId = null; // only used for paging
            Long timestamp = null; // only used for paging

            if (matcher.match(uri) == COMMENT_PAGE) {
                // The timestamp must parse as a long; otherwise the paged request ends in the
                // catch and returns null.
                timestamp = Long.valueOf(pathSegments.get(2));
                beforeCommentId = pathSegments.get(3);
            }

            // The default is 10 unless pageSize is in the query.
            int pageSize = ChatterProvider.getPageSize(uri,
                    PAGE_SIZE);

            List<Comment> rawComments = mc.getFeedItemComments(fid, targetId, pageSize, beforeCommentId, timestamp);

            for (Comment c : rawComments) {
                // Tagging each comment with the feed item id lets cached rows be found and purged
                // by feedItemId.
                c.feedItemId = fid;
            }

            db = DBOperations.getOpenHelper(getContext()).getWritableDatabase();
            // The purge and the row inserts in makeCursor share this transaction, because db is
            // passed on and insertDataRow then writes through it rather than opening its own
            // connection.
            db.beginTransaction();

            // When option == COMMENT, just want to replace
            // all with new data.
            if (matcher.match(uri) == COMMENT) {
                // Only the newest-first form purges, so a fresh first page replaces the cached
                // comments while paged loads add to them.
                deleteCommentsForFeedItem(getContext(), db, fid);
            }

            ret = makeCursor(projection,rawComments,null,getContext(),db);
            // Reached only if the fetch, purge and cursor build all finished; an exception skips
            // it, and endTransaction then rolls the purge back.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            logger.logp(Level.WARNING,"CommentProvider", "query","",e);
            ExceptionHelper.handle(getContext(), TAG, e);
        } finally {
            if (db != null) {
                db.endTransaction();
            }
        }

        // Just fetched from network.
        if (ret != null) return ret;
        
        // For the newest-first form a failed fetch falls back to the cached rows of the feed item,
        // oldest first; paged requests get null.
        if (matched == COMMENT) {
            // fall back to the locally cached comments
            ret = dbQuery(uri, Comment.DB_TABLE_NAME, projection, "feedItemId=?", new String[]{uri.getPathSegments().get(1)},
                          "timestamp ASC");
        }
        return ret;
    }

    /**
     * Removes every cached comment of one feed item on the given database, which must not be null;
     * callers can run it inside their own transaction. The assert only checks when assertions are
     * enabled.
     */
    public static void deleteCommentsForFeedItem(Context ctx, SQLiteDatabase db, String feedId) {
        assert(feedId != null);
        execStmt(deleteCommentsForFeedId, new String[] {feedId}, ctx, db);
    }

    private Cursor fetchOneRow(Uri uri, String[] projection, String where, String[] whereArgs, String sort) {
        // The last segment is taken as the comment id, so sfdc/{id} and a delete URI ending in the
        // id both work; the where, whereArgs and sort arguments are ignored.
        String id = uri.getLastPathSegment();
        return dbQuery(uri, Comment.DB_TABLE_NAME, projection, "id=?", new String[]{id},
                      null);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try {
            MochaClient mc = ClientManager.peekMochaClient(getContext());
            String commentId = uri.getLastPathSegment();
            // The server delete comes first; if it throws, the cached count is left alone.
            mc.deleteComment(commentId);
            // look up the comment's feed item in the local db
            Cursor c = fetchOneRow(uri,null,selection,selectionArgs,null);
            if (c != null && c.getCount() > 0) {
                c.moveToFirst();

                String fid = c.getString(c.getColumnIndex("feedItemId"));
                c.close();

                SQLiteDatabase db = DBOperations.getOpenHelper(getContext()).getWritableDatabase();

                db.beginTransaction();
                try {
                    // Subtracts one from the cached feed item's comment count, so 5 becomes 4.
                    db.execSQL(updateCommentCount, new String[] {"-1", fid});
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }

                // pass the comment count change on to the feed item provider
                ContentValues cv = new ContentValues();
                cv.put("id", fid);
                cv.put("commentsCount_Offset", -1);
                // The id and the "commentsCount_Offset" key are what the feed item provider
                // receives through its "offsets" insert.
                getContext().getContentResolver().insert(Uri.withAppendedPath(FeedItemContract.AUTHORITY_URI, "offsets"), cv);
            } else if (c != null) {
                c.close();
            }
            // One row is reported whenever the server delete succeeded, even when no cached
            // comment was found to adjust counts.
            return 1;
        } catch (IOException ex) {
            logger.logp(Level.WARNING, "CommentProvider", "delete", "", ex);
            ExceptionHelper.handle(getContext(), "Comments", ex);
        } catch (HttpJsonException ex) {
            // Forbidden and server-error responses are broadcast as a delete-failure intent; other
            // statuses are only logged and reported.
            if (ex.getStatusCode() == HttpURLConnection.HTTP_FORBIDDEN ||
                ex.getStatusCode() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                Intent intent = ExceptionHelper.makeHttpJsonErrorIntent(ex, ProviderDefs.PROVIDER_ERROR_UNABLE_TO_DELETE_COMMENT);
                getContext().sendBroadcast(intent);
            } else {
                logger.logp(Level.WARNING, "CommentProvider", "delete", "", ex);
                ExceptionHelper.handle(getContext(), "Comments", ex);
            }
        } catch (ClientManager.AccountInfoNotFoundException accountEx) {
            logger.logp(Level.WARNING, "CommentProvider", "delete", "", accountEx);
            ExceptionHelper.handle(getContext(), "Comments", accountEx);
        }
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        try {
            MochaClient mc = ClientManager.peekMochaClient(getContext());
            // The feed item id and text come from values; the URI is not read.
            String fid = values.getAsString("feedItemId");
            String cmt = values.getAsString("text");

            Comment c = mc.addComment(fid, cmt);
            c.feedItemId = fid;

            // Inserts comment, updates feed count item in DB
            SQLiteDatabase db = DBOperations.getOpenHelper(getContext()).getWritableDatabase();

            db.beginTransaction();
            try {
                // The count increment commits in the same transaction as the row insert;
                // insertDataRow reports its own database errors rather than throwing them.
                insertDataRow(getContext(), c, c.getContentValues(getContext()), db);
                db.execSQL(updateCommentCount, new String[] {"1", fid});
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }

            // pass the comment count change on to the feed item provider
            ContentValues cv = new ContentValues();
            cv.put("id", fid);
            cv.put("commentsCount_Offset", 1);
            getContext().getContentResolver().insert(Uri.withAppendedPath(FeedItemContract.AUTHORITY_URI, "offsets"), cv);

            // The returned detail URI is built from the id the server gave the new comment.
            return Uris.commentDetailUri(c.id);
        } catch (IOException ex) {
            logger.logp(Level.WARNING, "CommentProvider", "insert", "", ex);
            ExceptionHelper.handle(getContext(), "Comments", ex);
        } catch (ClientManager.AccountInfoNotFoundException ex) {
            logger.logp(Level.WARNING, "CommentProvider", "insert", "", ex);
            ExceptionHelper.handle(getContext(), "Comments", ex);
        } catch (HttpJsonException ex) {
            // Not-found and server-error responses are broadcast as a create-failure intent; other
            // statuses are only logged and reported.
            if (ex.getStatusCode() == HttpURLConnection.HTTP_NOT_FOUND ||
                ex.getStatusCode() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                Intent intent = ExceptionHelper.makeHttpJsonErrorIntent(ex, ProviderDefs.PROVIDER_ERROR_UNABLE_TO_CREATE_COMMENT);
                getContext().sendBroadcast(intent);
            } else {
                logger.logp(Level.WARNING, "CommentProvider", "insert", "", ex);
                ExceptionHelper.handle(getContext(), "Comments", ex);
            }
        }
        // Reached after any handled failure.
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
            String[] selectionArgs) {
        // Updates are not supported and report 0 rows.
        return 0;
    }

}
