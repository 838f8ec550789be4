/*
 * Adapts an AbstractFeedListController to the FeedController surface. The constructor builds the
 * wrapped controller from the feed manager's user context and the given list key, and each list
 * operation then forwards to it one to one. Search arguments are ignored, because both search
 * entry points only reload content.
 */
package com.salesforce.feedsdk.ui.datasource;

import androidx.annotation.NonNull;

import com.salesforce.feedsdk.AbstractFeedListController;
import com.salesforce.feedsdk.AbstractPlatformDataSource;
import com.salesforce.feedsdk.FeedListKey;
import com.salesforce.feedsdk.FeedManager;
import com.salesforce.feedsdk.LayoutFactory;

/**
 * This class represents the Feed List controller passed through to the FeedController abstraction class
 */
@SuppressWarnings("unused")
public class FeedListController extends FeedController
{
    /**
     * The only state this class keeps; the superclass constructor shown stores none of its
     * arguments.
     */
    private final AbstractFeedListController controller;

    public FeedListController(@NonNull FeedManager feedManager, @NonNull FeedListKey feedListKey, @NonNull AbstractPlatformDataSource platformDataSource, @NonNull LayoutFactory layoutFactory)
    {
        super(feedManager, feedListKey, platformDataSource, layoutFactory);
        // The feed list key goes to the factory here, so this controller stays bound to one list
        // for its lifetime.
        controller = AbstractFeedListController.createFeedListControllerWithContext(
                feedManager.getUserContext(), feedListKey, platformDataSource, layoutFactory);
    }

    @Override
    public void search(String query, FeedListKey feedListKey, String communityId, boolean isHashtagSearch)
    {
        // A plain feed list has no search; it reloads its content instead
        controller.loadNewContent();
    }

    /**
     * Clearing also just reloads, so on this controller clearSearchResults and search have the
     * same effect.
     */
    @Override
    public void clearSearchResults()
    {
        controller.loadNewContent();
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
        controller.loadNewContent();
    }

    @Override
    public void loadNextPage()
    {
        controller.loadNextPage();
    }

    @Override
    public void loadNextPageWithSize(int size)
    {
        // The size is passed through, unlike FeedSearchController, which drops it.
        controller.loadNextPageWithSize(size);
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
        controller.setActive(active);
    }
}
