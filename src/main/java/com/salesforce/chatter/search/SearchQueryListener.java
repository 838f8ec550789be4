/*
 * Forwards search-view submissions to SearchFragment.runSearch and ignores text changes.
 */
package com.salesforce.chatter.search;

import androidx.appcompat.widget.SearchView;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchFragment fragment;

    public SearchQueryListener( final SearchFragment fragment ) {
        this.fragment = fragment;
    }


    // * ****************************
    // SearchView.OnQueryTextListener
    // * ****************************
    @Override public final boolean onQueryTextChange( final String query ) {
        // Returning false leaves text changes to the SearchView's default handling.
        return false;
    }

    @Override public final boolean onQueryTextSubmit( final String query ) {
        fragment.runSearch( query );
        // Returning false also lets the SearchView run its default submit action after runSearch.
        return false;
    }
}
