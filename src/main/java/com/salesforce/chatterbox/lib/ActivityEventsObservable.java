/*
 * Process-wide singleton that passes app activity events to registered observers, turning each
 * EventType into the ActivityEvent of the same name before delivery.
 */
package com.salesforce.chatterbox.lib;

import android.database.Observable;

/**
 * Use this class to subscribe to activity events from anywhere in the app
 *
 */
public class ActivityEventsObservable extends Observable<ActivityEventsObserver> {

    public enum EventType {
        FileListLoadComplete,
        MarkOfflineComplete,
        RemoveOfflineComplete,
        FileDetailLoadComplete,
        FileLatestLoadComplete,
        FileSharesLoadComplete,
        FilePreviewLoadComplete,
        TaggedForAnalytics,
        UploadNotificationComplete,
        ShareActionComplete,
        SearchAndShareLoadedDataChanged,
        AppExit,
        SdkInitialized,
    }

    /**
     * Created eagerly, so get() always returns this one instance.
     */
    private final static ActivityEventsObservable INSTANCE = new ActivityEventsObservable();

    public static ActivityEventsObservable get() {
        return INSTANCE;
    }
    
    public void notifyEvent(EventType evt, String description, int hash) {
        synchronized(mObservers) {
            for (ActivityEventsObserver o: mObservers) {
                // Enum.valueOf throws IllegalArgumentException if ActivityEvent has no constant
                // with the same name as evt.
                o.onEvent(ActivityEvent.valueOf(evt.name()), description, hash);
            }
        }
    }
}
