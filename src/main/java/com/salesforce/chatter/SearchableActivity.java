/*
 * Hooks for search results loading and for tagged fragments popped off the back stack.
 */
package com.salesforce.chatter;

public interface SearchableActivity {
    public void onSearchResultsLoaded();

    public void onFragmentPoppedOffBackStack(String tag);
}
