/*
 * Listens to the view model's item list. On a whole-list change, it shows the result list if any
 * item passes the current filter, and otherwise hides the empty page; range-level changes are
 * ignored.
 */
package com.salesforce.chatter.search.more;

import android.view.View;

import androidx.databinding.ObservableList;

/**
 * Callback to update UI according to changes to dataset.
 */
public final class ObjectListChangedCallback extends ObservableList.OnListChangedCallback {

    public final FindMoreObjectsFragment owner;

    public ObjectListChangedCallback(FindMoreObjectsFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onChanged(ObservableList sender) {
        // Stops at the first visible item. An empty list, or one where every item is hidden,
        // reaches hideEmptyPage. With filter "opp" and labels Accounts then Opportunities, the
        // loop shows results at index 1.
        for (int i = 0; i < sender.size(); i++) {
            SalesforceObject item = (SalesforceObject) sender.get(i);
            if (owner.viewModel.computeVisibility(item.getPluralLabel(), item.getApiName()) == View.VISIBLE) {
                owner.searchListView.showResults();
                return;
            }
        }
        owner.searchListView.hideEmptyPage();
    }

    @Override
    public final void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
    }

    @Override
    public final void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
    }

    @Override
    public final void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
    }

    @Override
    public final void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
    }
}
