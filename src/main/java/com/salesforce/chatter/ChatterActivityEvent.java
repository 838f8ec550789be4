/*
 * Event kinds carried by ActivityEventsNotifier.dispatchActivityEvent to its registered observers.
 */
package com.salesforce.chatter;

public enum ChatterActivityEvent {
    PagingQueryComplete, RenderComplete, LikeChanged, NotificationSent, ImageLoaded, NoNetworkDetected,
    userSwitchCompleted, EptStarted, EptEnded, MainActivityOnPostResume, ActivityReminderServiceSent
}
