package com.salesforce.contentproviders;

/**
 * Callbacks that let the provider layer report analytics events.
 */
public interface AnalyticsProvider {
   void feedSearchStarted(String searchTerm);

   void mainFeedLoadStartedByUnknownSource();
}
