/*
 * Loader callback that drives the type-ahead fragment's views through a cursor load. onLoading
 * shows the recent items and the progress bar, and onCompleted swaps the new cursor into the view
 * model's list and picks which no-results or empty views show. cancel hides the recent items and
 * the progress bar. It reads and writes the fragment's fields directly, so those views and the
 * view model must exist when the callbacks run.
 */
package com.salesforce.chatter.search.typeahead;

import android.database.Cursor;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.cursor.CursorList;
import app.text2.StringHelper;

import com.salesforce.android.common.ui.LaserProgressBar;
import com.salesforce.chatter.R;
import com.salesforce.core.common.ui.S1SearchView;
import com.salesforce.core.interfaces.DataLoader;
import com.salesforce.search.data.CombinedSearchDataSource;

public final class TypeAheadLoaderCallback implements DataLoader.Callback<Cursor> {
    public final SearchTypeAheadFragment searchFragment;

    public TypeAheadLoaderCallback(SearchTypeAheadFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public final void onLoading() {
        // Only when the list has an adapter with no rows are the recent-items and no-results views
        // shown, and no-results stays hidden while an onboarding view is visible.
        if (searchFragment.searchListView.getContainer().getAdapter() != null && searchFragment.searchListView.getContainer()
                .getAdapter().getCount()                                <= 0) {
            if (searchFragment.getOnboardingView() == null || searchFragment.getOnboardingView().getVisibility() == View.GONE) {
                searchFragment.noResultsView.setVisibility(View.VISIBLE);
            }
            searchFragment.recentItemsView.setVisibility(View.VISIBLE);
        }
        LaserProgressBar.setLaserVisibility(searchFragment.getActivity(), true);
    }

    @Override
    public final void onCompleted(Cursor result) {
        Cursor cursor = (Cursor) result;
        searchFragment.recentItemsView.setVisibility(View.GONE);

        // No-results is hidden when there are no rows, or when the query is non-blank and at least
        // the type-ahead minimum long. It shows only when rows exist, the query is blank or
        // shorter than the minimum, and no onboarding view is visible.
        if (cursor == null || cursor.getCount() <= 0 || !(StringHelper.isBlank(searchFragment.query) || searchFragment.query.length() < CombinedSearchDataSource.Companion.getTypeAheadSearchMinimum())) {
            searchFragment.noResultsView.setVisibility(View.GONE);
        } else if (searchFragment.getOnboardingView() == null || searchFragment.getOnboardingView().getVisibility() == View.GONE) {
            searchFragment.noResultsView.setVisibility(View.VISIBLE);
        } else {
            searchFragment.noResultsView.setVisibility(View.GONE);
        }

        searchFragment.searchListView.showResults();

        CursorList cursorList = searchFragment.viewModel.adapter;
        // Setting the cursor and notifying the list's observers makes bound rows re-read from the
        // new data.
        cursorList.cursor = cursor;
        cursorList.observers.notifyCallbacks(cursorList, 0, null);
        CursorList currentList = searchFragment.viewModel.adapter;
        currentList.observers.notifyCallbacks(currentList, 0, null);

        // moveToFirst also moves the cursor to its first row. When it fails, the result is empty
        // and the empty-page check runs whether or not the search view is found.
        if (cursor == null || !cursor.moveToFirst()) {
            SearchView searchView = (S1SearchView) searchFragment.getActivity().findViewById(R.id.menu_search_view);

            if (searchView != null) {
                searchView.getQuery();
                searchFragment.searchListView.showEmptyPageIfNoResults();
            } else {
                searchFragment.searchListView.showEmptyPageIfNoResults();
            }
        }

        LaserProgressBar.setLaserVisibility(searchFragment.getActivity(), false);
    }

    @Override
    public final void cancel() {
        // recentItemsView is null-checked here, unlike in the other two callbacks.
        if (searchFragment.recentItemsView != null) {
            searchFragment.recentItemsView.setVisibility(View.GONE);
        }
        LaserProgressBar.setLaserVisibility(searchFragment.getActivity(), false);
    }
}
