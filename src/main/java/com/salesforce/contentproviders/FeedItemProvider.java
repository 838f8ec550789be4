/*
 * Serves Chatter feed items through a content provider backed by a remote client and a
 * per-account, per-community local database. query matches the URI to a code, fetches a feed list,
 * page, detail or search result remotely, and caches the current lists and details so it can
 * answer from the database on a cache call or when the network, parsing or database step fails.
 * insert either posts a new feed item or, for the offsets URI, records comment-count deltas in an
 * in-memory map that query reads back. update votes in polls and toggles bookmarks, and delete
 * removes a post remotely and then locally. onCreate must run before any other call because it
 * sets the logger and the database helper.
 */
package com.salesforce.contentproviders;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.TextUtil;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.auth.HttpAccess;
import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.connect.Mapper;
import com.salesforce.contentproviders.database.Cursors;
import com.salesforce.contentproviders.database.FeedCursor;
import com.salesforce.contentproviders.database.FlatMergeCursor;
import com.salesforce.mocha.HttpJsonException;
import com.salesforce.mocha.data.FeedItem;
import com.salesforce.mocha.data.FeedItemRow;
import com.salesforce.mocha.data.FeedItemType;
import com.salesforce.mocha.data.RecordSummary;
import com.salesforce.mocha.data.TrackedChange;
import com.salesforce.salesforceremoteapi.SalesforceRemoteClient;
import com.salesforce.searchsdk.datamodel.SalesforceObject;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.UnknownHostException;
import java.security.InvalidParameterException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.sqlcipher.database.SQLiteException;

import org.json.JSONException;

/**
 * A simple ContentProvider that provides access to feed item data
 */
public class FeedItemProvider extends ChatterProvider {
	/**
	 * Assigned in onCreate rather than at class load, so it stays null until onCreate has run;
	 * every method logs through it.
	 */
	private static Logger LOGGER;
    protected static final String TAG = FeedItemProvider.class.getSimpleName();

	/**
	 * Path suffix after a feed item id that selects that item's record summaries; it is used both
	 * in the matcher pattern and as a key elsewhere.
	 */
	public static final String RECORD_SUMMARY_OFFSET_KEY = "/recordsummary";
	/**
	 * Prefix of comment-offset URIs. fetchOffsets rebuilds the map key by putting this in front of
	 * the URI's last path segment.
	 */
	public static final String OFFSET_KEY = "offsets/";
	/**
	 * Key of the offsets map that query replaces with an empty map on every current-feed fetch.
	 */
	public static final String FEED_COMMENT_LISTENER_KEY = OFFSET_KEY+"FEED_CURRENT";
	private static final String BOOKMARK_OFFSET_KEY = "/bookmark";
	private static final String POLL_OFFSET_KEY = "/poll";
	public static final String TRACKED_CHANGE_OFFSET_KEY = "/trackedchange";
	/**
	 * Shared by all instances and filled once by the static block below.
	 */
	private static UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
    private final static int FEED_PAGE = 2;
    private final static int FEED_CURRENT = 1;
    private final static int FEED_SEARCH = 17;
    private final static int FEED_DETAIL = 3;
    private static final int FEED_TO_ME_CURRENT = 8;
    private static final int FEED_TO_ME_PAGE = 9;
    private static final int FEED_BOOKMARKED_PAGE = 11;
    private static final int FEED_ALL_COMPANY_PAGE = 13;
    private final static int COMMENT_OFFSETS = 4;
    private final static int COMMENT_OFFSETS_URI = 7;
    private static final int FEED_POLL = 10;
    private static final int FEED_BOOKMARKED_CURRENT = 10;
    private static final int FEED_ALL_COMPANY_CURRENT = 12;
    private static final int FEED_BOOKMARK = 14;
    private static final int FEED_RECORD_SUMMARY = 15;
    private static final int FEED_TRACKED_CHANGE = 16;
    private static final int ENTITY_WALL = 18;

    private ScopedDBOperationsHelper dbHelper;
    /**
     * The outer key is an offsets path such as FEED_COMMENT_LISTENER_KEY. The inner map goes from
     * feed item id to a pending comment-count delta. Concurrent maps and AtomicInteger let
     * insertOffset and fetchOffsets run on different threads without extra locking.
     */
    private final ConcurrentHashMap<String, ConcurrentHashMap<String, AtomicInteger>> commentCountOffsets = new ConcurrentHashMap<String, ConcurrentHashMap<String, AtomicInteger>>();

    public final static String TOME_PAGE_URI = "feedFilter/before";
    public static final String TO_ME_URI = "feedFilter/current";
    public static final String FEED_PATH_PART_TO_ME = "to/me";
    public static final String FEED_PATH_PART_WHAT_I_FOLLOW = "news/me";
    public static final String FEED_PATH_PART_BOOKMARKED = "bookmarks/me";
    public static final String FEED_PATH_PART_ALL_COMPANY = "company";
    /**
     * Fallback page size passed to getPageSize for paged remote calls and used as the initial
     * capacity of the search result list.
     */
    public static final int PAGE_SIZE_FEED = 25;
	/**
	 * Sort strings sent to the remote API. getOfflineFeedList maps the modified-date one to a
	 * local column and treats every other value as the default timestamp order.
	 */
	public static final String FEEDSORT_CREATEDDATE_API_STRING = "CreatedDateDesc";
	public static final String FEEDSORT_CREATEMODIFIED_API_STRING = "LastModifiedDateDesc";

