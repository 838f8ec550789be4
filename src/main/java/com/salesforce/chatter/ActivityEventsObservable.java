package com.salesforce.chatter;

import android.database.Observable;

/**
 * Allows other components to know about events in an activity.
 */
public class ActivityEventsObservable extends Observable<ActivityEventsObservable.Listener> {

    /**
     * One shared instance for the whole process, so every registration and notification goes
     * through the same observer list.
     */
    private static final ActivityEventsObservable INSTANCE = new ActivityEventsObservable();

    public static ActivityEventsObservable get() {
        return INSTANCE;
    }

    /**
     * Observers run synchronously on the caller's thread while the list lock is held, so an
     * observer that registers or unregisters from another thread blocks until the loop ends.
     */
    public void notifyEvent(EventType evt) {
        synchronized (mObservers) {
            for (Listener o : mObservers) {
                o.onActivityEvent(evt);
            }
        }
    }

    /**
     * The observers registered here; each receives every event notifyEvent posts.
     */
    public interface Listener {
        void onActivityEvent(EventType event);
    }

    /**
     * Observers receive only the enum value, with no payload, so any data an event needs must be
     * fetched separately.
     */
    public enum EventType {
        PagingQueryComplete,
        RenderComplete,
        LikeChanged,
        DownloadComplete,
        DownloadStarted,
        GroupJoined,
        GroupLeft,
        FollowEntity,
        UnFollowEntity,
        DeleteComplete,
        AppCreated,         // The application has been created
        NotificationSent,   // A notification has been built
        ScreenRender,       // A layout has been created
        ImageLoaded,        // An image is done loading
        BrandingReady,      // Branding is ready to be used
        BrandingUpdated,    // Branding has been updated
        NoNetworkDetected,  // A login/signup was attempted without a network connection
        userSwitchCompleted, // A user switch has completed
        OrgReady,            // An org is ready
        EptStarted,
        EptEnded,
        ChatterScreenOnPostResume, // ChatterScreen onPostResume has been called
        ActivityReminderServiceSent,
    }
}
