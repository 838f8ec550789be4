/*
 * Singleton that forwards app analytics calls to the shared helpers. Call history counters go to
 * AnalyticsHelper.CALL_HISTORY_SESSION, main feed loads start a perf event with an unknown source,
 * and feed searches mark a start carrying the search term and the current wall-clock time.
 * setCallHistoryState reduces five flags to one label stored as a session attribute.
 */
package com.salesforce.chatter;

import com.salesforce.chatter.perf.ChatterPerfEvents;
import com.salesforce.contentproviders.AnalyticsProvider;
import com.salesforce.mobile.analytics.SalesforceEvent;
import com.salesforce.mobile.analytics.ept.SalesforcePerfEvent;
import com.salesforce.util.AnalyticsHelper;

public class Salesforce1AnalyticsProviderInstance implements AnalyticsProvider {
    // Single instance
    private static final Salesforce1AnalyticsProviderInstance INSTANCE = new Salesforce1AnalyticsProviderInstance();

    public static final Salesforce1AnalyticsProviderInstance getInstance() {
        return INSTANCE;
    }

    private Salesforce1AnalyticsProviderInstance() {
    }

    @Override
    public void callHistoryIncrementSuccessfulMatches() {
        AnalyticsHelper.CALL_HISTORY_SESSION.incrementSuccessfulMatches();
    }

    @Override
    public void callHistoryIncrementMultiMatches() {
        AnalyticsHelper.CALL_HISTORY_SESSION.incrementMultiMatches();
    }

    @Override
    public void callHistoryIncrementUnsuccessfulMatches() {
        AnalyticsHelper.CALL_HISTORY_SESSION.incrementUnsuccessfulMatches();

    }

    @Override
    public void mainFeedLoadStartedByUnknownSource() {
        // Starts the ActionBarMainFeedLoad perf event tagged with the unknown-start source.
        SalesforcePerfEvent.start(
                "ActionBarMainFeedLoad",
                ChatterPerfEvents.FROM_START_UNKNOWN);
    }

    @Override
    public void feedSearchStarted(String searchTerm) {
        SalesforceEvent.markStart(
                "FeedSearch",
                searchTerm,
                System.currentTimeMillis());
    }

    /**
     * Determines the call history state for a user
     *
     * @param externalUser        is external user
     * @param chatterFreeUser     is chatter free user
     * @param canDeviceMakeCalls  whether the device can make calls
     * @param cachingEnabled      whether caching is enabled
     * @param adminPrefensEnabled whether the admin preference is enabled
     */

    @Override
    public void setCallHistoryState(boolean externalUser, boolean chatterFreeUser, boolean canDeviceMakeCalls,
                                    boolean cachingEnabled, boolean adminPrefensEnabled) {
        // The checks run in order and the first match wins; for example a user who is both
        // external and Chatter Free is reported as "Disabled for External User".
        String callHistoryState;

        if (externalUser) {
            callHistoryState = "Disabled for External User";
        } else if (chatterFreeUser) {
            callHistoryState = "Disabled for Chatter Free User";
        } else if (!canDeviceMakeCalls) {
            // A device that cannot make calls is labelled as a tablet.
            callHistoryState = "Disabled for Tablets";
        } else if (!cachingEnabled) {
            // state is not reported when caching is disabled
            return;
        } else if (!adminPrefensEnabled) {
            callHistoryState = "Disabled by Admin";
        } else {
            callHistoryState = "Enabled";
        }

        // Reached for every case except disabled caching, which returns before any attribute is
        // set on this call.
        AnalyticsHelper.SESSION.setAttribute("Call History State", callHistoryState);
    }

}
