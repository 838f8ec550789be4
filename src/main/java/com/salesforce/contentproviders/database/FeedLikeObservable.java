/*
 * Process-wide singleton that broadcasts a feed item's like change, with item id, like id, new
 * state and count, to each registered FeedLikeObserver.
 */
package com.salesforce.contentproviders.database;

import android.database.Observable;

public class FeedLikeObservable extends Observable<FeedLikeObserver> {

    private static final FeedLikeObservable INSTANCE = new FeedLikeObservable();

    public static FeedLikeObservable get() {
        return INSTANCE;
    }

    public void notifyUserLikeChanged(String feedItemId, String likeId, boolean userLikes, int newLikeCount) {
        synchronized (mObservers) {
            for (FeedLikeObserver o: mObservers) {
                o.userLikeChanged(feedItemId, likeId, userLikes, newLikeCount);
            }
        }
    }
}
