/*
 * Holds one process-wide list of user observers and tells each of them when a user is followed or
 * unfollowed, passing the user id. Observers are called one after another while the list's lock is
 * held.
 */
package com.salesforce.contentproviders.database;

import android.database.Observable;

public class UserInfoObservable extends Observable<UserInfoObserver>{
  private static final UserInfoObservable INSTANCE = new UserInfoObservable();

  public static UserInfoObservable get() {
    return INSTANCE;
  }

  public void notifyFollowedUser(String userId) {
    // Holding the lock on the observer list keeps register and unregister calls from changing it
    // during the loop.
    synchronized (mObservers) {
      for (UserInfoObserver o : mObservers)  {
        o.followed(userId);
      }
    }
  }

  public void notifyUnfollowedUser(String userId) {
    synchronized (mObservers) {
      for (UserInfoObserver o : mObservers)  {
        o.unfollowed(userId);
      }
    }
  }

}
