package com.salesforce.chatter;

import analytics2.InstrumentationLogger2;
import app.analytics4.PerformanceTimer;
import analytics.events.BaseAnalytics;
import com.salesforce.contentproviders.AnalyticsProvider;

/**
 * Singleton class for communicating with Analytics.
 */
public class ChatterAnalyticsProvider implements AnalyticsProvider {

    public static final ChatterAnalyticsProvider INSTANCE = new ChatterAnalyticsProvider();

    private ChatterAnalyticsProvider() {}

    /**
     * Starts the feed search timer.
     *
     * @param query The search query.
     */
    @Override
    public final void feedSearchStarted(final String query) {
        // The event name must match what ends the timer elsewhere. The search query is attached as
        // the timer's data.
        final String eventName = "FeedSearch";
        final long startTime = System.currentTimeMillis();
        InstrumentationLogger2.startTimer(startTime, eventName, query, null);
    }

    /**
     * Starts the main feed load timer when the source of the load is unknown.
     */
    @Override
    public final void mainFeedLoadStartedByUnknownSource() {
        // Uses the unknown analytics context because the source of the load is not known.
        PerformanceTimer.startTimer("ActionBarMainFeedLoad", null, BaseAnalytics.unknownContext);
    }
}
