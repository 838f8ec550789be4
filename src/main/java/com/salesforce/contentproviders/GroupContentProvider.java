/*
 * Answers group-search queries by asking the remote Salesforce client for one page of groups and
 * wrapping the result in a cursor. query matches the URI against four patterns: all groups or only
 * the caller's groups, each with or without a page number. It picks the matching remote call,
 * passes the search term and page taken from the path, and hands the returned list to the
 * ChatterProviderHelper to build the cursor. Network, JSON and database errors are logged and
 * passed to ExceptionHelper, and the caller then gets a null cursor. Update, delete and insert
 * change nothing.
 */
package com.salesforce.contentproviders;

import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.chatter.provider.ContentValuesProvider;
import com.salesforce.contentproviders.database.BundledMatrixCursor;
import com.salesforce.mocha.HttpJsonException;
import com.salesforce.salesforceremoteapi.SalesforceRemoteClient;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.IOException;
import java.security.InvalidParameterException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.sqlcipher.database.SQLiteException;

import org.json.JSONException;

/**
 * ContentProvider for salesforce groups
 */
public class GroupContentProvider extends ChatterProvider {

    /**
     * Page size handed to getPageSize together with the URI; the resulting value goes to every
     * remote group call.
     */
    public static final int PAGE_SIZE = 25;
    private static final String TAG = "GroupContentProvider";

    /**
     * UriMatcher codes for the four path shapes registered below; query switches on them.
     */
    private static final int GROUP_SEARCH = 4;
    private static final int GROUP_SEARCH_PAGE = 5;
    private static final int GROUP_OF_USER_SEARCH = 6;
    private static final int GROUP_OF_USER_SEARCH_PAGE = 7;
    private static Logger logger;
    /**
     * Shared by all instances; filled once by the static block before any query can match against
     * it.
     */
    private static UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // "*" matches one path segment, so a search term holding a slash will not match this
        // pattern.
        matcher.addURI("com.salesforce.chatter.provider.Group", "search/*", GROUP_SEARCH);
        // "#" matches only digits, so the page segment that query parses with Integer.valueOf is
        // numeric whenever this pattern matches.
        matcher.addURI("com.salesforce.chatter.provider.Group", "search/*/page/#", GROUP_SEARCH_PAGE);
        matcher.addURI("com.salesforce.chatter.provider.Group", "mine/search/*", GROUP_OF_USER_SEARCH);
        matcher.addURI("com.salesforce.chatter.provider.Group", "mine/search/*/page/#", GROUP_OF_USER_SEARCH_PAGE);
    }

    public GroupContentProvider() {
    }

    /**
     * Assigns the static logger here rather than in a static initializer; every later call to
     * query logs through it.
     */
    @Override
    public boolean onCreate() {
        initLogger();
        return true;
    }

    /**
     * logger is static but is written from this instance method, which the annotation
     * acknowledges.
     */
    @SuppressFBWarnings(justification = "if app crashes, onCreate can get called too soon for static init")
    private void initLogger() {
        logger = LogFactory.getLogger(GroupContentProvider.class);
    }

    /**
     * Returns null when no remote client is available, and also when one of the caught network,
     * JSON or SQLCipher exceptions occurs. An unmatched URI throws instead.
     */
    @Override
    public Cursor query(Uri uri, String[] projectionArg, String selection, String[] selectionArgs, String sortOrderArg) {
        List<? extends ContentValuesProvider> res = null;
        Cursor cursor = null;
        try {
            // peek returns the client already set up, or null; no login is attempted here.
            SalesforceRemoteClient client = SalesforceClientProviderInstance.getInstance().peekSalesforceRemoteClient(getContext());
            if (client == null) {
                return null;
            }

            int pageSize = getPageSize(uri, PAGE_SIZE);

            switch (matcher.match(uri)) {
                case GROUP_SEARCH:
                    res = client.getGroups(pageSize, null, uri.getLastPathSegment());
                    break;
                // For .../search/sales/page/3 the segments are [search, sales, page, 3], so the
                // term is "sales" and the page is 3. The unpaged case passes null as the page.
                case GROUP_SEARCH_PAGE:
                    // segments: search/<term>/page/<n>
                    res = client.getGroups(pageSize, Integer.valueOf(uri.getLastPathSegment()), uri.getPathSegments().get(1));
                    break;
                case GROUP_OF_USER_SEARCH:
                    res = client.getMyGroups(pageSize, null, uri.getLastPathSegment());
                    break;
                case GROUP_OF_USER_SEARCH_PAGE:
                    // segments: mine/search/<term>/page/<n>
                    res = client.getMyGroups(pageSize, Integer.valueOf(uri.getLastPathSegment()), uri.getPathSegments().get(2));
                    break;

                // InvalidParameterException is not among the caught types, so it reaches the
                // caller instead of producing a null cursor.
                default:
                    logger.logp(Level.WARNING, TAG, "query", "Unknown URI type " + uri.toString());
                    throw new InvalidParameterException("Unknown uri type " + uri.toString());
            }

            // Reached only after one of the four cases has set res; the projection decides which
            // columns the cursor exposes.
            ChatterProviderHelper cpHelper = getChatterProviderHelper();
            cursor = cpHelper.makeCursor(projectionArg, res);
        } catch (IOException ioe) { // thrown by networking calls
            // Each catch logs the error and passes it to ExceptionHelper with the provider's
            // context, then falls through and returns null.
            logger.logp(Level.WARNING, TAG, "query", "", ioe);
            ExceptionHelper.handle(getContext(), TAG, ioe);
        } catch (HttpJsonException hje) { // thrown by networking calls
            logger.logp(Level.WARNING, TAG, "query", "", hje);
            ExceptionHelper.handle(getContext(), TAG, hje);
        } catch (JSONException je) { // thrown by networking calls
            logger.logp(Level.WARNING, TAG, "query", "", je);
            ExceptionHelper.handle(getContext(), TAG, je);
        } catch (SQLiteException sqle) { // thrown by database
            logger.logp(Level.WARNING, TAG, "query", "", sqle);
            ExceptionHelper.handle(getContext(), TAG, sqle);
        }

        return cursor;
    }

    /**
     * Not supported; always returns 0.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    /**
     * Not supported; always returns 0.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    /**
     * No MIME type is declared for any group URI.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Not supported; always returns null.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }
}
