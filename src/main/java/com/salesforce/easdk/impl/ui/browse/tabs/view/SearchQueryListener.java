/*
 * Forwards search box events to the callback held by a SearchViewWrapper, which is read fresh
 * through getCallback() on every event.
 */
package com.salesforce.easdk.impl.ui.browse.tabs.view;

import androidx.appcompat.widget.SearchView;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchViewWrapper owner;

    public SearchQueryListener(SearchViewWrapper searchViewWrapper) {
        this.owner = searchViewWrapper;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        // A null query becomes an empty string, so the callback never receives null text.
        if (str == null) {
            str = "";
        }
        this.owner.getCallback().onQueryTextChange(str);
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        return this.owner.getCallback().onSubmit();
    }
}
