package com.salesforce.contentproviders;

import com.salesforce.searchsdk.search.SearchManager;

/**
 * Interface for SearchManagerProvider
 */
public interface SearchManagerProvider {

    //Default interval for forceable metadata fetch is 7 days.
    public final static long DEFAULT_METADATA_REFRESH_INTERVAL = 86400L * 7 * 1000;

    void setupSearch();

    void initializeSearchManager();

    SearchManager getSearchManager();

}
