/*
 * Wraps a FeedController subclass chosen at runtime by its Class. The constructor builds it
 * reflectively, and each overridden method forwards to it. The superclass is still constructed
 * first with the same four arguments, as Java requires.
 */
package com.salesforce.feedsdk.ui.datasource;

import com.salesforce.feedsdk.AbstractPlatformDataSource;
import com.salesforce.feedsdk.FeedListKey;
import com.salesforce.feedsdk.FeedManager;
import com.salesforce.feedsdk.LayoutFactory;

import java.lang.reflect.InvocationTargetException;

public class SwitchableFeedController<T extends FeedController> extends FeedController {
    /**
     * The wrapped controller; all overridden methods delegate here, and it is set before the
     * constructor returns.
     */
    T controller;

    @Override
    public void clearSearchResults() {
        this.controller.clearSearchResults();
    }

    @Override
    public void configure() {
        this.controller.configure();
    }

    @Override
    public String getPlainTextForItem(String itemId) {
        return this.controller.getPlainTextForItem(itemId);
    }

    @Override
    public void loadNewContent() {
        this.controller.loadNewContent();
    }

    @Override
    public void loadNextPage() {
        this.controller.loadNextPage();
    }

    @Override
    public void loadNextPageWithSize(int pageSize) {
        this.controller.loadNextPageWithSize(pageSize);
    }

    @Override
    public void refresh(boolean forceRefresh) {
        this.controller.refresh(forceRefresh);
    }

    @Override
    public void releasePlatform() {
        this.controller.releasePlatform();
    }

    @Override
    public void search(String query, FeedListKey feedListKey, String text, boolean flag) {
        this.controller.search(query, feedListKey, text, flag);
    }

    @Override
    public void setActive(boolean active) {
        this.controller.setActive(active);
    }

    public SwitchableFeedController(Class<T> controllerClass, FeedManager feedManager, FeedListKey feedListKey, AbstractPlatformDataSource abstractPlatformDataSource, LayoutFactory layoutFactory) throws ReflectiveOperationException {
        super(feedManager, feedListKey, abstractPlatformDataSource, layoutFactory);
        try {
            // Needs a public constructor taking exactly FeedManager, FeedListKey,
            // AbstractPlatformDataSource and LayoutFactory, in that order, because getConstructor
            // finds only public ones; the instance comes from controllerClass, so the cast to T
            // matches.
            this.controller = (T) controllerClass.getConstructor(FeedManager.class, FeedListKey.class, AbstractPlatformDataSource.class, LayoutFactory.class).newInstance(feedManager, feedListKey, abstractPlatformDataSource, layoutFactory);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | InstantiationException e) {
            // Each reflective failure is rethrown with this message and the original kept as the
            // cause; for InvocationTargetException that cause holds what the target constructor
            // itself threw.
            throw new ReflectiveOperationException("Error creating controller", e);
        }
    }
}
