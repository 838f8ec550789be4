/*
 * Single, eagerly created SearchManagerProvider that forwards each call to a delegate set through
 * setSearchManagerProvider. Until a delegate is set, setupSearch and initializeSearchManager do
 * nothing and getSearchManager returns null. The delegate field can be replaced at any time, and
 * later calls then go to the new one.
 */
package com.salesforce.contentproviders;

import com.salesforce.searchsdk.search.SearchManager;

/**
 * Singleton interface to SearchSdk
 */

public class SearchManagerProviderInstance implements SearchManagerProvider {

    private static final SearchManagerProviderInstance INSTANCE = new SearchManagerProviderInstance();
    private SearchManagerProvider searchManagerProvider;


    private SearchManagerProviderInstance() {
    }

    public static SearchManagerProviderInstance getInstance() {
        return INSTANCE;
    }

    /**
     * Setting null returns every method to its no-op or null behavior.
     */
    public void setSearchManagerProvider(SearchManagerProvider searchManagerProvider) {
        this.searchManagerProvider = searchManagerProvider;
    }

    @Override
    public void setupSearch() {
        if (searchManagerProvider != null) {
            searchManagerProvider.setupSearch();
        }
    }

    @Override
    public void initializeSearchManager() {
        if (searchManagerProvider != null) {
            searchManagerProvider.initializeSearchManager();
        }
    }

    @Override
    public SearchManager getSearchManager() {
        return searchManagerProvider != null ? searchManagerProvider.getSearchManager() : null;
    }
}
