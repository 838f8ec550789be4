/*
 * Serves Chatter feed items through a content provider. Feed queries pick a remote fetch by URI
 * shape, build a cursor over the results in the caller's projection, and write every item into
 * local SQLite inside one transaction. A cache-flagged or failed current-feed query reads the
 * local table instead. Inserts either post through the remote client or add comment-count offsets
 * to in-memory maps keyed by listener, which offset queries read back. Current-feed and wall
 * queries reset their listener's map, so offsets only build up for listeners that have already
 * loaded. Deletes run remotely first and then locally.
 */
package com.salesforce.chatter.provider;

import app.component.AppComponentHolder;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.salesforce.auth.ClientManager;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.localdb.DBOperations;
import com.salesforce.chatter.perf.Marker;
import com.salesforce.chatter.perf.PerformanceClient;
import com.salesforce.chatter.providers.contracts.FeedItemContract;
import com.salesforce.chatter.screen.LandingScreen;
import com.salesforce.database.FeedItemCountCursor;
import com.salesforce.mocha.HttpJsonException;
import com.salesforce.mocha.MochaClient;
import com.salesforce.mocha.data.Comment;
import com.salesforce.mocha.data.FeedItem;
import com.salesforce.mocha.data.FeedItemRow;
import com.salesforce.mocha.data.FeedItemType;
import com.salesforce.util.SfdcIdUtil;

import java.io.File;
import java.io.IOException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;

public class FeedItemProvider extends ChatterProvider {
	protected static final String TAG = "FeedItemProvider";
	/**
	 * Codes returned by the matcher below; only their distinctness matters, since query and insert
	 * branch on them.
	 */
	private static final int FEED_PAGE = 2;
	private static final int FEED_CURRENT = 1;
	private static final int FEED_DETAIL = 3;
	private static final int ENTITY_WALL = 5;
	private static final int ENTITY_WALL_PAGE = 6;
	private static final int COMMENT_OFFSETS = 4;
	private static final int COMMENT_OFFSETS_URI = 7;
	private static final int FEED_TO_ME_CURRENT = 8;
	private static final int FEED_TO_ME_PAGE = 9;
	/**
	 * Serves both as a URI path prefix and as the prefix of keys in commentCountOffsets, so a
	 * query of offsets/FEED_CURRENT reads the map that a current-feed load resets.
	 */
	public static final String OFFSET_KEY = "offsets/";
	public static final String FEED_COMMENT_LISTENER_KEY = OFFSET_KEY + "FEED_CURRENT";
	/**
	 * Default passed to getPageSize when the URI does not set a page size.
	 */
	public static final int PAGE_SIZE_FEED = 25;
	private static UriMatcher matcher;

	static {
		matcher = new UriMatcher(UriMatcher.NO_MATCH);
		// The two wildcards are read back in query as a numeric timestamp (second-to-last segment)
		// and a trailing token (last segment).
		matcher.addURI("com.salesforce.chatter.provider.FeedItem", "before/*/*", FEED_PAGE);
		matcher.addURI("com.salesforce.chatter.provider.FeedItem", "current", FEED_CURRENT);
		// query a specific feed item id
		matcher.addURI("com.salesforce.chatter.provider.FeedItem", "cached/*", FEED_DETAIL);
		matcher.addURI("com.salesforce.chatter.provider.FeedItem", "entity/*", ENTITY_WALL);
		// For this shape the path segments are entity, id, before, timestamp, token; query reads
		// the entity id at index 1.
		matcher.addURI("com.salesforce.chatter.provider.FeedItem", "entity/*/before/*/*", ENTITY_WALL_PAGE);

		// Filtered feed directed at the current user; both shapes also link comment rows to their
		// parent items.
		matcher.addURI("com.salesforce.chatter.provider.FeedItem", "feedFilter/current", FEED_TO_ME_CURRENT);
		matcher.addURI("com.salesforce.chatter.provider.FeedItem", "feedFilter/before/*/*", FEED_TO_ME_PAGE);

		// query to see all the ones that have been updated with new comment
		// offsets registered
		matcher.addURI("com.salesforce.chatter.provider.FeedItem", OFFSET_KEY + "*", COMMENT_OFFSETS_URI);
		// insert a row, meaning insert a offset for a certain comment
		matcher.addURI("com.salesforce.chatter.provider.FeedItem", OFFSET_KEY, COMMENT_OFFSETS);
	}

