/*
 * Process-wide singleton that fans a ChatterActivityEvent out to every registered
 * ActivityEventsObserver, holding the observer list's lock so registration cannot change the list
 * mid-dispatch.
 */
package com.salesforce.chatter;

import android.database.Observable;

public class ActivityEventsNotifier extends Observable<ActivityEventsObserver> {

    public static final ActivityEventsNotifier instance = new ActivityEventsNotifier();

    public void dispatchActivityEvent(ChatterActivityEvent activityEvent) {
        synchronized (mObservers) {
            for (ActivityEventsObserver observer : mObservers) {
                observer.onActivityEvent(activityEvent);
            }
        }
    }
}
