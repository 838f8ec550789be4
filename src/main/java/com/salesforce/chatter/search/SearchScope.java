/*
 * Scope of a recent-items query; only GLOBAL_SEARCH triggers a search in SearchFragment.
 */
package com.salesforce.chatter.search;

public enum SearchScope {
    SCOPED_SEARCH,
    GLOBAL_SEARCH;
}
