/*
 * Tablet variant of the @Me feed list that drives a list-detail screen. The screen comes from the
 * constructor or, when the hosting activity is one, from onAttach. After each query result it
 * clears the screen's first-load flag and selects the top item in the detail pane, choosing the
 * parent post when that item is a comment. The selection is made only once the comment list
 * fragment has a view. It uses the tablet @Me item context.
 */
package com.salesforce.chatter.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;

import com.salesforce.chatter.FeedItemRowTypes;
import com.salesforce.chatter.RowType;
import com.salesforce.chatter.screen.ToMeFeedListDetailScreen;
import com.salesforce.mocha.data.FeedItemType;

/**
 * An individual user's @ME feed in list view, specific to tablet layout.
 *
 *
 */
public class ToMeFeedListFragmentTablet extends ToMeFeedListFragment {

    private ToMeFeedListDetailScreen screen;

    /**
     * No-argument constructor for the system to recreate the fragment; the screen is then set in
     * onAttach.
     */
    public ToMeFeedListFragmentTablet() {
    }

    public ToMeFeedListFragmentTablet(ToMeFeedListDetailScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof ToMeFeedListDetailScreen) {
            screen = (ToMeFeedListDetailScreen) activity;
        }
    }


    @Override
    public void onQueryResult(Object cookie, Cursor c) {
        // The parent handling runs first, so the item contexts and stored timestamp are updated
        // before the selection below.
        super.onQueryResult(cookie, c);
        if (screen.getFirstLoad()) {
            screen.setFirstLoad(false);
        }

        if (c != null && c.moveToFirst()) {
            RowType rt = getItemRowType(c, rowTypes);
            String feedItemId = c.getString(rt.columns.getCursorIndex("id", c));
            String parentId = c.getString(rt.columns.getCursorIndex("parentId", c));
            // itemId keeps the top row's own id, while feedItemId may be redirected to the parent
            // post below.
            String itemId = feedItemId;
            FeedItemType feedItemType = rowTypeResolver.getRowType(c);
            // if the top item is a comment we actually want to select the parent. 
            if (feedItemType == FeedItemType.COMMENT_POST) {
                feedItemId = c.getString(rt.columns.getCursorIndex("feedItemId", c));
            }
            selectFeedItemOnceListDrawn(itemId, feedItemId, parentId, getActivity());
        }
    }

    private void selectFeedItemOnceListDrawn(final String itemId, final String feedItemId, final String parentId, Context context) {
        // Selection happens in onPostExecute on the main thread after an empty background step,
        // deferring it past the current call.
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                return null;
            }

            @Override
            protected void onPostExecute(Void ignore) {
                CommentListFragment commentListFragment = screen.getCommentListFragment();
                // Without a comment list fragment whose view exists, nothing is selected.
                if (commentListFragment != null && commentListFragment.getView() != null) {
                    screen.selectFeedItem(itemId, feedItemId, parentId, false);
                }
            }
        }.execute();
    }

    @Override
    protected Integer getTitleId() {
        // Returns null instead of the parent's at_me string id.
        return null;
    }

    @Override
    protected FeedItemRowTypes.ItemContext getItemContext() {
        // Reads the same preferences file as the phone version, but with the screen as context.
        SharedPreferences atMePrefs = screen.getSharedPreferences(ATME_PREFS, Context.MODE_PRIVATE);
        FeedItemRowTypes.ItemContext.TABLET_ATME_FLATVIEW.setLastTimeStamp(atMePrefs.getLong(LAST_SEEN_TIMESTAMP, 0));
        return FeedItemRowTypes.ItemContext.TABLET_ATME_FLATVIEW;
    }

}
