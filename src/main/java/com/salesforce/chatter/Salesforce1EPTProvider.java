/*
 * Singleton that logs the NavMenuLoad start and end events through the shared EventLogger. Both
 * events are tagged with the unknown-start source.
 */
package com.salesforce.chatter;

import com.salesforce.chatter.perf.ChatterPerfEvents;
import com.salesforce.contentproviders.EptProvider;
import com.salesforce.mobile.analytics.EventLogger;

/**
 * Salesforce1 specific implementation of EPTProvider
 */
public class Salesforce1EPTProvider implements EptProvider {

    // Single instance
    private static final Salesforce1EPTProvider INSTANCE = new Salesforce1EPTProvider();

    public static Salesforce1EPTProvider getInstance() {
        return INSTANCE;
    }

    private Salesforce1EPTProvider() { }

    @Override
    public void startNavMenu(long startTime) {
        EventLogger.getInstance().startEvent("NavMenuLoad").from(ChatterPerfEvents.FROM_START_UNKNOWN).log();
    }

    @Override
    public void endNavMenu() {
        // Uses the same event name and source as startNavMenu.
        EventLogger.getInstance().endEvent("NavMenuLoad").from(ChatterPerfEvents.FROM_START_UNKNOWN).log();
    }
}
