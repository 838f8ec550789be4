package com.salesforce.chatter.fragment;

import com.salesforce.chatter.screen.FeedListDetailScreen;

public class EntityFeedListFragmentSelectFirst extends EntityFeedListFragment {
    private FeedListDetailScreen screen;
    
    public EntityFeedListFragmentSelectFirst(FeedListDetailScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    protected void renderComplete(String firstFeedItemId, String firstFeedItemCreatedBy) {
        super.renderComplete(firstFeedItemId, firstFeedItemCreatedBy);
        // Selection is skipped while firstLoad is still set; the feed item id is passed in both id
        // slots.
        if (!firstLoad && screen != null) {
            screen.selectFeedItem(firstFeedItemId, firstFeedItemId, firstFeedItemCreatedBy);
        }
    }
}
