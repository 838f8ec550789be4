/*
 * Serves lists of people through content URIs by calling the network client. The lists are the
 * people a user follows, a user's followers, all people, a keyword search, and the likers of a
 * feed item or comment. Each URI may end in a page number and may carry a pageSize query
 * parameter. query matches the URI, makes one client call and turns the returned list into a
 * MatrixCursor shaped by the caller's projection; rows that ask to be replicated are also written
 * to the local database. insert and delete reuse the unpaged likers URI to like or unlike that
 * item on the server, then adjust the cached feed item's like flag and count. Failures are logged
 * and reported, and the caller gets null or 0 instead of an exception.
 */
package com.salesforce.chatter.provider;

import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.salesforce.auth.ClientManager;
import com.salesforce.chatter.localdb.DBOperations;
import com.salesforce.mocha.MochaClient;
import com.salesforce.mocha.data.FeedItem;
import com.salesforce.util.ChatterLoggingUtil;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * ContentProvider for loading people (following, followers, search results and likers).
 * <p>
 * Notes:
 * <ul>
 * <li>This provider is not very CP like in that it does not guarantee CRUD operations map to the natural place.  
 * <li>For instance, callers insert Likes with the same URI its fetches.  Callers delete Likes with the same
 * Uri its inserts.
 * </ul>
 * </p>
 */
public class BasePersonProvider extends ChatterProvider {

    /**
     * Default number of people per request when the URI has no pageSize query parameter.
     */
    public static final int PAGE_SIZE = 25;
    
    //these are for managing the query method
    private static UriMatcher matcher;
    /**
     * Match codes for the table below; each list has a pair: the unpaged form and the form ending
     * in "page/#".
     */
    private static final int FOLLOWING_ENTITY = 1;
    private static final int FOLLOWING_ENTITY_PAGE = 2;
    private static final int FOLLOWERS_ENTITY = 3;
    private static final int FOLLOWERS_ENTITY_PAGE = 4;
    private static final int PEOPLE_ALL = 5;
    private static final int PEOPLE_ALL_PAGE = 6;
    private static final int PEOPLE_SEARCH = 7;
    private static final int PEOPLE_SEARCH_PAGE = 8;
    private static final int LIKERS = 9;
    private static final int LIKERS_PAGE = 10;
    
    /**
     * Set in onCreate; query and updateLike log through it.
     */
    private Logger logger;
 
    
    static {
        //these are for managing the query method
        matcher = new UriMatcher(UriMatcher.NO_MATCH);
        //following
        matcher.addURI("com.salesforce.chatter.provider.BasePerson", "following/*", FOLLOWING_ENTITY);
        // "*" matches one path segment, here a user id or "self", and "#" matches a numeric page,
        // as in following/self/page/2.
        matcher.addURI("com.salesforce.chatter.provider.BasePerson", "following/*/page/#", FOLLOWING_ENTITY_PAGE);
        //followers
        matcher.addURI("com.salesforce.chatter.provider.BasePerson", "followers/*", FOLLOWERS_ENTITY);
        matcher.addURI("com.salesforce.chatter.provider.BasePerson", "followers/*/page/#", FOLLOWERS_ENTITY_PAGE);
        
        //all people
        matcher.addURI("com.salesforce.chatter.provider.BasePerson", "search", PEOPLE_ALL);
        // The all-people list has no keyword segment, so its page number is the third segment, as
        // in search/page/3.
        matcher.addURI("com.salesforce.chatter.provider.BasePerson", "search/page/#", PEOPLE_ALL_PAGE);
        //keyword search
        matcher.addURI("com.salesforce.chatter.provider.BasePerson", "search/*", PEOPLE_SEARCH);
        matcher.addURI("com.salesforce.chatter.provider.BasePerson", "search/*/page/#", PEOPLE_SEARCH_PAGE);
        
        //likers
        matcher.addURI("com.salesforce.chatter.provider.BasePerson", "likers/*", LIKERS);
        matcher.addURI("com.salesforce.chatter.provider.BasePerson", "likers/*/page/#", LIKERS_PAGE);
        // Comment likers share the feed item codes, so query, insert and delete treat both the
        // same way; only the id's position in the path differs.
        matcher.addURI("com.salesforce.chatter.provider.BasePerson", "comments/likers/*", LIKERS);
        matcher.addURI("com.salesforce.chatter.provider.BasePerson", "comments/likers/*/page/#", LIKERS_PAGE);
    }
    