    static {
    	// Every pattern uses the same authority. The code a pattern returns selects the remote
    	// call in query and, through getTableName, the cache table.
    	matcher.addURI("com.salesforce.chatter.provider.FeedItem", "before", FEED_PAGE);
    	matcher.addURI("com.salesforce.chatter.provider.FeedItem", "current", FEED_CURRENT);
    	matcher.addURI("com.salesforce.chatter.provider.FeedItem", "detail/*"+RECORD_SUMMARY_OFFSET_KEY, FEED_RECORD_SUMMARY);
    	matcher.addURI("com.salesforce.chatter.provider.FeedItem", "detail/*"+TRACKED_CHANGE_OFFSET_KEY, FEED_TRACKED_CHANGE);
    	matcher.addURI("com.salesforce.chatter.provider.FeedItem", "search/*", FEED_SEARCH);
    	// A user's and a group's page list the feed of that record (Uris.feedListUri)
    	matcher.addURI("com.salesforce.chatter.provider.FeedItem", "entity/*", ENTITY_WALL);
    	matcher.addURI("com.salesforce.chatter.provider.FeedItem", "detail/*", FEED_DETAIL);
    	matcher.addURI("com.salesforce.chatter.provider.FeedItem", TO_ME_URI, FEED_TO_ME_CURRENT);
    	matcher.addURI("com.salesforce.chatter.provider.FeedItem", TOME_PAGE_URI, FEED_TO_ME_PAGE);
    	matcher.addURI("com.salesforce.chatter.provider.FeedItem", "bookmarked/before", FEED_BOOKMARKED_PAGE);
    	matcher.addURI("com.salesforce.chatter.provider.FeedItem", "bookmarked/current", FEED_BOOKMARKED_CURRENT);
    	//all company feed sources
    	matcher.addURI("com.salesforce.chatter.provider.FeedItem", "allcompany/before", FEED_ALL_COMPANY_PAGE);
    	matcher.addURI("com.salesforce.chatter.provider.FeedItem", "allcompany/current", FEED_ALL_COMPANY_CURRENT);

    	// Reads of pending offsets use offsets/<name>; query answers them from memory.
    	matcher.addURI("com.salesforce.chatter.provider.FeedItem", OFFSET_KEY + "*", COMMENT_OFFSETS_URI);
    	// The bare offsets path is only used by insert, to record a delta.
    	matcher.addURI("com.salesforce.chatter.provider.FeedItem", OFFSET_KEY, COMMENT_OFFSETS);
    	// These two-segment patterns, <anything>/poll and <anything>/bookmark, route update calls.
    	matcher.addURI("com.salesforce.chatter.provider.FeedItem", "*"+ POLL_OFFSET_KEY, FEED_POLL);
    	matcher.addURI("com.salesforce.chatter.provider.FeedItem", "*"+ BOOKMARK_OFFSET_KEY, FEED_BOOKMARK);
    }


	@Override
	public boolean onCreate() {
    	// The logger comes first because every later call logs through the static LOGGER.
    	initLogger();
    	dbHelper = ScopedDBOperationsHelper.getInstance();
		return true;
	}

