/*
 * Feed list for the user's own feed that, after each render, tells its FeedListDetailScreen which
 * feed item to select. The screen comes from the constructor or from the activity in onAttach.
 * With neither, renderComplete does only the base work.
 */
package com.salesforce.chatter.fragment;

import android.app.Activity;

import com.salesforce.chatter.screen.FeedListDetailScreen;

public class MyChatterFeedListFragment extends NotCachedFeedListFragment {
    private FeedListDetailScreen screen;

    public MyChatterFeedListFragment() {
    }

    public MyChatterFeedListFragment(FeedListDetailScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity replaces a screen given to the constructor only when it is a
        // FeedListDetailScreen.
        if (activity instanceof FeedListDetailScreen) {
            screen = (FeedListDetailScreen) activity;
        }
    }

    @Override
    protected void renderComplete(String selectedItemId, String selectedLinkId) {
        super.renderComplete(selectedItemId, selectedLinkId);
        if (screen == null) {
            return;
        }

        // After the first load, the item just rendered is selected. On the first load, only widget
        // mode restores the screen's stored item and parent ids.
        if (!firstLoad) {
            this.screen.selectFeedItem(selectedItemId, selectedItemId, selectedLinkId);
        }
        // on first load, restore the feed item selection if there is one in
        //the feed list
        else if (screen.isWidgetMode() && firstLoad) {
            this.screen.selectFeedItem(this.screen.getFeedItemId(), this.screen.getFeedItemId(), this.screen.getParentId());
        }
    }
}
