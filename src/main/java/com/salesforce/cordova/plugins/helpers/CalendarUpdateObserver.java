package com.salesforce.cordova.plugins.helpers;

/**
 * Classes needing to be informed of calendar updates
 * register with the CalendarUpdateObservable singleton
 * and implement the onCalendarUpdated method.
 */
public interface CalendarUpdateObserver {
    /**
     * The return value is ignored by CalendarUpdateObservable.
     */
    Object onCalendarUpdated();
}
