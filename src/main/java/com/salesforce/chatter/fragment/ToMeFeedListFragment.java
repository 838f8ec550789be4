/*
 * Shows the current user's @Me feed as a flat, paged list and keeps the timestamp of the top item
 * seen in private preferences. Each query result first loads the stored timestamp into the phone
 * and tablet @Me item contexts, then saves the top row's timestamp for the next load.
 * resetNewMessages clears the rows' new flags and zeroes both contexts. Paging asks for items
 * before the last post in the cursor, stepping back over trailing comments. The list is bound
 * through a flat-view paging adapter.
 */
package com.salesforce.chatter.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.CursorAdapter;
import android.widget.ListView;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.FeedItemRowTypes;
import com.salesforce.chatter.FlatViewPagingCursorApapter;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;
import com.salesforce.chatter.providers.contracts.FeedItemContract;
import com.salesforce.mocha.data.FeedItemType;
import com.salesforce.ui.CheckableRelativeLayout;

/**
 * An individual user's @Me feed in list view.
 *
 *
 */
public class ToMeFeedListFragment extends FeedListFragment {

    /**
     * Name of the private preferences file, shared with the tablet subclass; the key it uses is
     * LAST_SEEN_TIMESTAMP.
     */
    protected static final String ATME_PREFS = "atme_prefs";


    protected static final String LAST_SEEN_TIMESTAMP = "lastSeenTimeStamp";


    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        // The "current" feed filter path serves the first page; later pages use the "before" paths
        // built in getUriForNextPage.
        setUri(Uri.withAppendedPath(FeedItemContract.AUTHORITY_URI, "feedFilter/current"));
    }

    /**
     * Resets the new message count.
     */
    public void resetNewMessages() {
        ListView lv = getListView();
        if (lv != null) {
            int count = lv.getCount();
            for (int i = 0; i < count; i++) {
                View v = lv.getChildAt(i);
                // Only row views of this layout type carry the new flag; other children are
                // skipped.
                if (v instanceof CheckableRelativeLayout) {
                    CheckableRelativeLayout row = (CheckableRelativeLayout) v;
                    row.setNew(false);
                }
            }
        }
        // Zero is the reset value for both the tablet and phone contexts.
        FeedItemRowTypes.ItemContext.TABLET_ATME_FLATVIEW.setLastTimeStamp(0);
        FeedItemRowTypes.ItemContext.PHONE_ATME_FLATVIEW.setLastTimeStamp(0);
    }

    @Override
    public void onQueryResult(Object cookie, Cursor c) {
        if (c != null && c.moveToFirst()) {
            RowType rt = getItemRowType(c, rowTypes);
            // The cursor is on its first row, whose timestamp becomes the next stored last-seen
            // value.
            long timeStamp = c.getLong(rt.columns.getCursorIndex("timestamp", c));
            SharedPreferences atMePrefs = ChatterApp.APP.getSharedPreferences(ATME_PREFS, Context.MODE_PRIVATE);
            // The earlier stored value is loaded before the new one is saved, so this load uses
            // the previous visit's timestamp. It defaults to 0 when nothing was stored.
            FeedItemRowTypes.ItemContext.PHONE_ATME_FLATVIEW.setLastTimeStamp(atMePrefs.getLong(LAST_SEEN_TIMESTAMP, 0));
            FeedItemRowTypes.ItemContext.TABLET_ATME_FLATVIEW.setLastTimeStamp(atMePrefs.getLong(LAST_SEEN_TIMESTAMP, 0));
            storeLastSeenTimeStamp(timeStamp);
        }
        super.onQueryResult(cookie, c);
    }

    private void storeLastSeenTimeStamp(final long timeStamp) {
        // The write sits in onPostExecute, which runs on the main thread after the empty
        // background step, so it happens after this call instead of inline.
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                return null;
            }

            @Override
            protected void onPostExecute(Void ignore) {
                SharedPreferences settings = ChatterApp.APP.getSharedPreferences(ATME_PREFS, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.putLong(LAST_SEEN_TIMESTAMP, timeStamp);
                // commit writes the value to storage synchronously.
                editor.commit();

            }
        }.execute();
    }


    /**
     * Iterate over the cursor, in reverse order, until we find a post to be the last item. Skip comments because they are filtered out of the list.
     * Find the timestamp and ID of the last post so we can pass this in as the "before" token. If we hit a COMMENT_POST, keep looking back until we hit
     * a POST (or we hit the top of the cursor).
     */
    @Override
    protected Uri getUriForNextPage() {
        boolean moreItemsAvailable = true;
        Uri uri = null;
        // The current position is saved so it can be restored on both exit paths, leaving the
        // adapter's cursor where it was.
        Cursor c = adapter.getCursor();
        int p = c.getPosition();
        c.moveToLast();
        while (moreItemsAvailable) {
            FeedItemType feedItemType = rowTypeResolver.getRowType(c);
            // With rows POST (ts 100, id a), COMMENT, COMMENT, the scan steps back twice and the
            // result is feedFilter/before/100/a.
            if (feedItemType == FeedItemType.COMMENT_POST) {
                moreItemsAvailable = c.moveToPrevious();
                continue;
            }
            RowType rt = getItemRowType(c, rowTypes);
            long ts = c.getLong(rt.columns.getCursorIndex("timestamp", c));
            String id = c.getString(rt.columns.getCursorIndex("id", c));
            c.moveToPosition(p);
            uri = Uri.withAppendedPath(FeedItemContract.AUTHORITY_URI,"feedFilter/before/" + ts + "/" + id);
            return uri;
        }
        // Reached only when every row back to the top was a comment; the result is then null.
        c.moveToPosition(p);
        return uri;
    }


    @Override
    protected Integer getTitleId() {
        return R.string.at_me;
    }

    @Override
    protected CursorAdapter makeAndBindAdapter(Cursor c, boolean init) {
        // Stored in the inherited adapter field, which is where getUriForNextPage reads its
        // cursor.
        adapter = new FlatViewPagingCursorApapter(getActivity(), c, rowTypes, this,
                getMoreLayoutId(), getPageSize(), getMoreType(), getCursorTagName(), isEmptyWithNoRows());
        return adapter;
    }

    @Override
    protected FeedItemRowTypes.ItemContext getItemContext() {
        // Reloads the stored timestamp into the phone context each time the context is requested.
        SharedPreferences atMePrefs = ChatterApp.APP.getSharedPreferences(ATME_PREFS, Context.MODE_PRIVATE);
        FeedItemRowTypes.ItemContext.PHONE_ATME_FLATVIEW.setLastTimeStamp(atMePrefs.getLong(LAST_SEEN_TIMESTAMP, 0));
        return FeedItemRowTypes.ItemContext.PHONE_ATME_FLATVIEW;
    }

    @Override
    protected void setupFeedHooks() {
        // NO-OP

    }
}