	/**
	 * upsertFeedRow reads this result by column index, so the select order must stay: 0
	 * commentsCount, 1 contentVersionId, 2 contentHasImagePreview, 3 countLikes, 4
	 * isLikedByCurrentUser.
	 */
	static final String feedCheckStmt = "SELECT commentsCount,contentVersionId,contentHasImagePreview,"
			+ "countLikes,isLikedByCurrentUser,isActorExternal,isParentExternal FROM "
			+ FeedItem.DB_TABLE_NAME + " WHERE id=?";

	/**
	 * Bind values are positional; the Object array in upsertFeedRow must list values in this same
	 * order, with id last.
	 */
	static final String updateStm = "UPDATE " + FeedItem.DB_TABLE_NAME + " SET "
			+ "commentsCount=?,contentVersionId=?,"
			+ "contentImagePreviewUriString=?,contentHasImagePreview=?,"
			+ "countLikes=?,isLikedByCurrentUser=?,"
			+ "isActorExternal=?,isParentExternal=?"
			+ " WHERE id=?";

	/**
	 * Newest first, so the first row is the most recent stored comment for the feed item.
	 */
	static final String commentCheckStmt = "SELECT id FROM " + Comment.DB_TABLE_NAME
			+ " WHERE "
			+ "feedItemId =? "
			+ " ORDER BY timestamp DESC ";

	private static final String deleteFeedStmt = "DELETE FROM " + FeedItem.DB_TABLE_NAME + " WHERE "
			+ "id=?";

	/*
	 * Comment count offsets per listener key; each inner map holds the offset
	 * per feed item id.
	 */
	private ConcurrentHashMap<String, ConcurrentHashMap<String, AtomicInteger>> commentCountOffsets = new ConcurrentHashMap<String, ConcurrentHashMap<String, AtomicInteger>>();


	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		// Stays null on any failure, and the caller gets null back except where the offline
		// fallback applies.
		Cursor result = null;
		SQLiteDatabase db = null;
		int uriType = matcher.match(uri);

