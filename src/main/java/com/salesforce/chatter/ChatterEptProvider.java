package com.salesforce.chatter;

import analytics2.AnalyticsTracker;
import analytics.events.BaseAnalytics;
import com.salesforce.contentproviders.EptProvider;

/**
 * Singleton class for communicating with EPT.
 */
public class ChatterEptProvider implements EptProvider {

    public static final ChatterEptProvider INSTANCE = new ChatterEptProvider();

    private ChatterEptProvider() {}

    @Override
    public final void endNavMenu() {
        // Ends the timing begun by startNavMenu under the same event name and context.
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        tracker.setName("NavMenuLoad");
        tracker.context = BaseAnalytics.unknownContext;
        tracker.autoSend = true;
        tracker.send();
    }

    @Override
    public final void startNavMenu(long startTime) {
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        // Clears earlier tracker state before stamping a new start. The startTime argument is
        // used as the start of the timing.
        tracker.reset();
        tracker.name = "NavMenuLoad";
        tracker.startTime = startTime;
        tracker.context = BaseAnalytics.unknownContext;
        tracker.autoSend = true;
        tracker.send();
    }
}
