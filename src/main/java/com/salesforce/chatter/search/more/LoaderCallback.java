/*
 * Receives the DataLoader's progress and result for FindMoreObjectsFragment and updates the
 * fragment's list view and view model. Both callbacks do nothing once cancelled is set, which
 * cancel() and the fragment's onDestroyView do.
 */
package com.salesforce.chatter.search.more;

import android.database.Cursor;

import app.cursor.CursorList;

import com.salesforce.core.interfaces.DataLoader;

/**
 * Callback of loader to hide or show UI in present of result.
 */
public final class LoaderCallback implements DataLoader.Callback<Cursor> {

    public final FindMoreObjectsFragment owner;

    public boolean cancelled;

    public LoaderCallback(FindMoreObjectsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoading() {
        if (cancelled) {
            return;
        }
        owner.searchListView.showEmptyPageIfNoResults();
    }

    @Override
    public final void onCompleted(Cursor result) {
        if (cancelled) {
            return;
        }
        // A null or empty cursor only hides the empty page and leaves the earlier items in place.
        // A non-empty cursor replaces the list's cursor and notifies observers, so
        // ObjectListChangedCallback checks visibility again.
        if (result == null || result.getCount() == 0) {
            owner.searchListView.hideEmptyPage();
        } else {
            owner.searchListView.showResults();
            CursorList items = owner.viewModel.items;
            items.cursor = result;
            items.observers.notifyCallbacks(items, 0, null);
        }
    }

    @Override
    public final void cancel() {
        cancelled = true;
    }
}
