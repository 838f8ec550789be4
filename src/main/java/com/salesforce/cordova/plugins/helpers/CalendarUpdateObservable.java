/*
 * Process-wide observable for calendar changes. Observers register on the single shared instance,
 * and notifyCalendarUpdated calls onCalendarUpdated on each registered observer while holding the
 * lock on the observer list.
 */
package com.salesforce.cordova.plugins.helpers;

import android.database.Observable;

public class CalendarUpdateObservable extends Observable<CalendarUpdateObserver> {

    public static final CalendarUpdateObservable instance = new CalendarUpdateObservable();

    public static CalendarUpdateObservable get() {
        return instance;
    }

    public void notifyCalendarUpdated() {
        synchronized(mObservers) {
            for (CalendarUpdateObserver observer : mObservers) {
                observer.onCalendarUpdated();
            }
        }
    }
}
