/*
 * Holds one process-wide list of group observers and tells each of them when a group is joined or
 * left, passing the group id. Observers are called one after another while the list's lock is
 * held.
 */
package com.salesforce.contentproviders.database;

import android.database.Observable;

public class GroupObservable extends Observable<GroupObserver>{
  private static final GroupObservable INSTANCE = new GroupObservable();

  public static GroupObservable get() {
    return INSTANCE;
  }

  public void notifyJoinedGroup(String groupId) {
    // Holding the lock on the observer list keeps register and unregister calls from changing it
    // during the loop.
    synchronized (mObservers) {
      for (GroupObserver o : mObservers)  {
        o.joinedGroup(groupId);
      }
    }
  }

  public void notifyLeftGroup(String groupId) {
    synchronized (mObservers) {
      for (GroupObserver o : mObservers)  {
        o.leftGroup(groupId);
      }
    }
  }

}