	@SuppressFBWarnings(justification = "if app crashes, onCreate can get called too soon for static init")
	private void initLogger(){
		LOGGER = LogFactory.getLogger(FeedItemProvider.class);
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		Cursor data = null;
		Context ctx = getContext();
		int uriType = matcher.match(uri);
		List<? extends FeedItemRow> res = null;
		// Only some URI types have a table. For the others tableName is null and nothing is
		// written to the cache.
		String tableName = getTableName(uriType, uri);

		final String methodName = "query";
		LOGGER.logp(Level.INFO, TAG, methodName, "Feed query for" + uri.toString());
		// Offsets are answered from memory with their own two columns, before the projection is
		// widened.
		if (uriType == COMMENT_OFFSETS_URI) {
			return fetchOffsets(uri);
		}
		projection  = ChatterProviderHelper.getProjectionWithId(projection);
		// A cache call on a cacheable type never touches the network; it reads only the local
		// database.
		if (isCachedRequestType(uriType) && isCacheCall(uri)){
			return getCachedData(uri, projection, selection, selectionArgs,
					sortOrder, tableName, uriType);
		} else {
			try {
				//look up client
				final SalesforceRemoteClient client = SalesforceClientProviderInstance.getInstance().peekSalesforceRemoteClient(ctx);
				// Without a signed-in client the caller gets an empty cursor with the requested
				// columns.
				if (client == null) {
					LOGGER.logp(Level.INFO, TAG, methodName, "could not obtain remote client, returning feed of size 0");
					return new MatrixCursor(projection);
				}
				int pageSize = getPageSize(uri, PAGE_SIZE_FEED);
				// Defaults to false when the parameter is absent; any value other than "true" also
				// parses to false.
				boolean isAfterLastPage = uri.getQueryParameter("isAfterLastPage") != null ? Boolean.parseBoolean(uri.getQueryParameter("isAfterLastPage")) : false;
				String feedSortOrder = uri.getQueryParameter("sortOrder");
				switch (uriType) {
					case FEED_PAGE:
						// The nextPageUrl query parameter is passed as the position before which
						// the next page starts.
						String beforeTimestamp = uri.getQueryParameter("nextPageUrl");
						res = client.getFeedItems(pageSize, beforeTimestamp, isAfterLastPage, feedSortOrder);
						break;
					case FEED_CURRENT:
						res = client.getFeedItems(feedSortOrder);
						// Replacing the map drops deltas recorded before this fetch, so
						// fetchOffsets stops reporting them once fresh counts arrive.
						commentCountOffsets.put(FEED_COMMENT_LISTENER_KEY, new ConcurrentHashMap<String, AtomicInteger>());
						break;
					case FEED_DETAIL:
						String communityId = uri.getQueryParameter("communityId");
						res = client.getFeedItemDetail(uri.getLastPathSegment(), communityId);
						break;
					case ENTITY_WALL:
						// A user's or group's wall is fetched as the feed path record/<id>, with
						// <id> taken from the last path segment.
						res = client.getFeedItems(pageSize, "record/" + uri.getLastPathSegment(), null, isAfterLastPage, feedSortOrder);
						break;
					case FEED_TO_ME_CURRENT:
						res = client.getFeedItems(pageSize, FEED_PATH_PART_TO_ME, null, isAfterLastPage, feedSortOrder);
						break;
					case FEED_TO_ME_PAGE:
						beforeTimestamp = uri.getQueryParameter("nextPageUrl");
						res = client.getFeedItems(pageSize, FEED_PATH_PART_TO_ME, beforeTimestamp, isAfterLastPage, feedSortOrder);
						break;
					case FEED_BOOKMARKED_PAGE:
						beforeTimestamp = uri.getQueryParameter("nextPageUrl");
						res = client.getFeedItems(pageSize, FEED_PATH_PART_BOOKMARKED, beforeTimestamp, isAfterLastPage, feedSortOrder);
						break;
					case FEED_BOOKMARKED_CURRENT:
						res = client.getFeedItems(pageSize, FEED_PATH_PART_BOOKMARKED, null, isAfterLastPage, feedSortOrder);
						break;
					case FEED_ALL_COMPANY_CURRENT:
							res = client.getFeedItems(pageSize, FEED_PATH_PART_ALL_COMPANY, null, isAfterLastPage, feedSortOrder);
						break;
					case FEED_ALL_COMPANY_PAGE:
						beforeTimestamp = uri.getQueryParameter("nextPageUrl");
						res = client.getFeedItems(pageSize, FEED_PATH_PART_ALL_COMPANY, beforeTimestamp, isAfterLastPage, feedSortOrder);
						break;
					case FEED_SEARCH:
						String searchTerm = uri.getLastPathSegment();
						ArrayList<FeedItemRow> tempFeedItemArray = new ArrayList<>(pageSize);
						// The search manager is set up lazily. If it is still null after setup,
						// the search is skipped and an empty list is returned.
						if (SearchManagerProviderInstance.getInstance().getSearchManager() == null) {
							SearchManagerProviderInstance.getInstance().setupSearch();
							SearchManagerProviderInstance.getInstance().initializeSearchManager();
						}
						boolean isFreshSearch = false;
						// Missing or non-"true" values leave isFreshSearch false, which asks the
						// search manager for a further page rather than a new search.
						String isFreshSearchString = uri.getQueryParameter("isFirstPage");
						if(isFreshSearchString!=null) {
							isFreshSearch = Boolean.parseBoolean(isFreshSearchString);
						}
						// The feedType parameter is read here as a feed name such as
						// bookmarked/current and turned into an API path part.
						String feedTypePathPart = getFeedTypePathPart(uri.getQueryParameter("feedType"));
						if (SearchManagerProviderInstance.getInstance().getSearchManager() != null) {
							AnalyticsProviderInstance.getInstance().feedSearchStarted(searchTerm);
							List<SalesforceObject> searchResults = SearchManagerProviderInstance.getInstance().getSearchManager()
									.searchFeed(searchTerm, feedTypePathPart, feedSortOrder, pageSize, isFreshSearch);
							if(searchResults!=null) {
								for (SalesforceObject searchResultItem : searchResults) {
									FeedItemRow tempRow = new FeedItemRow();
									// Each raw search hit is mapped into a new row, using the
									// instance URL from the cached client info.
									Mapper.mapFeedItem(tempRow, searchResultItem.getRawData(), SalesforceClientProviderInstance.getInstance().getCachedClientInfo().getInstanceUrl().toString());
									tempFeedItemArray.add(tempRow);
								}
							}
						}
						res = tempFeedItemArray;
						break;
					default:
						LOGGER.logp(Level.WARNING, TAG, methodName, "Unknown URI type: " + uri.toString());
						throw new InvalidParameterException("Unknown uri type " + uri.toString());
				}
				// Icons are set before caching, so the cached rows store the same icon URL the
				// live cursor returns.
				populateIconUrl(res);
				//cache and create cursor based on returned data
				Cursor c = cacheAndCreateCursor(ctx, res, projection, tableName, uriType);

				// The FeedCursor wraps the matrix cursor and also carries the row objects, so
				// readers can get whole FeedItemRow values.
				FeedCursor cursor = new FeedCursor(c);
				data = cursor;
				cursor.setFeedItems(res);
				LOGGER.logp(Level.INFO, TAG, methodName, "returning feed of size " + cursor.getCount());
				return data;
			} catch (HttpJsonException httpException) {
				// A 404 on a detail means the post no longer exists. The code broadcasts that
				// error and deletes the cached row, then falls through to the offline lookup after
				// the try, which queries the id it just removed.
				if (uriType == FEED_DETAIL && httpException.getStatusCode()==HttpURLConnection.HTTP_NOT_FOUND){
					Intent i = ExceptionHelper.makeHttpJsonErrorIntent(httpException, ProviderDefs.PROVIDER_ERROR_FEED_ITEM_DOES_NOT_EXIST);	
					ctx.sendBroadcast(i);
					deleteCachedFeedDetail(uri.getLastPathSegment());
				} else {
					LOGGER.logp(Level.WARNING, TAG, methodName, "", httpException);
					// A 403 deletes the cached row keyed by the last path segment, whatever the
					// URI type.
					if (httpException.getStatusCode() == HttpURLConnection.HTTP_FORBIDDEN){
						deleteCachedFeedDetail(uri.getLastPathSegment());
					}
					// Other HTTP errors prefer cached rows; the error is reported only when the
					// cache has nothing.
					if (isCachedRequestType(uriType)){
						//check for offline hits
						data = getCachedData(uri, projection, selection, selectionArgs, sortOrder, tableName, uriType);
						if (data != null){
							return data;
						}
					}
					ExceptionHelper.handle(ctx, TAG, httpException);					
				}
			} catch (HttpAccess.NoNetworkException noNetworkException) {
				// Network failures return the cached result directly. For types without a cache
				// that result is null, not an empty cursor.
				data = getCachedDataWhenException(uri, selection, selectionArgs, sortOrder, uriType, tableName,
						projection, noNetworkException);
				return data;
			} catch (UnknownHostException unknownHostException) {
				data = getCachedDataWhenException(uri, selection, selectionArgs, sortOrder, uriType, tableName,
						projection, unknownHostException);
				return data;
			} catch (SQLiteException | IOException | ParseException | JSONException e) {
				data = getCachedDataWhenException(uri, selection, selectionArgs, sortOrder, uriType, tableName,
						projection, e);
				if (data != null) {
					return data;
				}
				ExceptionHelper.handle(ctx, TAG, e);					
			}
			//get offline data if possible
			if (isCachedRequestType(uriType)){
				data = getCachedData(uri, projection, selection, selectionArgs, sortOrder, tableName, uriType);
				if (data != null){
					return data;
				}
			}
			LOGGER.logp(Level.INFO, TAG, methodName, "returning feed of size 0");
			return new MatrixCursor(projection);
		}
		
	}

