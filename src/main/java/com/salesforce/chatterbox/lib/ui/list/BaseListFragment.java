/*
 * Base fragment for list screens. It holds the refresh layout, list, status text and content view
 * that subclasses fill in. It gets its event bus from the app's dependency component when it is
 * created, and it offers search and swipe switches that subclasses can override. ensureList must
 * run after the content view exists, because it moves defaultListView into listView and attaches
 * the adapter once.
 */
package com.salesforce.chatterbox.lib.ui.list;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.salesforce.android.common.ui.LaserProgressBar;
import com.salesforce.chatterbox.lib.ui.BaseChatterboxFragment;

import app.di6.ComponentAccessor;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseListFragment extends BaseChatterboxFragment {

    public SwipeRefreshLayout refreshLayout;
    public ListView listView;
    public TextView statusText;
    public View contentView;
    /** The list found in the content view; ensureList() makes it the listView. */
    public ListView defaultListView;

    @Inject
    EventBus eventBus;

    public BaseListFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((com.salesforce.chatterbox.lib.dagger.ChatterBoxComponent) ComponentAccessor.getComponent()).inject(this);
    }

    /**
     * Makes listView the content view's list and hands it the adapter; throws while the content
     * view is not created yet.
     */
    public void ensureList() {
        if (defaultListView != null) {
            listView = defaultListView;
        }
        if (listView == null) {
            throw new IllegalStateException("Content view not yet created");
        }
        // The adapter is set only when the list has none, so repeated calls keep the adapter that
        // is already attached.
        if (adapter != null && listView.getAdapter() == null) {
            listView.setAdapter(adapter);
        }
    }

    public boolean isSearchEnabled() {
        return false;
    }

    public boolean isSwipeEnabled() {
        return true;
    }

    public final void setLoading(boolean loading) {
        LaserProgressBar.setLaserVisibility(getActivity(), loading);
        // The status text is hidden whether loading starts or stops, which leaves the progress bar
        // as the only sign of state; statusText must already be bound.
        statusText.setVisibility(View.GONE);
    }
}
