package com.salesforce.feedsdk.ui.datasource;

/**
 * Class representing an abstraction of the different list feed controllers that can be used by the sdk
 */
public interface AbstractListController
{
    void configure();

    String getPlainTextForItem(String itemId);

    void loadNewContent();

    void loadNextPage();

    /**
     * Size is passed through as given; implementations decide what a page of that size means, and
     * some ignore it.
     */
    void loadNextPageWithSize(int size);

    void refresh(boolean fromPullToRefresh);

    void releasePlatform();

    void setActive(boolean active);
}
