/*
 * Wraps an AbstractFeedSearchController and remembers the most recent search so it can be
 * replayed. search records the query, feed list key, community and hashtag flag, then dispatches
 * to a hashtag or plain search. loadNewContent reruns that recorded search, and the remaining
 * operations forward directly. The wrapped controller is created without the constructor's feed
 * list key; the key it uses is the one passed to each search.
 */
package com.salesforce.feedsdk.ui.datasource;

import androidx.annotation.NonNull;

import com.salesforce.feedsdk.AbstractFeedSearchController;
import com.salesforce.feedsdk.AbstractPlatformDataSource;
import com.salesforce.feedsdk.FeedListKey;
import com.salesforce.feedsdk.FeedManager;
import com.salesforce.feedsdk.LayoutFactory;

/**
 * This class represents the Feed Search controller passed through to the FeedController abstraction class
 */
@SuppressWarnings("unused")
public class FeedSearchController extends FeedController
{
    private final AbstractFeedSearchController controller;
    /**
     * The last search's arguments stay null or false until search is first called; loadNewContent
     * reads them to replay the query.
     */
    private String keyword;
    private FeedListKey feedListKey;
    private String community;
    private boolean hashtagSearch;

    public FeedSearchController(@NonNull FeedManager feedManager, @NonNull FeedListKey feedListKey, @NonNull AbstractPlatformDataSource platformDataSource, @NonNull LayoutFactory layoutFactory)
    {
        super(feedManager, feedListKey, platformDataSource, layoutFactory);
        controller = AbstractFeedSearchController.createFeedSearchControllerWithContext(
                feedManager.getUserContext(), platformDataSource, layoutFactory);
    }

    @Override
    public void search(String query, FeedListKey feedListKey, String communityId, boolean isHashtagSearch)
    {
        // The state is saved before dispatch so that a later loadNewContent repeats exactly this
        // search, including its hashtag or plain kind.
        keyword = query;
        this.feedListKey = feedListKey;
        community = communityId;
        hashtagSearch = isHashtagSearch;
        if (isHashtagSearch)
        {
            controller.searchForHashtag(query, feedListKey, communityId);
        }
        else
        {
            controller.search(query, feedListKey, communityId);
        }
    }

    @Override
    public void clearSearchResults()
    {
        // Only the wrapped controller's results are cleared; the recorded search is kept, so a
        // later loadNewContent still replays it.
        controller.clearSearchResults();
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
        // Before any search, or after one with a null query or key, nothing is requested. Example:
        // search("abc", key, null, true) followed by loadNewContent() calls
        // searchForHashtag("abc", key, null).
        if (keyword != null && feedListKey != null)
        {
            // Replays the last query with the same kind of search it was run as.
            if (hashtagSearch)
            {
                controller.searchForHashtag(keyword, feedListKey, community);
            }
            else
            {
                controller.search(keyword, feedListKey, community);
            }
        }
    }

    @Override
    public void loadNextPage()
    {
        controller.loadNextPage();
    }

    @Override
    public void loadNextPageWithSize(int size)
    {
        // The size argument is ignored, so a sized request pages the same way as loadNextPage.
        controller.loadNextPage();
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