	/**
	 * Logs the exception and returns the cached cursor for cacheable types; for all other types it
	 * returns null.
	 */
	private Cursor getCachedDataWhenException(Uri uri, String selection, String[] selectionArgs, String sortOrder,
			int uriType, String tableName, String[] projection, Exception ex) {
		LOGGER.logp(Level.WARNING, TAG, "getCachedDataWhenException", "", ex);
		Cursor data = null;
		if (isCachedRequestType(uriType)) {
			data = getCachedData(uri, projection, selection, selectionArgs, sortOrder, tableName, uriType);
		}
		return data;
	}

	/**
	 * A null list is skipped. Otherwise each row gets the icon URI for its parent object type from
	 * DescribeThemeProvider.
	 */
	private void populateIconUrl(List<? extends FeedItemRow> res) {
		if (res!=null){
			for (FeedItemRow feedItem : res){
				feedItem.iconUrl = DescribeThemeProvider.getURIForSObjectType(feedItem.parentType, getContext().getContentResolver());
			}
		}
	}

	/**
	 * Maps the search feedType parameter to an API path part. For example "feedFilter/current"
	 * gives "to/me", while "current", null and any unknown value give "news/me".
	 */
	private static String getFeedTypePathPart(String feedType) {
		String feedTypePathPart = FEED_PATH_PART_WHAT_I_FOLLOW;
		if (TO_ME_URI.equals(feedType)) {
			feedTypePathPart = FEED_PATH_PART_TO_ME;
		} else if ("current".equals(feedType)) {
			feedTypePathPart = FEED_PATH_PART_WHAT_I_FOLLOW;
		} else if ("bookmarked/current".equals(feedType)) {
			feedTypePathPart = FEED_PATH_PART_BOOKMARKED;
		} else if ("allcompany/current".equals(feedType)) {
			feedTypePathPart = FEED_PATH_PART_ALL_COMPANY;
		}
		return feedTypePathPart;
	}

	/**
	 * Routes an offline read. Detail, record summary and tracked change URIs get their own
	 * queries; every other type reads its list table with the caller's selection.
	 */
	private Cursor getCachedData(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder, String tableName, int uriType) {
		if (uriType == FEED_DETAIL) {
			// A detail read ignores the caller's selection and filters on the id in the last path
			// segment.
			return getOfflineFeedList(uri, projection, "id=?",  new String[]{uri.getLastPathSegment()}, sortOrder, tableName);
		} else if (uriType == FEED_RECORD_SUMMARY) {
			return getOfflineRecordSummaryForFeed(uri);
		} else if (uriType == FEED_TRACKED_CHANGE) {
			return getOfflineTrackedChange(uri);
		} else {
			return getOfflineFeedList(uri, projection, selection, selectionArgs,
					sortOrder, tableName);
		}
	}
	
	/**
	 * Runs the delete in its own transaction. A SQLite error is logged, and because
	 * setTransactionSuccessful is then skipped, endTransaction in the finally block rolls the
	 * delete back.
	 */
	private void deleteCachedFeedDetail(String feedId){
		Context ctx = getContext();
		UserAccount account = getChatterProviderHelper().getUserAccount();
		String communityId = getChatterProviderHelper().getCommunityId();
		try {
			dbHelper.beginTransaction(ctx, account, communityId);
			dbHelper.execSQL(DELETE_FEED_STMT, new String[]{feedId}, ctx, account, communityId);
			dbHelper.setTransactionSuccessful(ctx, account, communityId);
		} catch (SQLiteException ex) {
			LOGGER.logp(Level.WARNING, TAG, "deleteCachedFeedDetail", "", ex);
		} finally {
			dbHelper.endTransaction(ctx, account, communityId);
		}
	}
	
	/**
	 * Always targets the main FeedItem table, by id, whatever list table the item was shown from.
	 */
	private static final String DELETE_FEED_STMT = "DELETE FROM " + FeedItem.DB_TABLE_NAME + " WHERE id=?";
	private Cursor getOfflineFeedList(Uri uri, String[] projection,
			String selection, String[] selectionArgs, String sortOrder, String tableName) {
		// A sort order from the caller wins. Otherwise sortOrder=LastModifiedDateDesc gives
		// "modifiedDate DESC", and any other or missing value gives "timestamp DESC".
		String sOrder = sortOrder;
		if (sOrder == null) {
			String feedSortOrder = uri.getQueryParameter("sortOrder");
			if (feedSortOrder != null) {
				switch (feedSortOrder) {
				case FeedItemProvider.FEEDSORT_CREATEMODIFIED_API_STRING:
					sOrder = "modifiedDate DESC";
					break;
				default:
					sOrder = getDefaultSortOrder();
					break;
				}
			} else {
				sOrder = getDefaultSortOrder();
				LOGGER.logp(Level.INFO, TAG, "getOfflineFeedList","Sort order wasn't specified using default");
			}

		}

		// A null cursor from the helper is passed on as null, so callers fall back to their empty
		// cursor.
		Cursor c = dbHelper.query(getContext(), getChatterProviderHelper()
				.getUserAccount(),
				getChatterProviderHelper().getCommunityId(), uri, tableName,
				projection, selection, selectionArgs, sOrder);
		if (c == null) {
			LOGGER.logp(Level.INFO, TAG, "getOfflineFeedList", "Returning null offline feed");
			return null;
		}
		List<FeedItemRow> feedItems = null;
		// feedItems stays null when the table has no matching rows; the FeedCursor then carries no
		// item list.
		if (c.moveToFirst()) {
			feedItems = new ArrayList<FeedItemRow>(c.getCount());
			do {
				feedItems.add(Cursors.toFeedItemRow(c));
			} while (c.moveToNext());
		}

		FeedCursor cursor = new FeedCursor(c);
		cursor.setFeedItems(feedItems);
		LOGGER.logp(Level.INFO, TAG, "getOfflineFeedList", "Feed query for return count " + c.getCount());

		FlatMergeCursor result = new FlatMergeCursor(cursor);

		return result;
	}

