package com.salesforce.chatter.screen;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.salesforce.chatter.ChatterBar;
import com.salesforce.chatter.fragment.AllGroupsListFragment;
import com.salesforce.chatter.fragment.EveryoneListFragment;
import com.salesforce.chatter.fragment.PagingListFragment;
import com.salesforce.chatter.fragment.SearchableListFragment;

/**
 * The tablet's search screen, opened by the header's search button: the list of the tab the
 * search was opened from (the groups, else the people) searched for the term typed in the
 * header. The header's field runs the search again, and leaving search closes the screen.
 */
public class SearchScreen extends ChatterListScreen implements ISearchScreen {

    @Override
    protected PagingListFragment buildListFragment() {
        final ChatterBar.TabDef tab = ChatterBar.computeSelectedTab(this, null);
        return tab == ChatterBar.TabDef.groups ? new AllGroupsListFragment() : new EveryoneListFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        ChatterBar.onResumeScreenSupportingSearch(this, false);
        runSearch();
    }

    @Override
    public void onPause() {
        super.onPause();
        ChatterBar.onPauseScreenSupportingSearch(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return ChatterBar.onKeyDownScreenSupportingSearch(this, keyCode) || super.onKeyDown(keyCode, event);
    }

    private void runSearch() {
        final String term = ChatterBar.getSearchTerm();
        if (mListFragment instanceof SearchableListFragment && term != null && !term.isEmpty()) {
            ((SearchableListFragment) mListFragment).performSearch(term, null);
        }
    }

    @Override
    public void onRunSearchClick(View v) {
        ChatterBar.onRunSearchClick(this, v);
        runSearch();
    }

    @Override
    public void onSearchClick(View v) {
        ChatterBar.onSearchClick(this, v);
    }

    @Override
    public void onExitSearchClick(View v) {
        ChatterBar.onExitSearchClick(this, v);
        finish();
    }
}
