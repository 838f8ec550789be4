package com.salesforce.chatter.search;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchFragment fragment;

    public SearchTextWatcher( final SearchFragment fragment ) {
        this.fragment = fragment;
    }

    @Override public final void afterTextChanged( final Editable editable ) {
    }

    @Override public final void beforeTextChanged( final CharSequence charSequence, final int i, final int i1, final int i2 ) {
    }

    // Runs once and then removes itself
    @Override public final void onTextChanged( final CharSequence currQuery, final int i, final int i1, final int i2 ) {
        // An unchanged query is dropped unless the typeahead tab is shown. That tab gets it again.
        if ( fragment.lastQuery != null && fragment.lastQuery.toString().contentEquals( currQuery ) ) {
            if ( !"mru".equals( fragment.currentTab ) ) {
                return;
            }

            // Re-announce the unchanged query to the typeahead tab
            fragment.eventBus.postSticky( new SearchQueryEvent( currQuery ) );
        }

        fragment.lastQuery = currQuery;

        // Goes back to the typeahead tab when the text does not match the query in the search view
        if ( currQuery == null ||  !currQuery.toString().equals( fragment.searchView.getQuery().toString() ) ) {
            fragment.showMruTab();
        }

        // Removal happens on the first call, so later edits reach only the debouncer and the query
        // listener.
        fragment.searchText.removeTextChangedListener( this );
    }
}
