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

/**
 * Base for the list screens. Subclasses assign the public view fields before setLoading runs,
 * because setLoading uses statusText without a null check.
 */
public abstract class BaseListFragment extends BaseChatterboxFragment {

    public SwipeRefreshLayout refreshLayout;
    public ListView listView;
    public TextView statusText;
    public View contentView;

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

    public boolean isSearchEnabled() {
        return false;
    }

    public boolean isSwipeEnabled() {
        return true;
    }

    /**
     * Both showing and hiding the laser hide statusText, so any status message has to be shown
     * again after loading changes.
     */
    public final void setLoading(boolean loading) {
        LaserProgressBar.setLaserVisibility(getActivity(), loading);
        statusText.setVisibility(View.GONE);
    }
}