	private String getDefaultSortOrder() {
		return "timestamp DESC";
	}

	/**
	 * For detail/abc/recordsummary the segments are [detail, abc, recordsummary], so size()-2
	 * picks "abc" as the feed item id.
	 */
	private Cursor getOfflineRecordSummaryForFeed(Uri uri) {
		List<String> segments = uri.getPathSegments();
		String feedItemId = segments.get(segments.size() - 2);
		return dbHelper.query(getContext(), getChatterProviderHelper().getUserAccount(), getChatterProviderHelper().getCommunityId(), uri, RecordSummary.DB_TABLE_NAME,
				null, "feedItemId = ?", new String[]{feedItemId}, "displayOrder asc");
	}

	/**
	 * Uses the same id extraction as the record summary query, on detail/<id>/trackedchange.
	 */
	private Cursor getOfflineTrackedChange(Uri uri) {
		List<String> segments = uri.getPathSegments();
		String feedItemId = segments.get(segments.size() - 2);
		return dbHelper.query(getContext(), getChatterProviderHelper().getUserAccount(), getChatterProviderHelper().getCommunityId(), uri, TrackedChange.DB_TABLE_NAME,
				null, "feedItemId = ?", new String[]{feedItemId}, "displayOrder asc");
	}

	/**
	 * Builds the cursor returned to the caller from the remote rows and, depending on the type,
	 * also writes them to the cache. Each cell is read from the row's content values by column
	 * name, so a column with no value becomes null.
	 */
	private Cursor cacheAndCreateCursor(Context ctx,
			List<? extends FeedItemRow> wireFeedList, String[] projection, String tableName, int uriType) {
		// Current-feed types clear their table first, so a refresh replaces the cached list
		// instead of growing it.
		if (isCachedFeedRequestType(uriType)){
			deleteCachedData(tableName);
		}
		MatrixCursor c = new MatrixCursor(projection, wireFeedList.size());
		for (FeedItemRow currWireFeed : wireFeedList){
			MatrixCursor.RowBuilder b = c.newRow();
			Map<String, Object> cv = currWireFeed.getContentValues();
			for (String col : projection) {
				b.add(cv.get(col));
			}
			if (isCachedFeedRequestType(uriType)){
				dbHelper.insertDataRow(ctx, getChatterProviderHelper()
						.getUserAccount(), getChatterProviderHelper().getCommunityId(), currWireFeed, cv, tableName);
				// Record-create events and approval posts carry record summaries, and
				// tracked-change posts carry change rows; each kind is stored in its own table.
				if (currWireFeed.feedItemType.equals(FeedItemType.CREATE_RECORD_EVENT) || currWireFeed.feedItemType.equals(FeedItemType.APPROVAL_POST)){
					cacheRecordSummaries(currWireFeed);
				} else if (currWireFeed.feedItemType.equals(FeedItemType.TRACKED_CHANGE)){
					cacheTrackedChanges(currWireFeed);
				}
			} else if (uriType == FEED_DETAIL){
				cacheFeedDetail(cv, currWireFeed, tableName);
			}
		}
		
		return c;
	}
	
	/**
	 * The record summary and tracked change tables are cleared along with the list table. Their
	 * rows are keyed by feed item id, not by list, so refreshing one list drops the child rows of
	 * every list.
	 */
	private void deleteCachedData(String tableName){
		Context ctx = getContext();
		UserAccount account = getChatterProviderHelper().getUserAccount();
		String communityId = getChatterProviderHelper().getCommunityId();
		try {
			dbHelper.beginTransaction(ctx, account, communityId);
			dbHelper.execSQL("DELETE FROM " + tableName, null, ctx, account, communityId);
			dbHelper.execSQL("DELETE FROM " + RecordSummary.DB_TABLE_NAME, null, ctx, account, communityId);
			dbHelper.execSQL("DELETE FROM " + TrackedChange.DB_TABLE_NAME, null, ctx, account, communityId);
			dbHelper.setTransactionSuccessful(ctx, account, communityId);
		} catch (SQLiteException ex) {
			LOGGER.logp(Level.WARNING, TAG, "deleteCachedData", "", ex);
		} finally {
			dbHelper.endTransaction(ctx, account, communityId);
		}
	}

	/**
	 * cacheFeedDetail uses this only to test whether the id already exists; it reads the row
	 * count, never the selected columns.
	 */
	static final String FEED_CHECK_STMT = "SELECT "+"commentsCount"+","+
		"contentVersionId"+","+
		"renditionUrl"+","+
		"countLikes"+","+
		"isLikedByCurrentUser"+","+
		"isActorExternal"+","+
		"isParentExternal"+
		" FROM "+FeedItem.DB_TABLE_NAME+" WHERE id=?";

	private static final String COMMA = ",";
	private static final String EQUALS_QUESTION = "=?";
	private static final String EQUALS_QUESTION_COMMA = EQUALS_QUESTION + COMMA;
	/**
	 * Eleven SET placeholders followed by the id. The argument array in cacheFeedDetail must keep
	 * exactly this order.
	 */
	static final String UPDATE_STMT = "UPDATE " + FeedItem.DB_TABLE_NAME + " SET " +
			"commentsCount" + EQUALS_QUESTION_COMMA +
			"contentVersionId" + EQUALS_QUESTION_COMMA +
			"contentImagePreviewUriString" + EQUALS_QUESTION_COMMA +
			"renditionUrl" + EQUALS_QUESTION_COMMA +
			"countLikes" + EQUALS_QUESTION_COMMA +
			"isLikedByCurrentUser" + EQUALS_QUESTION_COMMA +
			"pollChoiceId" + EQUALS_QUESTION_COMMA +
			"pollChoices" + EQUALS_QUESTION_COMMA +
			"pollMyChoiceId" + EQUALS_QUESTION_COMMA +
			"pollVoteCount" + EQUALS_QUESTION_COMMA +
			"pollVoteCountRatio" + EQUALS_QUESTION +
			" WHERE id=?";

