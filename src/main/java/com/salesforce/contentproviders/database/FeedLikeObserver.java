/*
 * Callback that FeedLikeObservable invokes for each like change.
 */
package com.salesforce.contentproviders.database;

public interface FeedLikeObserver {
    public void userLikeChanged(String feedItemId, String likeId, boolean userLikes, int newLikeCount);
}
