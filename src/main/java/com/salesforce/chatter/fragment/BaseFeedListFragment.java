package com.salesforce.chatter.fragment;

import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.loader.content.Loader;
import android.widget.CursorAdapter;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.chatter.FeedContentObserver;
import com.salesforce.chatter.FeedItemRowTypeResolver;
import com.salesforce.chatter.FeedItemRowTypes;
import com.salesforce.chatter.RowType;
import com.salesforce.mocha.data.FeedItemType;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

/**
 * Base class for paged feed lists whose row types are resolved per cursor position.
 */
public abstract class BaseFeedListFragment extends SearchableListFragment {

    private static Logger logger = LogFactory.getLogger(BaseFeedListFragment.class);

    protected FeedItemRowTypes.FeedRowTypes feedRowTypes;
    protected FeedItemRowTypeResolver rowTypeResolver = new FeedItemRowTypeResolver();
    private String nextPageUrl = null;

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        FeedItemRowTypes.ItemContext itemContext = getItemContext();

        feedRowTypes = FeedItemRowTypes.makeFeedRowTypes(itemContext, getLikeListener());
        for (FeedItemRowTypes.FeedRowType t : feedRowTypes.getRowTypes()) {
            addRowType(t);
        }
    }


    protected FeedItemRowTypes.ItemContext getItemContext() {
        return FeedItemRowTypes.ItemContext.LIST;
    }

    @Override
    protected Uri getUriForNextPage() {
        // Pass in both nextPageUrl and isFirstPage as nextPageUrl is null for first page
        return getUriForNextPage(nextPageUrl, nextPageUrl == null);
    }

    /**
     * Get the appropriate Uri for trying to load a next page of results.  To determine if this call
     * is looking for the first page of results or a subsequent page, both the nextPageUrl and
     * isFirstPage parameters should be used.  For details, see {@link #getUriForNextPage()}.
     *
     * @param nextPageUrl The url pointing to the next page of feed items, null if none has been loaded yet.
     * @param isFirstPage Are we currently working on the first page.  This is based on whether or not we have a nextPageUrl
     *                    and not based on the current page in the cursor or what was rendered in the list so far.
     */
    protected abstract Uri getUriForNextPage(String nextPageUrl, boolean isFirstPage);

    /**
     * Get the row type for the current position in the cursor.
     * @param c The cursor
     * @param rowTypes candidate row types
     * @return the appropriate row type or null
     */
    @Override
    public RowType getItemRowType(Cursor c, List<RowType> rowTypes) {
        // A closed cursor cannot be read, so the first candidate row type is the fallback; the
        // same fallback applies past the last row or when no feed item type resolves.
        if (c.isClosed()) {
            logger.logp(Level.WARNING, TAG, "getItemRowType",
                    "Attempting to read from closed cursor. Using default row type.");
            return rowTypes.get(0);
        }

        RowType rowType;
        if (c.isAfterLast()) {
            rowType = rowTypes.get(0);
        } else {
            FeedItemType feedItemType = rowTypeResolver.getRowType(c);
            if (feedItemType == null) {
                rowType = rowTypes.get(0);
            } else {
                rowType = feedRowTypes.getRowType(feedItemType);
            }
        }
        return rowType;
    }

    @Override
    protected CursorAdapter makeAndBindAdapter(Cursor cursor, boolean stateDestroyed) {
        // When state was destroyed the stored offsets for this cursor name are cleared so paging
        // starts over.
        if (stateDestroyed) {
            //Clear the offsets by retrieving a watcher for this cursor
            FeedContentObserver.clearOffsetsForCursorName(getCursorTagName());
        }
        return super.makeAndBindAdapter(cursor, stateDestroyed);
    }

    @Override
    protected int getPageSize() {
        return 25;
    }

    /**
     * Loads the nextPageUrl from the cursor of the feed or file query then calls super.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Cleared before anything else so a new query may start even if this result is empty.
        isRunningQuery = false;
        //The next page logic intercepts the cursor and sets the nextpageurl if the cursor has a column with that name
        if (data != null && !data.isClosed() && data.moveToFirst()) {
            int nextPageIndex = data.getColumnIndex("nextpageUrl");
            if (nextPageIndex >= 0) {
                nextPageUrl = data.getString(nextPageIndex);
                //strip the leading slash from the next page url
                if (nextPageUrl != null && nextPageUrl.length() > 1 && nextPageUrl.charAt(0) == '/') {
                    nextPageUrl = nextPageUrl.substring(1, nextPageUrl.length());
                }
            }
        }
        // Loader 100 carries header data and goes to onQueryResult instead of the list adapter.
        if (loader.getId() == 100) {
            // we don't have a query result cookie for headers, so this code path is, unfortunately, manual
            onQueryResult(null, data);
        } else {
            super.onLoadFinished(loader, data);
        }
    }

    @Override
    public void onQueryResult(@Nullable Object cookie, @Nullable Cursor cursor) {
        super.onQueryResult(cookie, cursor);
        if (cursor != null && !cursor.isClosed()) {
            if (cursor.moveToFirst()) {
                postListRender();
            }
        }
    }

    private void postListRender() {
        // We don't actually need to do anything with the list before renderComplete, so the
        // doInBackground method is a nop.  The main work occurs in onPostExecute.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // Nothing to do on a background thread at this time.
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // Code to run once things have finished.
                renderComplete();
            }
        }.execute();
    }

    protected abstract void renderComplete();
}