	/**
	 * Updates the mutable columns of an already-cached item, or inserts the row when the id is not
	 * cached. The existence check and the write share one transaction, and the check cursor is
	 * closed in finally.
	 */
	private void cacheFeedDetail(Map<String, Object> cv, FeedItemRow currWireFeed, String tableName) {
		Cursor c  = null;
		Context ctx = getContext();
		UserAccount account = getChatterProviderHelper().getUserAccount();
		String communityId = getChatterProviderHelper().getCommunityId();
		try {
			c = dbHelper.rawQuery(ctx, account, communityId, FEED_CHECK_STMT, new String[]{currWireFeed.id});
			dbHelper.beginTransaction(ctx, account, communityId);
			if (c!= null && c.getCount() > 0){
				// isEmptyTrimmed is true when there is no rendition URL, so the renditionUrl
				// column is written as 0 for an empty URL and 1 otherwise.
				boolean feedHasImagePreview = !TextUtil.isEmptyTrimmed((String) cv.get("renditionUrl"));
				// Arguments follow UPDATE_STMT's column order, with the id last for the WHERE
				// clause.
				dbHelper.execSQL(UPDATE_STMT,
						new Object[] {
						(Integer)cv.get("commentsCount"),
						(String)cv.get("contentVersionId"),
						(String)cv.get("contentImagePreviewUriString"),
						feedHasImagePreview ? 1:0,
						(Integer)cv.get("countLikes"),
						(Boolean)cv.get("isLikedByCurrentUser"),
						(String)cv.get("pollChoiceId"),
						(String)cv.get("pollChoices"),
						(String)cv.get("pollMyChoiceId"),
						(Integer)cv.get("pollVoteCount"),
						(String)cv.get("pollVoteCountRatio"),
						currWireFeed.id}, ctx, account, communityId);
			} else {
				dbHelper.insertDataRow(ctx, account, communityId, currWireFeed, cv, tableName);
			}
			dbHelper.setTransactionSuccessful(ctx, account, communityId);
		} catch(SQLiteException ex) {
			LOGGER.logp(Level.WARNING, TAG, "cacheFeedDetail", "", ex);
		} finally {
			dbHelper.endTransaction(ctx, account, communityId);
			if (c != null){
				c.close();
			}
		}
	}
	/**
	 * An empty or null list returns from inside the try. finally then ends the transaction without
	 * marking it successful, which is harmless because nothing was written.
	 */
	private void cacheRecordSummaries(FeedItemRow feedItemRow) {
		Context ctx = getContext();
		UserAccount account = getChatterProviderHelper().getUserAccount();
		String communityId = getChatterProviderHelper().getCommunityId();
		try {
			dbHelper.beginTransaction(ctx, account, communityId);
			List<RecordSummary> summaries = feedItemRow.createRecordEventItems;
			int numSummaries = (summaries != null) ? summaries.size() : 0;
			if (numSummaries == 0) {
				return;
			}

			for (RecordSummary summary : summaries) {
				dbHelper.insertDataRow(ctx, account, communityId, summary, summary.getContentValues());
			}
			dbHelper.setTransactionSuccessful(ctx, account, communityId);
		} catch(SQLiteException ex) {
			LOGGER.logp(Level.WARNING, TAG, "insertSections", "", ex);
		} finally {
			dbHelper.endTransaction(ctx, account, communityId);
		}
	}

	/**
	 * Same transaction pattern as cacheRecordSummaries, applied to the item's tracked changes.
	 */
	private void cacheTrackedChanges(FeedItemRow feedItemRow) {
		Context ctx = getContext();
		UserAccount account = getChatterProviderHelper().getUserAccount();
		String communityId = getChatterProviderHelper().getCommunityId();
		try {
			dbHelper.beginTransaction(ctx, account, communityId);
			List<TrackedChange> changes = feedItemRow.trackedChangeItems;
			int numChanges = (changes != null) ? changes.size() : 0;
			if (numChanges == 0) {
				return;
			}

			for (TrackedChange change : changes) {
				dbHelper.insertDataRow(ctx, account, communityId, change, change.getContentValues());
			}
			dbHelper.setTransactionSuccessful(ctx, account, communityId);
		} catch(SQLiteException ex) {
			LOGGER.logp(Level.WARNING, TAG, "insertSections", "", ex);
		} finally {
			dbHelper.endTransaction(ctx, account, communityId);
		}
	}

