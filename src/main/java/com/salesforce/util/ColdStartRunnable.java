/*
 * Runnable whose id chooses one of two jobs in measuring app-initialization time on a cold start.
 * For any id other than 0, it records its timestamp as the begin time and sets isAppInitDone, but
 * only when the tracker is registered, a user is logged in and the start is not yet tracked. In
 * every case it then unregisters the tracker's lifecycle callbacks. For id 0, it sends the begin
 * event and a page-view end event spanning from that begin time to its own timestamp, then clears
 * the flag.
 */
package com.salesforce.util;

import analytics.device.EventActor;
import analytics2.AnalyticsTracker;
import app.analytics4.LightningEventLogger;
import app.log.AppLogger;
import com.salesforce.chatter.ChatterApp;

public final class ColdStartRunnable implements Runnable {
    public final int id;
    public final ColdStartTracker tracker;
    /**
     * Captured when the runnable is created, not when it runs: it is the begin time in the
     * recording case and the end time in the sending case.
     */
    public final long timestamp;

    public ColdStartRunnable(ColdStartTracker tracker, long timestamp, int id) {
        this.id = id;
        this.tracker = tracker;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0: {
                // Sends the begin and end events of the app initialization
                ColdStartTracker coldStartTracker = this.tracker;
                if (coldStartTracker.isAppInitDone) {
                    AppLogger.logDebug("ColdStart: Sending AppInit Begin Event " + coldStartTracker.startTime);
                    AnalyticsTracker eventTagger = coldStartTracker.getEventLogger().getAilytics();
                    // The dispatcher value is cast to String and passed as the begin event's
                    // account mode.
                    String accountMode = (String) coldStartTracker.getDispatcher();
                    long beginTime = coldStartTracker.startTime;
                    String fileId = coldStartTracker.getTrackingId();
                    EventTagger.tagStartAppStartup(eventTagger, "AppInitialization", accountMode, fileId, beginTime);
                    long endTime = this.timestamp;
                    AppLogger.logDebug("ColdStart: Sending AppInit End Event " + endTime);
                    // The end event uses the timestamp this runnable was created with, and spans the
                    // recorded begin time to it.
                    LightningEventLogger.logPageView(EventActor.user, "AppInitialization", null, null, null, beginTime, endTime,
                            ChatterApp.getCurrentUserAccount(), "performance");
                    // Cleared so that another id-0 run sends nothing until a new begin time is
                    // recorded.
                    coldStartTracker.isAppInitDone = false;
                }
                return;
            }
            default: {
                // Records the begin time of the app initialization on a real cold start
                ColdStartTracker coldStartTracker = this.tracker;
                // All three conditions must hold; otherwise no begin time is set and a later id-0
                // run sends nothing.
                if (coldStartTracker.isRegistered() && coldStartTracker.getUserProvider().isLoggedIn() && !coldStartTracker.isTracked()) {
                    coldStartTracker.isAppInitDone = true;
                    long beginTime = this.timestamp;
                    AppLogger.logDebug("ColdStart: Set AppInit Begin time: " + beginTime);
                    coldStartTracker.startTime = beginTime;
                } else {
                    AppLogger.logDebug("ColdStart: Not Sending AppInit because it not a real cold start");
                }
                // Runs in both branches, so the lifecycle callbacks are removed whether or not
                // this was a real cold start.
                coldStartTracker.getChatterApp().unregisterActivityLifecycleCallbacks(coldStartTracker.getLifecycleCallbacks());
                return;
            }
        }
    }
}
