/*
 * Process-wide singleton that tells every registered GroupObserver about a joined or left group.
 * Both notifications walk the observer list under its lock, so listeners run synchronously on the
 * caller's thread in registration order.
 */
package com.salesforce.database;

import android.database.Observable;

public class GroupObservable extends Observable<GroupObserver> {

    private final static GroupObservable instance = new GroupObservable();

    public static GroupObservable get() {
        return instance;
    }

    public void notifyJoinedGroup(String groupId) {
        synchronized(mObservers) {
            for (GroupObserver fo : mObservers) {
                fo.joinedGroup(groupId);
            }
        }
    }

    public void notifyLeftGroup(String groupId) {
        synchronized(mObservers) {
            for (GroupObserver fo : mObservers) {
                fo.leftGroup(groupId);
            }
        }
    }
}