	/**
	 * The server delete runs first. If it throws, the local cache is left untouched and 0 is
	 * returned.
	 */
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		Context ctx = getContext();
		try {
			SalesforceRemoteClient client = SalesforceClientProviderInstance.getInstance().peekSalesforceRemoteClient(ctx);
			if (client == null) {
				return 0;
			}
			UserAccount account = getChatterProviderHelper().getUserAccount();
			String communityId = getChatterProviderHelper().getCommunityId();
			String feedItemId = uri.getLastPathSegment();
			client.deleteFeedItem(feedItemId);
			// The id is read back from the cached row before deleting, so a missing row simply
			// skips the local delete.
			Cursor c = dbHelper.query(ctx, account, communityId, uri, FeedItem.DB_TABLE_NAME, null, "id"+EQUALS_QUESTION, new String[]{feedItemId}, null);
			if (c!= null){
				try {
					if (c.moveToFirst()){
						String fid = c.getString(c.getColumnIndex("id"));
						dbHelper.beginTransaction(ctx, account, communityId);
						try {
							dbHelper.execSQL(DELETE_FEED_STMT, new String[]{fid}, ctx, account, communityId);
							dbHelper.setTransactionSuccessful(ctx, account, communityId);
						} finally { 
							dbHelper.endTransaction(ctx, account, communityId);
						}
					}
				} finally {
					c.close();
				}
			}
			// Returns 1 whenever the server delete succeeded, even if no cached row existed.
			return 1;
		} catch (IOException | ClientManager.AccountInfoNotFoundException ex) {
			LOGGER.logp(Level.WARNING, TAG, "delete", "", ex);
			ExceptionHelper.handle(ctx, TAG, ex);
		} catch (HttpJsonException e) {
			// 403, 500 and 400 are broadcast as an unable-to-delete error; only a 400 adds the
			// server message as an extra.
			if (e.getStatusCode() == HttpURLConnection.HTTP_FORBIDDEN || e.getStatusCode()==HttpURLConnection.HTTP_INTERNAL_ERROR || e.getStatusCode() == HttpURLConnection.HTTP_BAD_REQUEST) {
				Intent i = ExceptionHelper.makeHttpJsonErrorIntent(e, ProviderDefs.PROVIDER_ERROR_UNABLE_TO_DELETE_POST);
				if (e.getStatusCode() == HttpURLConnection.HTTP_BAD_REQUEST) {
					i.putExtra(ProviderDefs.PROVIDER_ERROR_EXTRA_MESSAGE.getUri(), e.getMessage());
				}
				ctx.sendBroadcast(i);
			} else {
				LOGGER.logp(Level.WARNING, TAG, "delete", "", e);
				ExceptionHelper.handle(ctx, TAG, e);
			}
		}		
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		// No MIME type is published for any URI.
		return null;
	}

	/**
	 * Lists nonzero deltas for one tracked path. For example offsets/FEED_CURRENT looks up the key
	 * "offsets/FEED_CURRENT" and emits one (id, delta) row per item; an unknown key gives an empty
	 * cursor.
	 */
	private Cursor fetchOffsets(Uri uri) {
		LOGGER.logp(Level.INFO, TAG, "fetchOffsets", "Fetch offsets returning " + commentCountOffsets);
		MatrixCursor mc = new MatrixCursor(new String[]{"id", "commentsCount"});
		String key = OFFSET_KEY + uri.getLastPathSegment();
		if (commentCountOffsets.containsKey(key)){
			for (Map.Entry<String, AtomicInteger> e : commentCountOffsets.get(key).entrySet()) {
				int offset = e.getValue().get();
				if (offset != 0){
					MatrixCursor.RowBuilder b = mc.newRow();
					b.add(e.getKey());
					b.add(offset);
				}
			}
		}
		return mc;
	}

	/**
	 * Adds the delta to every tracked map, not just one. For example, inserting +2 and then +3 for
	 * id "a" leaves 5 under "a" in each map. A zero delta or a missing id skips the update, but
	 * every tracked path is still notified.
	 */
	private Uri insertOffset(ContentValues cv){
		String fid = cv.getAsString("id");
		int offset = cv.getAsInteger("commentsCount_Offset");
		if (offset != 0 && fid != null) {
			for (Map.Entry<String, ConcurrentHashMap<String, AtomicInteger>> currMap  : commentCountOffsets.entrySet()) {
				AtomicInteger v = currMap.getValue().putIfAbsent(fid, new AtomicInteger(offset));
				if (v!=null){
					v.addAndGet(offset);
				}
			}
		}
		// Each tracked offsets URI is notified so observers re-run fetchOffsets.
		for (String trackedUri : commentCountOffsets.keySet()){
			Uri u = Uri.withAppendedPath((Uris.getAuthorityUri("com.salesforce.chatter.provider.FeedItem")), trackedUri);
			getContext().getContentResolver().notifyChange(u, null);
		}
		// Offsets get no row URI; null is always returned on this path.
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// Offset inserts are handled in memory; every other URI creates a post on the server.
		if (matcher.match(uri) == COMMENT_OFFSETS){
			return insertOffset(values);
		} else {
			Context context = getContext();
			try {
				SalesforceRemoteClient client = SalesforceClientProviderInstance.getInstance().peekSalesforceRemoteClient(context);
				if (client == null) {
					return null;
				}
				FeedItemRow insertedRow = null;
				String type = values.getAsString("feedItemType");
				String text = values.getAsString("text");
				String url = values.getAsString("linkUrl");
				String urlName = values.getAsString("linkTitle");
				String originalPosterId = values.getAsString("originalFeedItemId");
				String pid =values.getAsString("parentId");
				// Without a parent id, the post goes to the current user's own feed.
				if (pid==null){
					pid=client.getUserId();
				}
				// A reshare is checked first, so originalFeedItemId takes priority over
				// feedItemType.
				if (originalPosterId != null) {
					insertedRow = client.addRechatItem(pid, originalPosterId, text);
				} else if (type.equals(FeedItemType.TEXT_POST.name())){
					insertedRow = client.addTextFeedItem(pid, text);					
				} else if (type.equals(FeedItemType.CONTENT_POST.name())){
					String contentTitle = values.getAsString("contentTitle");
					// Without a document id, a new file is uploaded from the local path in
					// contentImagePreviewUriString. Otherwise the existing document and repository
					// ids are attached.
					if (values.getAsString("contentDocumentId")==null){
						insertedRow = client.addFileFeedItem(pid, text, contentTitle, null, null, new File(values.getAsString("contentImagePreviewUriString")));
					} else {
						insertedRow = client.addFileFeedItem(pid, text, contentTitle, values.getAsString("contentDocumentId"), values.getAsString("repositoryId"), null);
					}
				} else if (type.equals(FeedItemType.LINK_POST.name())) {
					insertedRow = client.addLinkFeedItem(pid, url, text, urlName);
				}
				// Only posts on the current user's own feed are written to the local cache.
				if (pid != null && pid.equals(client.getUserId())){
					dbHelper.insertDataRow(context, getChatterProviderHelper().getUserAccount(), getChatterProviderHelper().getCommunityId(), insertedRow, null);
				}
				Uri result = null;
				if (insertedRow!=null){
					String id = insertedRow.id;	
					// The returned URI has the form sfdc/<newId>/<parentId> and is notified so
					// observers refresh.
					result = Uri.withAppendedPath((Uris.getAuthorityUri("com.salesforce.chatter.provider.FeedItem")), "sfdc"+"/"+id+"/"+pid);
					context.getContentResolver().notifyChange(result, null);
				}
				return result;
			} catch (IOException | ClientManager.AccountInfoNotFoundException ex) {
				LOGGER.logp(Level.WARNING, TAG, "insert", "", ex);
				ExceptionHelper.handle(context, TAG, ex);
			} catch (HttpJsonException e) {
				// 404, 500, 403 and 400 are broadcast as an unable-to-create error; other codes go
				// to the general handler.
				if (e.getStatusCode() == HttpURLConnection.HTTP_NOT_FOUND || e.getStatusCode() == HttpURLConnection.HTTP_INTERNAL_ERROR || e.getStatusCode() == HttpURLConnection.HTTP_FORBIDDEN|| e.getStatusCode() == HttpURLConnection.HTTP_BAD_REQUEST){
					Intent i = ExceptionHelper.makeHttpJsonErrorIntent(e, ProviderDefs.PROVIDER_ERROR_UNABLE_TO_CREATE_POST);
					context.sendBroadcast(i);					
				} else {
					LOGGER.logp(Level.WARNING, TAG, "insert", "", e);
					ExceptionHelper.handle(context, TAG, e);
				}
			}
			return null;
		}
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		
		// Only the poll and bookmark patterns change anything; any other URI returns 0.
		switch (matcher.match(uri)) {
		case FEED_POLL:
			String feedItemId = values.getAsString("id");
			String myChoiceId = values.getAsString("pollMyChoiceId");

			try {
				SalesforceRemoteClient client = SalesforceClientProviderInstance.getInstance().peekSalesforceRemoteClient(getContext());
				if (client == null){
					return 0;
				}
				client.patchVote(feedItemId, myChoiceId);
			} catch (IOException | HttpJsonException ex) {
				LOGGER.logp(Level.WARNING, TAG, "updatePoll", "error making mocha call", ex);
			}
			// Once a client exists, this returns 1 whether or not the vote call threw.
			return 1;
		case FEED_BOOKMARK:
			feedItemId = values.getAsString("id");

			try {
				SalesforceRemoteClient client = SalesforceClientProviderInstance.getInstance().peekSalesforceRemoteClient(getContext());
				if (client == null){
					return 0;
				}
				// The value is the current state, so true removes the bookmark and false adds it.
				boolean isBookmarked = values.getAsBoolean("isBookmarkedByCurrentUser");							
				if (isBookmarked) {
					client.removeBookmark(feedItemId);
				} else {
					client.addBookmark(feedItemId);
				}
				Context context = getContext();
				// Observers of the item's detail URI are told to reload after the bookmark change.
				context.getContentResolver().notifyChange(Uris.feedDetailUri(values.getAsString("id")), null);
				return 1;
			} catch (IOException | HttpJsonException ex) {
				LOGGER.logp(Level.WARNING, TAG, "updateBookmark", "error making mocha call", ex);
			}
			return 0;
		}
		return 0;
	}
	
	/**
	 * Types that can be answered from the local database when offline or on a cache call.
	 */
	private boolean isCachedRequestType(int requestType){
		return requestType == FEED_CURRENT || requestType == FEED_TO_ME_CURRENT || requestType == FEED_DETAIL || requestType == FEED_POLL || requestType == FEED_ALL_COMPANY_CURRENT || requestType == FEED_RECORD_SUMMARY || requestType == FEED_TRACKED_CHANGE;
	}
	
	/**
	 * The subset whose remote results replace a whole cached list table in cacheAndCreateCursor.
	 */
	private boolean isCachedFeedRequestType(int requestType){
		return requestType == FEED_CURRENT || requestType == FEED_TO_ME_CURRENT || requestType == FEED_ALL_COMPANY_CURRENT || requestType == FEED_POLL;
	}
	
	/**
	 * Only cached list types and details have a table; every other type gets null. A detail picks
	 * the list table named by the feedType ordinal, and an ordinal that matches no list leaves it
	 * null.
	 */
	private String getTableName(int requestType, Uri uri){
		String tableName = null;
		if (requestType == FEED_CURRENT) {
			tableName = FeedItem.DB_TABLE_NAME;
		} else if (requestType == FEED_TO_ME_CURRENT) {
			tableName = FeedListType.TO_ME.getTableName();
		} else if (requestType == FEED_ALL_COMPANY_CURRENT) {
			tableName = FeedListType.ALL_COMPANY.getTableName();
		} else if (requestType == FEED_POLL) {
			tableName = FeedListType.BOOKMARKED.getTableName();
		} else if (requestType == FEED_DETAIL){
			int feedType = getFeedType(uri);
			if (feedType == FeedListType.ALL_COMPANY.ordinal()){
				tableName = FeedListType.ALL_COMPANY.getTableName();
			} else if (feedType == FeedListType.BOOKMARKED.ordinal()){
				tableName = FeedListType.BOOKMARKED.getTableName();
			} else if (feedType == FeedListType.TO_ME.ordinal()){
				tableName = FeedListType.TO_ME.getTableName();
			} else if (feedType == FeedListType.MY_CHATTER.ordinal()){
				tableName = FeedListType.MY_CHATTER.getTableName();
			}
		}
		return tableName;
	}
	
	/**
	 * Reads feedType as an integer ordinal of FeedListType and defaults to MY_CHATTER when it is
	 * absent; a non-numeric value makes Integer.parseInt throw NumberFormatException.
	 */
	public static int getFeedType(Uri uri){
		String feedType = uri.getQueryParameter("feedType");
		return feedType == null ? FeedListType.MY_CHATTER.ordinal() : Integer.parseInt(feedType);
	}

	/**
	 * Clears every table this provider caches for one account and community; a null account does
	 * nothing.
	 */
	public static void emptyTables(Context context, UserAccount account, String communityId) {
		if (account != null){
			ScopedDBOperationsHelper.getInstance().emptyTable(context, account, communityId, FeedItem.DB_TABLE_NAME);
			ScopedDBOperationsHelper.getInstance().emptyTable(context, account, communityId, "ToMe");
			ScopedDBOperationsHelper.getInstance().emptyTable(context, account, communityId, "AllCompany");
			ScopedDBOperationsHelper.getInstance().emptyTable(context, account, communityId, "Bookmarked");
			ScopedDBOperationsHelper.getInstance().emptyTable(context, account, communityId, RecordSummary.DB_TABLE_NAME);
			ScopedDBOperationsHelper.getInstance().emptyTable(context, account, communityId, TrackedChange.DB_TABLE_NAME);
		}
	}
}
