/*
 * Serves community rows to content-resolver callers, either from a local cache table or from the
 * server. The query method picks a branch from the URI path. The list path fetches from the remote
 * client when the network is up, replaces that user's and org's cached rows, and returns the fresh
 * list; offline, it reads the cache. The detail path reads one cached row by id, org and user, and
 * the all path returns every cached row. Failures are reported through ExceptionHelper and
 * answered with an empty cursor. The delete method clears the cached rows for a user and org.
 */
package com.salesforce.contentproviders;

import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.SfdcIdUtil;
import com.salesforce.android.common.util.TextUtil;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.mocha.HttpJsonException;
import com.salesforce.mocha.data.Community;
import com.salesforce.salesforceremoteapi.SalesforceRemoteClient;

import java.io.IOException;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.sqlcipher.database.SQLiteException;

import org.apache.http.ParseException;
import org.json.JSONException;

/**
 *  This provider retrieves Communities from cache or from the server.
 */
public class CommunityProvider extends ChatterProvider {
    private static final String TAG = "CommunityProvider";
    private static Logger logger = LogFactory.getLogger(CommunityProvider.class);
    /**
     * Assigned in onCreate; every cache read and delete goes through it, so it is null until the
     * provider has been created.
     */
    private SharedDBOperationsHelper sharedDbHelper;

    /* Public constants for the CommunityProvider */
    public static final String COMMUNITY_HAS_ACCESS_INTERNAL = "has_access_to_internal";
    public static final String PREF_COMMUNITIES_UPGRADED = "app_has_been_upgraded";

    /**
     * Paths registered in the static block below; each maps to one of the match codes that follow,
     * which query and delete switch on.
     */
    public static final String PATH_COMMUNITY_DETAIL = "community/detail";
    public static final String PATH_REFRESH_COMMUNITIES_LIST = "communities/list";
    public static final String PATH_COMMUNITIES_DELETE = "communities/remove";
    public static final String PATH_CACHED_ALL_COMMUNITIES_LIST = "all/communities/list";

    /**
     * Any URI not registered yields UriMatcher.NO_MATCH and falls to the default branches.
     */
    private static final int FETCH_COMMUNITIES = 1;
    private static final int COMMUNITY_DETAILS = 2;
    private static final int DELETE_COMMUNITIES = 3;
    private static final int FETCH_CACHED_ALL_COMMUNITIES = 4;

