/*
 * Exposes the people who liked a feed item or comment, and people search results, as a content
 * provider, and uses insert and delete on the liker URIs to like or unlike. Each query maps the
 * matched URI to one SalesforceRemoteClient call and builds the cursor through
 * ChatterProviderHelper. A like or unlike first calls the remote API. It then writes the like id,
 * the like flag and a +1 or -1 count change into the local FeedItem table, and notifies observers
 * of the URI. Failures are logged and give a null cursor, a null URI or a delete count of 0.
 */
package com.salesforce.contentproviders;

import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.androidsdk.auth.HttpAccess;
import com.salesforce.contentproviders.database.BundledMatrixCursor;
import com.salesforce.mocha.HttpJsonException;
import com.salesforce.mocha.data.BasePerson;
import com.salesforce.mocha.data.FeedItem;
import com.salesforce.salesforceremoteapi.SalesforceRemoteClient;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class BasePersonProvider extends ChatterProvider {

    protected static final String TAG = BasePersonProvider.class.getSimpleName();

    /**
     * Match codes for the URI patterns registered below: '*' matches any single segment (the feed
     * item, comment or search term) and '#' matches a numeric page.
     */
    private static final int LIKERS = 9;
    private static final int LIKERS_PAGE = 10;
    private static final int COMMENT_LIKERS = 11;
    private static final int COMMENT_LIKERS_PAGE = 12;
    private static final int PEOPLE_SEARCH = 7;
    private static UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);

    public static final int PAGE_SIZE = 25;

    /**
     * Assigned in onCreate; query and updateLike both log through it.
     */
    private static Logger logger;


    static {
        matcher.addURI("com.salesforce.chatter.provider.BasePerson", "likers/*", LIKERS);
        matcher.addURI("com.salesforce.chatter.provider.BasePerson", "likers/*/page/#", LIKERS_PAGE);
        matcher.addURI("com.salesforce.chatter.provider.BasePerson", "comments/likers/*", COMMENT_LIKERS);
        matcher.addURI("com.salesforce.chatter.provider.BasePerson", "comments/likers/*/page/#", COMMENT_LIKERS_PAGE);
        matcher.addURI("com.salesforce.chatter.provider.BasePerson", "search/*", PEOPLE_SEARCH);
    }

    @Override
    public boolean onCreate() {
        initLogger();
        return true;
    }

	@SuppressFBWarnings(justification="if app crashes, onCreate can get called too soon for static init")
    private void initLogger() {
        logger = LogFactory.getLogger(BasePersonProvider.class);
    }

    @Override
    public Cursor query(Uri uri, String[] projection,
            String selection, String[] selectionArgs, String sortOrder) {
        BundledMatrixCursor cursor = null;
        try
        {
            SalesforceRemoteClient salesforceRemoteClient = SalesforceClientProviderInstance.getInstance().peekSalesforceRemoteClient(getContext());
            if (salesforceRemoteClient == null)
            {
                return cursor;
            }
            int uriType = matcher.match(uri);
            int pageSize = getPageSize(uri, PAGE_SIZE);
            List<BasePerson> res = null;
            switch (uriType)
            {
                case LIKERS:
                    // No page number is passed for the unpaged form, and the final false selects
                    // feed-item likers rather than comment likers.
                    res = salesforceRemoteClient.getLikers(uri.getLastPathSegment(), pageSize, null, false);
                    break;
                case LIKERS_PAGE:
                    // For "likers/{id}/page/{n}" segment 1 is the id and the last segment is n.
                    // For "comments/likers/{id}/page/{n}" the id is segment 2; getLikers
                    // receives the comment flag separately.
                    res = salesforceRemoteClient.getLikers(uri.getPathSegments().get(1), pageSize, Integer.valueOf(uri.getLastPathSegment()), false);
                    break;
                case COMMENT_LIKERS:
                    res = salesforceRemoteClient.getLikers(uri.getLastPathSegment(), pageSize, null, true);
                    break;
                case COMMENT_LIKERS_PAGE:
                    // Integer.valueOf parses the '#' segment; a digit string beyond int range
                    // throws NumberFormatException, which neither catch below handles.
                    res = salesforceRemoteClient.getLikers(uri.getPathSegments().get(2), pageSize, Integer.valueOf(uri.getLastPathSegment()), true);
                    break;
                case PEOPLE_SEARCH:
                    // The search term is the decoded last segment, and offset 0 fetches only the
                    // first page.
                    res = salesforceRemoteClient.getPeople(uri.getLastPathSegment(), pageSize, 0);
                    break;
                default:
                    logger.logp(Level.WARNING, TAG, "query", "Unknown request [" + uri.toString() + "]");
                    throw new MalformedURLException("Unknown request [" + uri.toString() + "]");
            }
            ChatterProviderHelper cpHelper = getChatterProviderHelper();
            cursor = cpHelper.makeCursor(projection, res);

        }
        catch (HttpJsonException e)
        {
            logger.logp(Level.WARNING, TAG, "query", "", e);
            ExceptionHelper.handle(getContext(), TAG, e);
        }
        catch (IOException e)
        {
            logger.logp(Level.WARNING, TAG, "query", "", e);
            ExceptionHelper.handle(getContext(), TAG, e);
        }

        return cursor;
    }

    @Override
    public int delete(Uri url, String where, String[] whereArgs) {

        // A non-null result means the remote unlike and the local update both ran; any other URI
        // or a failure gives 0.
        Uri res = updateLike(url, false);

        return (res != null) ? 1 : 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * The count is adjusted relative to its stored value rather than overwritten: a like adds 1
     * and an unlike subtracts 1. The bound values are the like id, the boolean flag, the delta and
     * the feed item id, in that order.
     */
    private static final String UPDATE_LIKE_INFO_FOR_FEED_ID = "UPDATE "+FeedItem.DB_TABLE_NAME+" SET myLikeId=?, isLikedByCurrentUser=?, countLikes=countLikes+ ? WHERE id=?";

    private void updateDbLikeInfo(String feedItemId, String myLikeId, boolean isLiked, int countChange) {
        ScopedDBOperationsHelper.getInstance().execSQL(UPDATE_LIKE_INFO_FOR_FEED_ID, new Object[]{myLikeId, isLiked, countChange, feedItemId}, getContext(), AppObjectsProviderInstance.getInstance().getUserAccount(), AppObjectsProviderInstance.getInstance().getCommunityId());
    }

    private Uri updateLike(Uri url, boolean isLike) {
        int uriType = matcher.match(url);
        // Paged liker URIs do not match here, so they fall into the else branch and are only
        // logged.
        boolean isComment = uriType == COMMENT_LIKERS;
        Uri uri = null;
        if (uriType == LIKERS || isComment) {
            String feedId = url.getLastPathSegment();
            String likeId = url.getEncodedQuery();
            //if '?' is in path, the part after the '?' is the like id
            if (feedId.contains("?")) {
                int id = feedId.indexOf('?');
                likeId = feedId.substring(id + 1, feedId.length());
                feedId = feedId.substring(0, id);
            }
            try {
                SalesforceRemoteClient salesforceRemoteClient = SalesforceClientProviderInstance.getInstance().peekSalesforceRemoteClient(getContext());
                if (salesforceRemoteClient == null)
                {
                    return uri;
                }

                Uri.Builder ub;
                // Liking discards the incoming like id and returns a URI whose query is the new
                // like id from the server, so a later delete can use it.
                if (isLike) {
                    likeId = salesforceRemoteClient.like(feedId, isComment);
                    ub = url.buildUpon().clearQuery();
                    ub.encodedQuery(likeId);
                    uri = ub.build();
                } else {
                    // Unliking returns the URI as given, still carrying the like id that was
                    // removed.
                    salesforceRemoteClient.unlike(likeId, isComment);
                    uri = url;
                }
                // Runs only after the remote call succeeded; if like or unlike throws, uri stays
                // null and neither the database nor observers are touched.
                updateDbLikeInfo(feedId, likeId, isLike, isLike ? 1 : -1);
                getContext().getContentResolver().notifyChange(uri, null);


            } catch (HttpAccess.NoNetworkException e) {
				logger.logp(Level.WARNING, TAG, "updateLike", "No network available.");
            } catch (HttpJsonException e) {
				logger.logp(Level.WARNING, TAG, "updateLike", "error making mocha call", e);
            } catch (IOException e) {
				logger.logp(Level.WARNING, TAG, "updateLike", "error making mocha call", e);
            }
        } else {
        	logger.logp(Level.WARNING, TAG, "updateLike", uriType + " Cannot handle Uri of " + url.toString());
        }
        return uri;
    }

    @Override
    public Uri insert(Uri url, ContentValues initialValues) {
        // Returns the liker URI with the new like id as its query, or null on failure or an
        // unsupported URI.
        return updateLike(url, true);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

}
