/*
 * Process-wide singleton that tells every registered UserInfoObserver when a user is followed or
 * unfollowed. Each notification walks the observer list under its lock, so listeners run
 * synchronously on the caller's thread, one after another.
 */
package com.salesforce.database;

import android.database.Observable;

public class UserInfoObservable extends Observable<UserInfoObserver> {

    private final static UserInfoObservable instance = new UserInfoObservable();

    public static UserInfoObservable get() {
        return instance;
    }

    public void notifyFollowedUser(String userId) {
        synchronized(mObservers) {
            for (UserInfoObserver fo : mObservers) {
                fo.followed(userId);
            }
        }
    }

    public void notifyUnfollowedUser(String userId) {
        synchronized(mObservers) {
            for (UserInfoObserver fo : mObservers) {
                fo.unfollowed(userId);
            }
        }
    }
}
