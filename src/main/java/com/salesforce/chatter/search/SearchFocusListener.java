package com.salesforce.chatter.search;

import android.view.View;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final SearchFragment fragment;

    public SearchFocusListener( final SearchFragment fragment ) {
        this.fragment = fragment;
    }

    // Focusing the search field while results are shown goes back to the typeahead tab
    @Override public final void onFocusChange( final View view, final boolean hasFocus ) {
        // Focus loss and the typeahead tab are ignored.
        if ( "results".equals( fragment.currentTab ) && hasFocus ) {
            fragment.showMruTab();
        }
    }
}
