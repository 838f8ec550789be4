/*
 * Read-only content provider that answers group queries by calling the Mocha client and returning
 * the results as a cursor. query classifies the URI with the static matcher and fetches one of
 * these: a page of all groups, a user's groups, one group, search results or a group's members. It
 * then passes the rows through IsOwnerMixIn while makeCursor builds the cursor. Any failure is
 * logged, handed to ExceptionHelper for an error broadcast, and reported to the caller as a null
 * cursor, and the write methods and getType do nothing.
 */
package com.salesforce.chatter.provider;

import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import com.salesforce.auth.ClientManager;
import com.salesforce.chatter.perf.Marker;
import com.salesforce.chatter.perf.PerformanceClient;
import com.salesforce.mocha.HttpJsonException;
import com.salesforce.mocha.MochaClient;

import java.io.IOException;
import java.security.InvalidParameterException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;

public class GroupContentProvider extends ChatterProvider {
    private static final String TAG = "GroupContentProvider";
    /**
     * Passed to getPageSize as the default when query reads the page size for a request.
     */
    public static final int PAGE_SIZE = 25;

    private static final int GROUP_ALL_GROUPS = 1;
    private static final int GROUP_ALL_GROUPS_PAGE = 2;
    private static final int GROUP_MEMBERS = 8;
    private static final int GROUP_MEMBERS_PAGE = 9;
    private static final int GROUP_OF_USER = 3;
    private static final int GROUP_OF_USER_PAGE = 4;
    private static final int GROUP_DETAIL = 5;
    private static final int GROUP_SEARCH = 6;
    private static final int GROUP_SEARCH_PAGE = 7;

    private static UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        matcher.addURI("com.salesforce.chatter.provider.Group", "search", GROUP_ALL_GROUPS);
        matcher.addURI("com.salesforce.chatter.provider.Group", "search/page/#", GROUP_ALL_GROUPS_PAGE);
        matcher.addURI("com.salesforce.chatter.provider.Group", "search/*", GROUP_SEARCH);
        matcher.addURI("com.salesforce.chatter.provider.Group", "search/*/page/#", GROUP_SEARCH_PAGE);

        matcher.addURI("com.salesforce.chatter.provider.Group", "groups/*", GROUP_OF_USER);
        matcher.addURI("com.salesforce.chatter.provider.Group", "groups/*/page/#", GROUP_OF_USER_PAGE);

        matcher.addURI("com.salesforce.chatter.provider.Group", "sfdc/*", GROUP_DETAIL);
        matcher.addURI("com.salesforce.chatter.provider.Group", "members/*", GROUP_MEMBERS);
        matcher.addURI("com.salesforce.chatter.provider.Group", "members/*/page/#", GROUP_MEMBERS_PAGE);
    }

    /**
     * Adds an isOwner flag to each row by comparing the row's ownerId with the client's user id. A
     * row with no ownerId gets false.
     */
    private static class IsOwnerMixIn implements ContentValuesMixIn {
        private final String userId;

        IsOwnerMixIn(String userId) {
            this.userId = userId;
        }

        @Override
        public ContentValues mixinContentValues(ContentValues src) {
            final String ownerId = src.getAsString("ownerId");
            src.put("isOwner", userId.equals(ownerId));
            return src;
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        try {
            final MochaClient mochaClient = ClientManager.peekMochaClient(getContext());
            int pageSize = getPageSize(uri, PAGE_SIZE);
            List<? extends ContentValuesProvider> res;

            // The timing started here is recorded and stopped only once the fetch in the switch
            // returns without throwing.
            PerformanceClient.start(Marker.MarkerType.GROUPS_UIEVENT);
            Marker groupMarker = new Marker();

            switch (matcher.match(uri)) {
                case GROUP_ALL_GROUPS:
                    // get the all groups base page
                    res = mochaClient.getGroups(pageSize, null, null);
                    break;
                case GROUP_ALL_GROUPS_PAGE:
                    // get ALL groups, next page
                    res =  mochaClient.getGroups(pageSize, Integer.valueOf(uri.getLastPathSegment()), null);
                    break;
                case GROUP_OF_USER:
                    // get the base page of the user's groups
                    res = mochaClient.getUserGroups(resolveSelf(mochaClient, uri.getLastPathSegment()), pageSize, null, null);
                    break;
                case GROUP_OF_USER_PAGE:
                    // For "groups/abc/page/2" the segments are groups, abc, page and 2, so index 1
                    // is the user key abc and the last segment is page 2.
                    res = mochaClient.getUserGroups(
                            resolveSelf(mochaClient, uri.getPathSegments().get(1)),
                            pageSize,
                            Integer.valueOf(uri.getLastPathSegment()),
                            null);
                    break;
                case GROUP_DETAIL:
                    // Wraps the single group in a list so the detail case builds a one-row cursor
                    // the same way the list cases do.
                    res = Arrays.asList(mochaClient.getGroup(uri.getLastPathSegment()));
                    break;
                case GROUP_SEARCH:
                    // base page of search group
                    res = mochaClient.getGroups(pageSize, null, uri.getLastPathSegment());
                    break;
                case GROUP_SEARCH_PAGE:
                    // search group, next page
                    res = mochaClient.getGroups(
                            pageSize,
                            Integer.valueOf(uri.getLastPathSegment()),
                            uri.getPathSegments().get(1));
                    break;
                case GROUP_MEMBERS:
                    // base page of group members
                    res = mochaClient.getGroupMembers(uri.getLastPathSegment(), pageSize, null);
                    break;
                case GROUP_MEMBERS_PAGE:
                    res = mochaClient.getGroupMembers(uri.getPathSegments().get(1), pageSize, Integer.valueOf(uri.getLastPathSegment()));
                    break;
                default:
                    logger.logp(Level.WARNING, "GroupContentProvider",
                            "query", "Unknown URI type " + uri.toString());
                    // Thrown inside the try, so the generic catch below logs it a second time and
                    // broadcasts the default error intent, and the method returns null.
                    throw new InvalidParameterException("Unknown uri type " + uri.toString());
            }

            PerformanceClient.recordMarker(groupMarker);
            PerformanceClient.stop();
            final ContentValuesMixIn ownerIdMixIn = new IsOwnerMixIn(mochaClient.getUserId());
            return makeCursor(projection, res, Collections.singletonList(ownerIdMixIn), getContext(), null);
        } catch (IOException ex) {
            logger.logp(Level.WARNING, "GroupContentProvider", "query", "", ex);
            ExceptionHelper.handle(getContext(), TAG, ex);
        } catch (HttpJsonException ex) {
            logger.logp(Level.WARNING, "GroupContentProvider",
                    "query", "", ex);
            ExceptionHelper.handle(getContext(), TAG, ex);
        } catch (Exception ex) {
            logger.logp(Level.WARNING, "GroupContentProvider", "query", "", ex);
            ExceptionHelper.handle(getContext(), TAG, ex);
        }
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Writes are not supported: update and delete report zero rows, and insert returns no URI.
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
