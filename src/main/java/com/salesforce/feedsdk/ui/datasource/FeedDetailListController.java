/*
 * Adapts an AbstractFeedDetailController to the AbstractListController interface. Configure, item
 * text, refresh and release forward directly, and loadNextPage maps to loading more comments.
 * loadNewContent, loadNextPageWithSize and setActive do nothing.
 */
package com.salesforce.feedsdk.ui.datasource;

import com.salesforce.feedsdk.AbstractFeedDetailController;

/**
 * This class represents the Feed Detail controller passed through to the AbstractListController abstraction class
 */
@SuppressWarnings("unused")
public class FeedDetailListController implements AbstractListController
{

    /**
     * Wrapped detail controller, set only in the constructor; every forwarding method below calls
     * it directly.
     */
    AbstractFeedDetailController controller;

    public FeedDetailListController(AbstractFeedDetailController controller)
    {
        this.controller = controller;
    }

    @Override
    public void configure()
    {
        controller.configure();
    }

    @Override
    public String getPlainTextForItem(String itemId)
    {
        return controller.getPlainTextForItem(itemId);
    }

    @Override
    public void loadNewContent()
    {
        // N/A for FeedDetailListController
    }

    @Override
    public void loadNextPage()
    {
        // A next-page request from the list UI becomes a request for more comments on the wrapped
        // controller.
        controller.loadMoreComments();
    }

    @Override
    public void loadNextPageWithSize(int size)
    {
        // N/A for FeedDetailListController
    }

    @Override
    public void refresh(boolean fromPullToRefresh)
    {
        controller.refresh(fromPullToRefresh);
    }

    @Override
    public void releasePlatform()
    {
        controller.releasePlatform();
    }

    @Override
    public void setActive(boolean active)
    {
        // N/A for FeedDetailListController
    }
}