		// Offset queries are answered from memory without touching the network or the database.
		if (uriType == COMMENT_OFFSETS_URI) {
			result = fetchOffsets(uri);
		} else if (uriType == FEED_CURRENT && isCacheCall(uri)) {
			result = getOfflineFeedList(uri, projection, selection, selectionArgs, sortOrder);
		} else {
			// On failure the detail lookup reports the error and the method returns null.
			if (uriType == FEED_DETAIL) {
				try {
					MochaClient mc = ClientManager.peekMochaClient(getContext());
					// The last segment is the feed item id; the cursor holds only rows that have a
					// non-null feedItemType.
					List<? extends FeedItemRow> res = mc.getFeedItems(uri.getLastPathSegment());
					List<FeedItemRow> feed = new ArrayList<FeedItemRow>();
					if (res != null) {
						for (FeedItemRow row : res) {
							if (null != row && null != row.feedItemType) {
								feed.add(row);
							}
						}
					}

					// Wrapping the upsert in a transaction commits the item and its comment row
					// together or not at all.
					db = DBOperations.getOpenHelper(getContext()).getWritableDatabase();
					db.beginTransaction();
					result = checkFeedUpdatesCreateCursor(mc.getUserId(), db, getContext(), feed, projection);
					db.setTransactionSuccessful();
					// If checkFeedUpdatesCreateCursor throws, this endTransaction is skipped and
					// the catch below ends the transaction.
					db.endTransaction();
					return result;
				} catch (Exception e) {
					logger.logp(Level.WARNING, TAG, "query", "", e);
					ExceptionHelper.handle(getContext(), TAG, e);
					if (null != db && db.inTransaction()) {
						db.endTransaction();
					}
					return null;
				}
			}
			// -1 means no filtered count was computed, so the cursor's own row count is used
			// instead.
			int feedItemCount = -1;
			try {
				MochaClient mochaClient = ClientManager.peekMochaClient(getContext());
				// Same page size for every branch below except FEED_CURRENT, which calls the
				// client with a fixed argument of 1.
				int pageSize = this.getPageSize(uri, PAGE_SIZE_FEED);

				List<? extends FeedItemRow> res;
				PerformanceClient.start(Marker.MarkerType.AT_ME_UIEVENT);
				Marker atMEMarker = new Marker();
				switch (uriType) {
					case FEED_CURRENT:
						res = mochaClient.getFeedItems(1);
						// Each current-feed load replaces this listener's map, discarding offsets
						// recorded before the fetch.
						commentCountOffsets.put(FEED_COMMENT_LISTENER_KEY,
								new ConcurrentHashMap<String, AtomicInteger>());
						break;
					case FEED_PAGE:
						// For before/12345/abc, the timestamp 12345 and token abc are passed on; a
						// non-numeric timestamp throws NumberFormatException, which the catch
						// turns into a null result.
						res = mochaClient.getFeedItems(null, pageSize, 1, Long.valueOf(uri.getPathSegments().get(
								uri.getPathSegments().size() - 2)), uri.getLastPathSegment());
						break;
					case ENTITY_WALL:
						String entityId = uri.getLastPathSegment();
						// An external user viewing another user's wall gets an empty list, which
						// still becomes an empty cursor with count 0.
						if (AppComponentHolder.component().orgSettingsProvider().isExternalUser() && SfdcIdUtil.isUserId(entityId)) {
							if (!ChatterApp.APP.isSelf(entityId)) {
								//External User can only see his own wall feed.
								res = new ArrayList<FeedItemRow>();
								break;
							} else {
								res = mochaClient.getWallFeedItems(entityId, pageSize);
								commentCountOffsets.put(OFFSET_KEY + entityId,
										new ConcurrentHashMap<String, AtomicInteger>());
								break;
							}
						} else {
							res = mochaClient.getWallFeedItems(entityId, pageSize);
							commentCountOffsets.put(OFFSET_KEY + entityId,
									new ConcurrentHashMap<String, AtomicInteger>());
							break;
						}
					case ENTITY_WALL_PAGE:
						List<String> pSeg = uri.getPathSegments();
						// Index 1 is the entity id; the timestamp is the second-to-last segment,
						// as in the plain paged feed.
						res = mochaClient.getFeedItems(pSeg.get(1), pageSize, 0, Long.valueOf(
								pSeg.get(pSeg.size() - 2)), uri.getLastPathSegment());
						break;
					case FEED_TO_ME_CURRENT:
						res = mochaClient.getFeedItems(null, pageSize, "me", 1, null, null, true);
						// The returned count excludes comment rows, so the cursor reports only
						// top-level items even though it holds both.
						feedItemCount = linkParentForComment(getContext(), res);
						break;
					case FEED_TO_ME_PAGE:
						res = mochaClient.getFeedItems(null, pageSize, "me", 1, Long.valueOf(
								uri.getPathSegments().get(uri.getPathSegments().size() - 2)), uri
								.getLastPathSegment(), true);
						feedItemCount = linkParentForComment(getContext(), res);
						break;
					default:
						logger.logp(Level.WARNING, TAG, "query", "Unknown URI type: " + uri.toString());
						// Thrown into the catch below, so an unknown URI yields null and, for
						// non-current types, no fallback.
						throw new InvalidParameterException("Unknown uri type " + uri.toString());
				}
				PerformanceClient.recordMarker(atMEMarker);
				PerformanceClient.stop();
				// A single transaction covers the upserts for the whole page; it is rolled back in
				// finally unless marked successful.
				db = DBOperations.getOpenHelper(getContext()).getWritableDatabase();
				db.beginTransaction();
				FeedItemCountCursor set = checkFeedUpdatesCreateCursor(mochaClient.getUserId(), db,
						getContext(), res, projection);
				if (feedItemCount != -1) {
					set.setFeedItemCount(feedItemCount);
				} else {
					set.setFeedItemCount(set.getCount());
				}
				result = set;
				db.setTransactionSuccessful();
			} catch (Exception e) {
				logger.logp(Level.WARNING, TAG, "query", "", e);
				ExceptionHelper.handle(getContext(), TAG, e);
				result = null;
			} finally {
				if (null != db) {
					// Ends the transaction on both paths; without setTransactionSuccessful having
					// run, the upserts are rolled back.
					db.endTransaction();
				}
			}

			// A failed current-feed fetch (no account, network error) falls back to whatever is
			// cached locally.
			if (result == null && uriType  == FEED_CURRENT) {
				result =  getOfflineFeedList(uri, projection, selection, selectionArgs, sortOrder);
			}
		}

