package com.salesforce.feedsdk.ui.datasource;

import androidx.annotation.NonNull;

import com.salesforce.feedsdk.AbstractPlatformDataSource;
import com.salesforce.feedsdk.FeedListKey;
import com.salesforce.feedsdk.FeedManager;
import com.salesforce.feedsdk.LayoutFactory;

/**
 * This class represents an abstraction over the feed list and feed search controllers. It is used to
 * standardize the member methods seen by the UI layer, adding search support on top of {@link AbstractListController}.
 */
public abstract class FeedController implements AbstractListController
{
    /**
     * Construct a feed controller instance with provided FeedManager, FeedListKey, AbstractPlatformDataSource and LayoutFactory.
     * It is called by the inheriting classes from their constructors.
     */
    public FeedController(@NonNull FeedManager feedManager, @NonNull FeedListKey feedListKey, @NonNull AbstractPlatformDataSource platformDataSource, @NonNull LayoutFactory layoutFactory){}


    /**
     * The key and community id are passed with each query rather than fixed at construction, so
     * one controller can search across lists.
     */
    public abstract void search(String query, FeedListKey feedListKey, String communityId, boolean isHashtagSearch);

    /**
     * Implementations may reload the list instead of emptying it.
     */
    public abstract void clearSearchResults();

    public abstract void configure();

    public abstract String getPlainTextForItem(String itemId);

    public abstract void loadNewContent();

    public abstract void loadNextPage();

    public abstract void loadNextPageWithSize(int size);

    public abstract void refresh(boolean fromPullToRefresh);

    public abstract void releasePlatform();

    public abstract void setActive(boolean active);
}
