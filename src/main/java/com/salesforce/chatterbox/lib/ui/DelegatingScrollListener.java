/*
 * Forwards list scroll callbacks unchanged to a FileListFragment and records the latest scroll
 * state on the way; delegate must be assigned before the list scrolls.
 */
package com.salesforce.chatterbox.lib.ui;

import android.widget.AbsListView;

import com.salesforce.chatterbox.lib.ui.list.FileListFragment;

public final class DelegatingScrollListener implements AbsListView.OnScrollListener {

    public FileListFragment delegate;

    /**
     * Last state passed to onScrollStateChanged; 0 until the first call.
     */
    public int scrollState;

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        delegate.onScroll(view, firstVisibleItem, visibleItemCount,
                totalItemCount);

    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        this.scrollState = scrollState;
        delegate.onScrollStateChanged(view, scrollState);
    }
}
