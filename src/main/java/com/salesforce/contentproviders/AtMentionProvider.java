/*
 * Serves at-mention suggestions as a read-only content provider. The one 'search' URI under the
 * AtMentionItem authority is answered by asking the current SalesforceRemoteClient for the first
 * page of matches for the searchterm and contextid query parameters, then turning that list into a
 * cursor through ChatterProviderHelper. Insert, update, delete and getType do nothing. Network and
 * JSON failures are logged and passed to ExceptionHelper, and the query then returns null. It also
 * returns null when no remote client is available.
 */
package com.salesforce.contentproviders;

import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.contentproviders.database.BundledMatrixCursor;
import com.salesforce.mocha.HttpJsonException;
import com.salesforce.mocha.data.AtMentionItem;
import com.salesforce.salesforceremoteapi.SalesforceRemoteClient;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AtMentionProvider extends ChatterProvider {

    private static final int AT_MENTION_SEARCH = 1;
    private static UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);

    public static final int PAGE_SIZE = 25;

    /**
     * Assigned in onCreate rather than in a static initializer; query logs through it, so it
     * relies on onCreate having run first.
     */
    private static Logger logger;

    static {
        matcher.addURI("com.salesforce.chatter.provider.AtMentionItem", "search", AT_MENTION_SEARCH);
    }

    @Override
    public boolean onCreate() {
        initLogger();
        return true;
    }

	@SuppressFBWarnings(justification="if app crashes, onCreate can get called too soon for static init")
    private void initLogger() {
        logger = LogFactory.getLogger(AtMentionProvider.class);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri search, ContentValues values) {
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection,
            String selection, String[] selectionArgs, String sortOrder) {

    	BundledMatrixCursor cursor = null;
        try
        {
           // When no client is returned, the query ends with a null cursor and makes no request.
           SalesforceRemoteClient salesforceRemoteClient = SalesforceClientProviderInstance.getInstance().peekSalesforceRemoteClient(getContext());
            if (salesforceRemoteClient == null)
            {
                return cursor;
            }
            
            int uriType = matcher.match(uri);
            int pageSize = getPageSize(uri, PAGE_SIZE);
            List<AtMentionItem> res = null;
            switch (uriType)
            {
                case AT_MENTION_SEARCH:
                    // The offset is fixed at 0, so only the first page is fetched; a missing query
                    // parameter reaches getAtMentions as null.
                    res = salesforceRemoteClient.getAtMentions(pageSize, 0, uri.getQueryParameter("searchterm"), uri.getQueryParameter("contextid"));
                    ChatterProviderHelper cpHelper = getChatterProviderHelper();
                    cursor = cpHelper.makeCursor(projection, res);
                    break;
                default:
                    logger.logp(Level.WARNING, "AtMentionProvider", "query", "Unknown request [" + uri.toString() + "]");
                    // MalformedURLException is an IOException, so the catch below takes it: the
                    // unknown URI is logged a second time, handed to ExceptionHelper, and null is
                    // returned.
                    throw new MalformedURLException("Unknown request [" + uri.toString() + "]");
            }

        }
        catch (HttpJsonException e)
        {
            logger.logp(Level.WARNING, "AtMentionProvider", "query", "", e);
            ExceptionHelper.handle(getContext(), "ChatterProvider", e);
        }
        catch (IOException e)
        {
            logger.logp(Level.WARNING, "AtMentionProvider", "query", "", e);
            ExceptionHelper.handle(getContext(), "ChatterProvider", e);
        }
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }


}