    @Override
    public boolean onCreate() {
        logger = ChatterLoggingUtil.getInstance(getContext()).getLogger();
        return super.onCreate();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String where, String whereArgs[], String sort) {
        // Stays null when the URI is unknown or any step throws, and null is then what the caller
        // receives.
        MatrixCursor ret = null;
        try {
            // The client is looked up on every query; anything it throws is handled by the catch
            // below.
            MochaClient mc = ClientManager.peekMochaClient(getContext());
    
            List<? extends ContentValuesProvider> rawPeople = null;
            switch (matcher.match(uri)) {
                case FOLLOWING_ENTITY:
                    {
                        // The pageSize parameter is parsed as an integer; a non-numeric value
                        // throws and ends in a null cursor.
                        int pageSize = ChatterProvider.getPageSize(uri, PAGE_SIZE);
                        // The unpaged form starts at page 0, and "self" is swapped for the
                        // signed-in user's id, so following/self lists the current user's follows.
                        rawPeople = mc.getBasePersonFollowing(resolveSelf(mc,uri.getLastPathSegment()),
                                pageSize, 0);
                    }
                    break;
                case FOLLOWING_ENTITY_PAGE:
                    {
                        int pageSize = ChatterProvider.getPageSize(uri, PAGE_SIZE);
                        // In following/{id}/page/{n} the user id is segment 1 and the page is the
                        // last segment; following/self/page/2 asks for page 2 of the current
                        // user's follows.
                        rawPeople = mc.getBasePersonFollowing(resolveSelf(mc,uri.getPathSegments().get(1)),
                                pageSize, Integer.valueOf(uri.getLastPathSegment()));
                    }
                    break;
                case FOLLOWERS_ENTITY:
                    {
                        int pageSize = ChatterProvider.getPageSize(uri, PAGE_SIZE);
                        // Unlike the following case, the unpaged followers call passes null rather
                        // than 0 as the page.
                        rawPeople = mc.getBasePersonFollowers(resolveSelf(mc,uri.getLastPathSegment()),
                               pageSize,null);
                    }
                    break;
                case FOLLOWERS_ENTITY_PAGE:
                {
                    int pageSize = ChatterProvider.getPageSize(uri, PAGE_SIZE);
                    rawPeople = mc.getBasePersonFollowers(resolveSelf(mc,uri.getPathSegments().get(1)),
                            pageSize, Integer.valueOf(uri.getLastPathSegment()));
                }
                break;
                case PEOPLE_ALL:
                {
                    int pageSize = ChatterProvider.getPageSize(uri, PAGE_SIZE);
                    // A null keyword asks for people with no search term.
                    rawPeople = mc.getPeople(null,pageSize, 0);
                }
                break;
                case PEOPLE_ALL_PAGE:
                {
                    int pageSize = ChatterProvider.getPageSize(uri, PAGE_SIZE);
                    rawPeople = mc.getPeople(null, pageSize, Integer.valueOf(uri.getLastPathSegment()));
                }
                break;
                case PEOPLE_SEARCH:
                {
                    int pageSize = ChatterProvider.getPageSize(uri, PAGE_SIZE);
                    // The keyword is the last segment, so search/sales searches for "sales" from
                    // page 0.
                    rawPeople = mc.getPeople(uri.getLastPathSegment(),pageSize, 0);
                }
                break;
                case PEOPLE_SEARCH_PAGE:
                {
                    int pageSize = ChatterProvider.getPageSize(uri, PAGE_SIZE);
                    // In search/{keyword}/page/{n} the keyword is segment 1.
                    rawPeople = mc.getPeople(uri.getPathSegments().get(1), pageSize, Integer.valueOf(uri.getLastPathSegment()));
                }
                    break;
                case LIKERS:
                {
                    int pageSize = ChatterProvider.getPageSize(uri, PAGE_SIZE);
                    // The last segment here is a feed item's or comment's id, not a user id, so it is not passed
                    // through resolveSelf.
                    rawPeople = mc.getLikers(uri.getLastPathSegment(),pageSize,null);
                }
                    break;
                case LIKERS_PAGE:
                {
                    int pageSize = ChatterProvider.getPageSize(uri, PAGE_SIZE);
                    // The id comes before "page/N", after "likers" or "comments/likers"
                    rawPeople = mc.getLikers(uri.getPathSegments().get(uri.getPathSegments().size() - 3), pageSize, Integer.valueOf(uri.getLastPathSegment()));
                }
                break;
                default:
                    logger.logp(Level.WARNING, "BasePersonProvider", "query", "Unknown request [" + uri.toString() + "]");
                    // Thrown only to reach the catch below, so an unknown URI also ends in a null
                    // cursor.
                    throw new Exception("Unknown request [" + uri.toString() + "]");
            }   
            
            // No mix-ins are applied, and with a null database each replicated row is written
            // through a writable connection opened by insertDataRow.
            ret = makeCursor(projection,rawPeople,null,getContext(),null);
        } catch (Exception e) {
            logger.logp(Level.WARNING, "BasePersonProvider", "query", "", e);
            // The exception stops here, so callers must treat a null cursor as failure.
            ExceptionHelper.handle(getContext(), "ChatterProvider", e);
        }
        
        return ret;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // Gives 1 when the unlike reached the server and 0 when the URI was not a bare likers URI
        // or the call failed; selection and args are ignored.
        Uri updatedUri = updateLike(uri,false);
        return (updatedUri != null ? 1 : 0);
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is given for any of these URIs.
        return null;
    }

