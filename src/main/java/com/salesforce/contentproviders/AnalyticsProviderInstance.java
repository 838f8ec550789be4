package com.salesforce.contentproviders;

/**
 * Singleton implementation of AnalyticsProvider
 * 
 * Dependents should use the 'getInstance()' method to use this as an AnalyticsProvider.
 *
 * External customers should call setAnalyticsProvider()
 */
public class AnalyticsProviderInstance implements AnalyticsProvider {

    private static final AnalyticsProviderInstance INSTANCE = new AnalyticsProviderInstance();
    /**
     * Null until setAnalyticsProvider is called; while null every tracking call below is silently
     * dropped rather than failing.
     */
    private AnalyticsProvider analyticsProvider;

    //Private constructor to enforce singleton
    private AnalyticsProviderInstance() {
    }

    /**
     * Get an instance of this object
     * @return the static instance of this object
     */
    public static AnalyticsProviderInstance getInstance() {
        return INSTANCE;
    }

    @Override
    public void callHistoryIncrementSuccessfulMatches() {
        // Guard repeated in each method so events sent before a provider is set are lost, not
        // queued.
        if (analyticsProvider != null) {
            analyticsProvider.callHistoryIncrementSuccessfulMatches();
        }
    }

    @Override
    public void callHistoryIncrementMultiMatches() {
        if (analyticsProvider != null) {
            analyticsProvider.callHistoryIncrementMultiMatches();
        }
    }

    @Override
    public void callHistoryIncrementUnsuccessfulMatches() {
        if (analyticsProvider != null) {
            analyticsProvider.callHistoryIncrementUnsuccessfulMatches();
        }
    }

    @Override
    public void mainFeedLoadStartedByUnknownSource() {
        if (analyticsProvider != null) {
            analyticsProvider.mainFeedLoadStartedByUnknownSource();
        }
    }

    @Override
    public void feedSearchStarted(String searchTerm) {
        if (analyticsProvider != null) {
            analyticsProvider.feedSearchStarted(searchTerm);
        }
    }

    @Override
    public void setCallHistoryState(boolean canDeviceMakeCalls, boolean isExternal, boolean isFreeUser, boolean isCachingEnabled, boolean isDisabledByAdmin) {
        if (analyticsProvider != null) {
            analyticsProvider.setCallHistoryState(canDeviceMakeCalls, isExternal, isFreeUser, isCachingEnabled, isDisabledByAdmin);
        }
    }

    /**  Use to provide an AnalyticsProvider implementation for this singleton object to proxy to. */
    public void setAnalyticsProvider(AnalyticsProvider analyticsProvider) {
        // Passing null detaches the current provider and turns every call back into a no-op. The
        // field is not volatile and the setter is unsynchronized.
        this.analyticsProvider = analyticsProvider;
    }
}
