/*
 * Process-wide singleton that tells every registered FeedLikeObserver when the user's like of a
 * feed item changes.
 */
package com.salesforce.database;

import android.database.Observable;

public class FeedLikeObservable extends Observable<FeedLikeObserver> {

    private final static FeedLikeObservable instance = new FeedLikeObservable();

    public static FeedLikeObservable get() {
        return instance;
    }

    public void notifyUserLikeChanged(String feedItemId, boolean userLikes, int existingLikeCount) {
        // Observers run on the caller's thread while the list lock is held, so registration from
        // other threads waits until the loop ends.
        synchronized(mObservers) {
            for (FeedLikeObserver fo : mObservers) {
                fo.userLikeChanged(feedItemId, userLikes, existingLikeCount);
            }
        }
    }
}
