package com.salesforce.easdk.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.salesforce.easdk.impl.ui.common.EmptyOrErrorStateView;

/**
 * Binding base for layout tcrm_fragment_interapp_navigation: the views its screen reads.
 */
public abstract class TcrmFragmentInterappNavigationBinding extends androidx.databinding.v_2 {
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final EmptyOrErrorStateView zeroStateView;

    public TcrmFragmentInterappNavigationBinding(DataBindingComponent dataBindingComponent, View view, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, EmptyOrErrorStateView zeroStateView, ProgressBar progressBar) {
        super(view, 0, dataBindingComponent);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.zeroStateView = zeroStateView;
        this.progressBar = progressBar;
    }
}