    /**
     * Placeholders bind in the order communityId, parentOrgId, userId, matching the array built in
     * the detail branch.
     */
    private static final String ID_SELECTION = "id = ? and parentOrgId=? and userId=?";
    private static UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);

    // The where clause, in order to delete the communities based on userId and parentOrgId.
    private static final String USERID_ORGID_WHERECLAUSE = "userId = ? and parentOrgId = ?";
    static {
        // All four paths share one authority, so a URI with any other authority never matches.
        matcher.addURI("com.salesforce.chatter.provider.Community", PATH_REFRESH_COMMUNITIES_LIST, FETCH_COMMUNITIES);
        matcher.addURI("com.salesforce.chatter.provider.Community", PATH_COMMUNITY_DETAIL, COMMUNITY_DETAILS);
        matcher.addURI("com.salesforce.chatter.provider.Community", PATH_COMMUNITIES_DELETE, DELETE_COMMUNITIES);
        matcher.addURI("com.salesforce.chatter.provider.Community", PATH_CACHED_ALL_COMMUNITIES_LIST, FETCH_CACHED_ALL_COMMUNITIES);
    }

    @Override
    public boolean onCreate() {
        this.sharedDbHelper = SharedDBOperationsHelper.getInstance();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor;
        switch (matcher.match(uri)) {
            case FETCH_COMMUNITIES:
                // extract the user id and org id
                String userId = uri.getQueryParameter("userId");
                String orgId = uri.getQueryParameter("orgId");
                if (!getChatterProviderHelper().isNetworkAvailable()) {
                    cursor = getCachedData(uri, projection, "userId =? AND parentOrgId =? ", new String[]{userId, orgId}, sortOrder);
                } else {
                    SalesforceRemoteClient connectClient = getChatterProviderHelper().getSalesforceRemoteClient();
                    // Without a remote client the error is reported and an empty cursor returned;
                    // the break leaves the switch, so the cache is not consulted either.
                    if (connectClient == null) {
                        //log it and update the cursor to have an empty result
                        ExceptionHelper.handle(getContext(), TAG,
                                new IOException("Unable to create an instance of ConnectClient."));
                        cursor = getEmptyCursor(projection);
                        break;
                    }

                    // An absent parameter gives false; any value other than "false" or "0" gives
                    // true.
                    boolean fetchInternal = uri.getBooleanQueryParameter(COMMUNITY_HAS_ACCESS_INTERNAL, false);

                    try {
                        String orgName = AppObjectsProviderInstance.getInstance().getOrgName();
                        String internalCommunityName = uri.getQueryParameter("internalCommunityName");
                        String internalCommunitYLabel = uri.getQueryParameter("internalCommunitYLabel");
                        // The label parameter is a format string filled with the org name, then
                        // the community name; for example, "%s - %s" with "Org1" and "Sales" gives
                        // "Org1 - Sales". A null or malformed label throws NullPointerException or
                        // IllegalFormatException, both caught below.
                        String appFormat = String.format(internalCommunitYLabel, orgName, internalCommunityName);
                        List<Community> res = connectClient.getCommunities(fetchInternal, orgId, userId, appFormat);

                        // replace the cached communities of this user and org
                        deleteCachedData(orgId, userId);

                        getChatterProviderHelper().cacheContent(res, null, true);
                        // The cursor is built from the fetched list in memory, not re-read from
                        // the cache.
                        cursor = getChatterProviderHelper().makeCursor(projection, res);
                    } catch (JSONException | IOException | HttpJsonException | ParseException
                            | IllegalFormatException | NullPointerException e) {
                        // Any listed failure, including formatting and caching errors, gives an
                        // empty cursor instead of propagating to the caller.
                        ExceptionHelper.handle(getContext(), TAG, e);
                        cursor = getEmptyCursor(projection);
                    }
                }
                break;
            case COMMUNITY_DETAILS:
                String parentOrgId = uri.getQueryParameter("orgId");
                String userIdForCommunity = uri.getQueryParameter("userId");
                String communityId = uri.getQueryParameter("communityId");
                // Both the community id and the user id must be non-blank; the org id is not
                // checked here.
                if (TextUtil.isEmptyTrimmed(communityId) || TextUtil.isEmptyTrimmed(userIdForCommunity)) {
                    logger.logp(Level.WARNING, TAG, "query", "community id cannot be empty/null");
                    cursor = getEmptyCursor(projection);
                    break;
                }
                cursor = null;
                if (communityId != null) {
                    // Every id except this exact literal goes through SfdcIdUtil.normaliseSforceID
                    // before the lookup; the literal is used as given.
                    if (!"000000000000000".equals(communityId)) {
                        communityId = SfdcIdUtil.normaliseSforceID(communityId);
                    }
                    //if we've got an id
                    cursor = getCachedData(uri, projection, ID_SELECTION, new String[]{communityId, parentOrgId, userIdForCommunity}, sortOrder);
                }
                // Ensures callers always receive a cursor even if the helper returns null.
                if (cursor == null) {
                    cursor = getEmptyCursor(projection);
                }
                break;
            case FETCH_CACHED_ALL_COMMUNITIES:
                // No selection or sort order, so rows for every user and org come back in the
                // helper's default order.
                cursor = getCachedData(uri, projection, null, null, null);
                break;
            default:
                logger.logp(Level.WARNING, TAG, "query", "Unknown request [" + uri.toString() + "]");
                // Unmatched URIs are logged and reported, but still answered with an empty cursor.
                ExceptionHelper.handle(getContext(), TAG,
                        new IllegalArgumentException("Unknown request [" + uri.toString() + "]"));
                cursor = getEmptyCursor(projection);

        }

        return cursor;
    }

    /**
     * This method will retrieve the cached data from the database
     *
     * @param uri
     * @param projection
     * @param selection
     * @param selectionArgs
     * @param sortOrder
     * @return returns the cursor containing the data from the DB.
     */
    private Cursor getCachedData(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Reads the community table through the shared helper, forwarding the URI along with the
        // caller's filter and order.
        return sharedDbHelper.query(uri, Community.DB_TABLE_NAME, projection, selection,
                selectionArgs, sortOrder, null);
    }

    /**
     * This method will delete the cached data for a given user and org from the database
     *
     * @param orgId  can be null
     * @param userId can be null
     * @return returns the count of rows deleted, and 0 otherwise.
     */
    private int deleteCachedData(String orgId, String userId) {
        // Stays 0 when no cached rest client exists or the delete throws.
        int retCount = 0;
        //try and get the org and userId
        RestClient restClient = SalesforceClientProviderInstance.getInstance().getCachedRestClient(getContext());
        // Without a cached rest client nothing is deleted, even when both ids were supplied.
        if (restClient != null) {
            // A null id falls back to the current client's org or user, so a URI with neither
            // parameter clears the signed-in user's rows.
            if (orgId == null) {
                orgId = restClient.getClientInfo().orgId;
            }
            if (userId == null) {
                userId = restClient.getClientInfo().userId;
            }
            try {
                // Order matches USERID_ORGID_WHERECLAUSE: user first, then org.
                String[] whereArgs = new String[]{String.valueOf(userId), String.valueOf(orgId)};
                retCount = sharedDbHelper.delete(Community.DB_TABLE_NAME, USERID_ORGID_WHERECLAUSE, whereArgs);
            } catch (SQLiteException sqe) {
                // SQL errors are logged rather than thrown, and the count stays 0.
                logger.logp(Level.WARNING, TAG, "deleteCachedData", "", sqe);
            }
        }
        return retCount;
    }

    /**
     * Updates are ignored and always report zero rows changed.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        //nothing to do for now
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int retCount = 0;
        switch (matcher.match(uri)) {
            // Only the delete path removes anything; any other URI returns 0.
            case DELETE_COMMUNITIES:
                String userId = uri.getQueryParameter("userId");
                String orgId = uri.getQueryParameter("orgId");
                retCount = deleteCachedData(orgId, userId);
                logger.logp(Level.INFO, TAG, "delete", "Rows deleted: " + retCount);
                break;
            default:
                // nothing to do here
        }

        return retCount;
    }

    /**
     * No MIME type is reported for any URI.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Inserts are ignored and no row URI is returned.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }


    /**
     * Failure and no-match branches in query end here, so callers get a cursor with the requested
     * columns and no rows.
     */
    private Cursor getEmptyCursor(String[] projection) {
        return getChatterProviderHelper().makeEmptyCursor(projection);
    }

}
