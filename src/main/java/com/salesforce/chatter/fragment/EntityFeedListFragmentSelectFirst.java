/*
 * Entity feed that, after any render other than the first load, asks a FeedListDetailScreen to
 * select the first feed item. The screen comes from the constructor or, when the host activity is
 * one, from onAttach.
 */
package com.salesforce.chatter.fragment;

import android.app.Activity;

import com.salesforce.chatter.screen.FeedListDetailScreen;

public class EntityFeedListFragmentSelectFirst extends EntityFeedListFragment {
    private FeedListDetailScreen screen;
    
    /**
     * Leaves screen null until onAttach finds a FeedListDetailScreen activity.
     */
    public EntityFeedListFragmentSelectFirst() {
    }

    public EntityFeedListFragmentSelectFirst(FeedListDetailScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof FeedListDetailScreen) {
            screen = (FeedListDetailScreen) activity;
        }
    }

    @Override
    protected void renderComplete(String firstFeedItemId, String firstFeedItemCreatedBy) {
        super.renderComplete(firstFeedItemId, firstFeedItemCreatedBy);
        // Selection is skipped while firstLoad is true or when no screen is known.
        if (!firstLoad && screen != null) {
            screen.selectFeedItem(firstFeedItemId, firstFeedItemId, firstFeedItemCreatedBy);
        }
    }
}
