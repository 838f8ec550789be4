/*
 * Host of feed fragments: supplies a FeedManager and removes a container's top child.
 */
package com.salesforce.feedsdk.ui.fragments;

import com.salesforce.feedsdk.FeedManager;

public interface FeedContainer {
    FeedManager getFeedManager();
    void removeTopChild(int containerId, String userId);
}