		return result;
	}

	private Cursor getOfflineFeedList(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		// Newest first unless the caller gives an order.
		String order = sortOrder == null ? "timestamp DESC" : sortOrder;
		return dbQuery(uri, FeedItem.DB_TABLE_NAME, projection, selection, selectionArgs, order);
	}

	// builds a cursor over the wire feed items in the requested projection and
	// upserts each item into the local database
	private FeedItemCountCursor checkFeedUpdatesCreateCursor(String userId, SQLiteDatabase db, Context ctx,
			List<? extends FeedItemRow> wireFeedList, String[] projection) {
		// Projection must be non-null here, since it is iterated for every row; a column missing
		// from the item's values is added as null.
		FeedItemCountCursor c = new FeedItemCountCursor(projection, wireFeedList.size());
		for (FeedItemRow currWireFeed : wireFeedList) {
			MatrixCursor.RowBuilder rb = c.newRow();
			ContentValues cv = currWireFeed.getContentValues(ctx);
			for (String col : projection) {
				if ("text".equals(col)) {
					if (cv.get(col) != null) {
						// Normalizes line endings, e.g. "a\r\nb\rc" becomes "a\nb\nc"; because cv
						// is changed in place, the normalized text is also what upsertFeedRow
						// stores, but only when text is in the projection.
						cv.put(col, cv.get(col).toString().replace("\r\n", "\n").replace("\r", "\n"));
					}
				}
				rb.add(cv.get(col));
			}
			upsertFeedRow(ctx, userId, currWireFeed, cv, db);
		}
		return c;
	}

	/**
	 * Rows with a feedItemId point at another item in the same page and take that item's actor
	 * name, id and external flag as their parent details. For [A, B→A, C], B gets A's actor and 2
	 * is returned. A parent outside the page leaves the row unchanged. The count is the rows with
	 * no feedItemId.
	 */
	private int linkParentForComment(Context ctx, List<? extends FeedItemRow> wireFeedList) {
		int feedCount = 0;
		for (FeedItemRow currWireFeed : wireFeedList) {
			if (currWireFeed.feedItemId != null) {
				String targetId = currWireFeed.feedItemId;
				// go find the feedItem with that id to get the name
				for (FeedItemRow feedRow : wireFeedList) {
					if (feedRow.id.equals(targetId)) {
						currWireFeed.parentName = feedRow.actorName;
						currWireFeed.parentActorId = feedRow.actorId;
						currWireFeed.isParentExternal = feedRow.isActorExternal;
						break;
					}
				}
			} else {
				feedCount++;
			}

		}
		return feedCount;
	}

	/**
	 * This method does an upsert-ish to the feed item table and stores the
	 * latest comment of the current user's own feed items.
	 * 
	 * @param ctx
	 * @param currentUserId
	 * @param feedItemRow
	 * @param feedItemContentValues
	 * @param db
	 */
	protected void upsertFeedRow(Context ctx, String currentUserId, FeedItemRow feedItemRow,
			ContentValues feedItemContentValues, SQLiteDatabase db) {

		Cursor feedDipCursor = null, commentDipCursor = null;
		assert (null != currentUserId);
		try {
			/*
			 * check for diff in feed item
			 */
			feedDipCursor = db.rawQuery(feedCheckStmt, new String[] { feedItemRow.id });

			// Unknown item: insert it and replace any stored comments with only its latest one.
			if (!feedDipCursor.moveToFirst()) {
				insertDataRow(ctx, feedItemRow, feedItemContentValues, db);
				CommentProvider.deleteCommentsForFeedItem(ctx, db, feedItemRow.id);
				insertCommentRow(ctx, feedItemRow, db);
				return;
			} else {
				// updated? compare comments count, content, preview and likes
				String feedCont = feedItemContentValues.getAsString("contentVersionId");
				// These unboxings assume the values carry contentHasImagePreview,
				// isLikedByCurrentUser and countLikes; a missing key throws NullPointerException.
				boolean feedHasImagePreview = feedItemContentValues.getAsBoolean("contentHasImagePreview")
						.booleanValue();
				boolean isLikedByCurrentUser = feedItemContentValues.getAsBoolean(
						"isLikedByCurrentUser").booleanValue();
				int likeCount = feedItemContentValues.getAsInteger("countLikes").intValue();
				// The comment count is compared as text, and a null contentVersionId on the wire
				// never counts as a change.
				if (!feedItemContentValues.getAsString("commentsCount").equals(feedDipCursor.getString(0))
						|| (feedCont != null && !feedCont.equals(feedDipCursor.getString(1)))
						|| (feedHasImagePreview != (feedDipCursor.getShort(2) == 1))
						|| likeCount != feedDipCursor.getInt(3)
						|| isLikedByCurrentUser != (feedDipCursor.getShort(4) == 1)) {
					logger.logp(Level.INFO, TAG, "upsertFeedRow", "Found feed item update for ID " + feedItemRow.id);
					db.execSQL(updateStm, new Object[] { feedItemContentValues.getAsString("commentsCount"),
							feedItemContentValues.getAsString("contentVersionId"),
							feedItemContentValues.getAsString("contentImagePreviewUriString"),
							feedHasImagePreview ? 1 : 0,
							feedItemContentValues.getAsInteger("countLikes"),
							feedItemContentValues.getAsBoolean("isLikedByCurrentUser"),
							feedItemContentValues.getAsBoolean("isActorExternal"),
							feedItemContentValues.getAsBoolean("isParentExternal"), feedItemRow.id });
				}

				/*
				 * Do not notify a user about a likes/comments on other's content
				 */
				if (currentUserId.equals(feedItemRow.actorId)) {
					// Comment rows are tracked only for items the current user authored.
					if (feedItemRow.recentComments != null && feedItemRow.recentComments.size() > 0) {
						commentDipCursor = db.rawQuery(commentCheckStmt, new String[] { feedItemRow.id });

						// check to see if the wire version of the latest comment
						// already exists in database; if not, notify
						boolean notifyUser = true;
						// Walks stored comments newest first; when the wire's latest comment is
						// found there, nothing new is recorded, and if other rows exist they are
						// collapsed down to just that latest comment.
						if (commentDipCursor.moveToFirst()) {
							String wireLatestCommentId = feedItemRow.recentComments.get(0).id;
							do {
								if (commentDipCursor.getString(0).equals(wireLatestCommentId)) {
									notifyUser = false;
									if (commentDipCursor.getCount() > 1) {
										CommentProvider.deleteCommentsForFeedItem(ctx, db, feedItemRow.id);
										insertCommentRow(ctx, feedItemRow, db);
									}
									break;
								}
							} while (commentDipCursor.moveToNext());
						}

						// The latest comment was not stored yet, so it is added beside the
						// existing rows.
						if (notifyUser) {
							insertCommentRow(ctx, feedItemRow, db);
							logger.logp(
									Level.INFO,
									TAG,
									"upsertFeedRow",
									"Found updated feed item for a new comment. Feed ID [" + feedItemRow.id
											+ "] Comment ID [" + feedItemRow.recentComments.get(0).id + "]");
						}
					}
				} // actorid==currentuser
			}
		} finally {
			// Runs on the early return for new items as well, so both cursors are always closed.
			if (feedDipCursor != null) {
				feedDipCursor.close();
			}
			if (commentDipCursor != null) {
				commentDipCursor.close();
			}

		}

	}

	/**
	 * Stores only the first recent comment, tagged with the parent id so commentCheckStmt can find
	 * it later.
	 */
	private void insertCommentRow(Context ctx, FeedItemRow fir, SQLiteDatabase db) {
		if (fir.recentComments == null || fir.recentComments.size() == 0)
			return;
		ContentValues commentValues = fir.recentComments.get(0).getContentValues(ctx);
		commentValues.put("feedItemId", fir.id);
		insertDataRow(ctx, fir.recentComments.get(0), commentValues, db);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		try {
			// The remote delete runs first; if it throws, the local row is left in place and 0 is
			// returned.
			MochaClient mc = ClientManager.peekMochaClient(getContext());
			String feedItemId = uri.getLastPathSegment();
			mc.deleteFeedItem(feedItemId);
			Cursor feedCursor = dbQuery(uri, FeedItem.DB_TABLE_NAME, null, "id=?",
					new String[] { feedItemId }, null);
			if (null != feedCursor) {
				try {
					if (feedCursor.moveToFirst()) {
						// only delete 1 row
						String fid = feedCursor.getString(feedCursor.getColumnIndex("id"));
						feedCursor.close();
						SQLiteDatabase db = DBOperations.getOpenHelper(getContext()).getWritableDatabase();
						db.beginTransaction();
						try {
							db.execSQL(deleteFeedStmt, new String[] { fid });
							db.setTransactionSuccessful();
						} finally {
							db.endTransaction();
						}
					}
				} finally {
					feedCursor.close();
				}
			}
			// Reports one deleted row even when no local row matched.
			return 1;
		} catch (IOException e) {
			logger.logp(Level.WARNING, TAG, "delete", "", e);
			ExceptionHelper.handle(getContext(), TAG, e);
		} catch (HttpJsonException e) {
			// 403 and 500 broadcast a post-deletion error intent; other status codes go through
			// the generic handler.
			if (e.getStatusCode() == 403 || e.getStatusCode() == 500) {
				Intent intent = ExceptionHelper.makeHttpJsonErrorIntent(e,
						ProviderDefs.PROVIDER_ERROR_UNABLE_TO_DELETE_POST);
				getContext().sendBroadcast(intent);
			} else {
				logger.logp(Level.WARNING, TAG, "delete", "", e);
				ExceptionHelper.handle(getContext(), TAG, e);
			}
		} catch (ClientManager.AccountInfoNotFoundException e) {
			logger.logp(Level.WARNING, TAG, "delete", "", e);
			ExceptionHelper.handle(getContext(), TAG, e);
		}
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		// No MIME types are reported for any URI.
		return null;
	}

	private Cursor fetchOffsets(Uri uri) {
		logger.logp(Level.INFO, TAG, "fetchOffsets", "Fetch offsets returning " + commentCountOffsets);
		MatrixCursor mc = new MatrixCursor(new String[] { "id", "commentsCount" });
		// The last segment names the listener, e.g. offsets/FEED_CURRENT reads the map under key
		// offsets/FEED_CURRENT; an unknown listener yields an empty cursor.
		String key = OFFSET_KEY + uri.getLastPathSegment();
		if (commentCountOffsets.containsKey(key)) {
			for (Map.Entry<String, AtomicInteger> e : commentCountOffsets.get(key).entrySet()) {
				int offset = e.getValue().get();
				// Zero offsets are left out, so the cursor lists only items whose count has
				// changed.
				if (offset != 0) {
					MatrixCursor.RowBuilder b = mc.newRow();
					b.add(e.getKey());
					b.add(offset);
				}
			}
		}
		return mc;
	}

	private Uri insertOffset(Uri uri, ContentValues cv) {
		/*
		 * add the offset to every tracked listener, then notify each of them
		 */
		String fid = cv.getAsString("id");
		// The values must carry commentsCount_Offset; a missing key fails when the Integer is
		// unboxed.
		int offset = cv.getAsInteger("commentsCount_Offset");
		if (offset != 0 && fid != null) {
			for (Map.Entry<String, ConcurrentHashMap<String, AtomicInteger>> currMap : commentCountOffsets.entrySet()) {
				// putIfAbsent keeps concurrent inserts from losing updates: with a listener
				// holding X at 2, adding 3 for X gives 5, while a new id Y starts at 3. Only
				// existing listener maps are updated; none are created here.
				AtomicInteger v = currMap.getValue().putIfAbsent(fid, new AtomicInteger(offset));
				if (v != null) {
					v.addAndGet(offset);
				}
			}
		}
		// Every listener is notified, even when the offset was zero or the id missing.
		for (String trackedUri : commentCountOffsets.keySet()) {
			Uri u = Uri.withAppendedPath(FeedItemContract.AUTHORITY_URI, trackedUri);
			getContext().getContentResolver().notifyChange(u, null);
		}
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		if (matcher.match(uri) == COMMENT_OFFSETS) {
			return insertOffset(uri, values);
		}

		Context context = getContext();
		UploadProgressNotifier progressListener = null;
		try {
			MochaClient mc = ClientManager.peekMochaClient(context);
			FeedItemRow insertedRow = null;
			String pid = null;// this should contains the entityId OR the currentLoggedInUser

			// The type must be present, since equals is called on it directly.
			String type = values.getAsString("feedItemType");
			String text = values.getAsString("text");
			// Status updates leave pid null, so the new row is not stored locally below.
			if (type.equals(FeedItemType.USER_STATUS.name())) {
				// in case we are updating the status
				insertedRow = mc.setStatus(text);
			} else {
				pid = values.getAsString("parentId");
				// A post with no parent goes to the current user's own feed.
				if (pid == null) {
					pid = mc.getUserId();
				}
				if (type.equals(FeedItemType.TEXT_POST.name())) {
					insertedRow = mc.addTextFeedItem(pid, text);
				} else if (type.equals(FeedItemType.CONTENT_POST.name())) {
					Intent notificationIntent = new Intent(context, LandingScreen.class);
					// The upload notification opens the landing screen until the upload completes.
					PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);
					progressListener = new UploadProgressNotifier(context, contentIntent);
					insertedRow = mc.addFileFeedItem(pid, text, values
							.getAsString("contentTitle"), null, new File(values.getAsString("contentImagePreviewUriString")), progressListener);
				}
			}

			// Only posts to the current user's own feed are written to the local table.
			if (pid != null && pid.equals(mc.getUserId())) {
				// only stored locally when posting to the current user's own feed
				insertDataRow(context, insertedRow, null, null);
			}
			// Observers are told about the new item under the sfdc/ path plus its id.
			Uri insertUri = Uri.withAppendedPath(FeedItemContract.AUTHORITY_URI, "sfdc/" + insertedRow.id);
			context.getContentResolver().notifyChange(insertUri, null);
			if (progressListener != null) {
				Intent iNotify = Intents.getFeedDetailIntent(context, insertedRow.id, pid);
				PendingIntent pi = PendingIntent.getActivity(context, 0, iNotify, 0);
				progressListener.complete(pi);
				// Clearing the reference keeps the finally block from cancelling a notification
				// that has already completed.
				progressListener = null; // don't cancel!
			}
			return insertUri;
		}
		catch (IOException e) {
			logger.logp(Level.WARNING, TAG, "insert", "", e);
			ExceptionHelper.handle(context, TAG, e);
		}
		catch (HttpJsonException e) {
			// 404 and 500 broadcast a post-creation error intent; other status codes go through
			// the generic handler.
			if (e.getStatusCode() == 404 || e.getStatusCode() == 500) {
				Intent intent = ExceptionHelper.makeHttpJsonErrorIntent(e,
						ProviderDefs.PROVIDER_ERROR_UNABLE_TO_CREATE_POST);
				context.sendBroadcast(intent);
			} else {
				logger.logp(Level.WARNING, TAG, "insert", "", e);
				ExceptionHelper.handle(context, TAG, e);
			}
		} catch (ClientManager.AccountInfoNotFoundException e) {
			logger.logp(Level.WARNING, TAG, "insert", "", e);
			ExceptionHelper.handle(context, TAG, e);
		} finally {
			// On any failure a started upload notification is cancelled.
			if (progressListener != null) {
				progressListener.cancel();
			}
		}
		return null;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		// Updates are not supported; nothing changes and 0 rows are reported.
		return 0;
	}

}
