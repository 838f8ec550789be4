package com.salesforce.easdk.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.salesforce.easdk.impl.ui.common.EmptyOrErrorStateView;

/**
 * Binding base for layout tcrm_fragment_collections: the views its screen reads.
 */
public abstract class TcrmFragmentCollectionsBinding extends androidx.databinding.v_2 {
    public final FloatingActionButton fab;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerViewCollections;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final EmptyOrErrorStateView zeroStateView;

    public TcrmFragmentCollectionsBinding(DataBindingComponent dataBindingComponent, View view, SwipeRefreshLayout swipeRefreshLayout, EmptyOrErrorStateView zeroStateView, RecyclerView recyclerViewCollections, ProgressBar progressBar, FloatingActionButton fab) {
        super(view, 0, dataBindingComponent);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.zeroStateView = zeroStateView;
        this.recyclerViewCollections = recyclerViewCollections;
        this.progressBar = progressBar;
        this.fab = fab;
    }
}
