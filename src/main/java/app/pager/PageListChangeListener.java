/*
 * Keeps a TabPagerAdapter in step with its observable page list. Every kind of list change,
 * whatever range it covers, triggers a full notifyDataSetChanged on the owning adapter.
 */
package app.pager;

import androidx.databinding.ObservableList;

public final class PageListChangeListener extends ObservableList.OnListChangedCallback {

    public final TabPagerAdapter owner;

    public PageListChangeListener(TabPagerAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public void onChanged(ObservableList sender) {
        owner.notifyDataSetChanged();
    }

    /**
     * Index and count arguments are ignored here and in the other range callbacks, so even a
     * one-item change refreshes the whole pager.
     */
    @Override
    public void onItemRangeChanged(ObservableList sender, int startIndex, int count) {
        owner.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeInserted(ObservableList sender, int startIndex, int count) {
        owner.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeMoved(ObservableList sender, int fromIndex, int toIndex, int count) {
        owner.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeRemoved(ObservableList sender, int startIndex, int count) {
        owner.notifyDataSetChanged();
    }
}