    /**
     * Mirrors a like change into the cached feed item row: it sets the liked flag and adds
     * countOffset to the like count, so 7 likes become 8 on a like or 6 on an unlike. An id with
     * no cached row changes nothing.
     */
    private void updateDbLikeInfo(String feedItemId, boolean isLike, int countOffset) {
        SQLiteDatabase db = DBOperations.getOpenHelper(getContext()).getWritableDatabase();
        String sql = "update " + FeedItem.DB_TABLE_NAME
                + " set isLikedByCurrentUser=?, countLikes=countLikes+ ? where id=?";
        db.execSQL(sql, new Object[]{isLike, countOffset, feedItemId});
    }
    
    /**
     * Updates a Like to the server and mirrors it in the local db.
     */
    private Uri updateLike(Uri uri, boolean isLike) {
        // Only the bare "likers/{feedItemId}" and "comments/likers/{commentId}" forms are accepted,
        // the same URIs used for fetching likers; paged URIs are refused.
        if (matcher.match(uri) != LIKERS) {
            // A null URI tells insert and delete that nothing was done.
            logger.logp(Level.WARNING, "BasePersonProvider", "updateLike", "Cannot handle Uri of " + uri.toString());
            uri = null;
        } else {
            // For the LIKERS forms this is the liked item's id, a feed item or a comment.
            String feedItemId = uri.getLastPathSegment();
            try {
                MochaClient mc = ClientManager.peekMochaClient(getContext());
                if (isLike) {
                    mc.like(feedItemId);
                } else {
                    mc.unlike(feedItemId);
                }
                // The cache changes only after the server call returned normally; a failed call
                // leaves it as it was.
                updateDbLikeInfo(feedItemId, isLike, isLike ? 1 : -1);
            } catch (Exception e) {
                logger.logp(Level.WARNING, "BasePersonProvider", "updateLike", "error making mocha call", e);
                uri = null;
            }
        }
        // On success the same URI comes back unchanged.
        return uri;
    }
    
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Inserting on a likers URI records a like; values are ignored.
        return updateLike(uri,true);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
            String[] selectionArgs) {
        // Updates are not supported; nothing changes and 0 rows are reported.
        return 0;
    }

   
}
