package com.salesforce.contentproviders;

/**
 * Callbacks that let the provider layer report analytics events.
 */
public interface AnalyticsProvider {
   void feedSearchStarted(String searchTerm);

   void mainFeedLoadStartedByUnknownSource();

   /**
    * Call history events; providers that do not track call history keep these no-ops.
    */
   default void callHistoryIncrementSuccessfulMatches() {
   }

   default void callHistoryIncrementMultiMatches() {
   }

   default void callHistoryIncrementUnsuccessfulMatches() {
   }

   default void setCallHistoryState(boolean externalUser, boolean chatterFreeUser, boolean canDeviceMakeCalls,
                                    boolean cachingEnabled, boolean adminPrefensEnabled) {
   }
}
