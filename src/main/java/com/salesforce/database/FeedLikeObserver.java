/*
 * Receives the item id, whether the user now likes it, and a like count.
 */
package com.salesforce.database;

public interface FeedLikeObserver {

    void userLikeChanged(String feedItemId, boolean userLikes, int existingLikeCount);
}
