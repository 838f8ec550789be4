/*
 * Connects the feed adapter to layout-driven rows: each new holder gets a FeedRowView built with
 * the shared coordinator and click listener, and binding passes the precomputed component model to
 * the holder.
 */
package com.salesforce.feedsdk.ui.layout;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.salesforce.feedsdk.ui.adapters.MoreAdapter;
import com.salesforce.layout.CellClickListener;
import com.salesforce.layout.LayoutComponentModel;

public class LayoutRowBinder extends MoreAdapter.RowBinder<FeedItemViewHolder, LayoutComponentModel> {

    private final FeedLayoutCoordinator layoutCoordinator;
    private final CellClickListener listener;

    public LayoutRowBinder(@NonNull FeedLayoutCoordinator layoutCoordinator,
                           @NonNull  CellClickListener listener) {
        super();
        this.listener = listener;
        this.layoutCoordinator = layoutCoordinator;
    }

    @Override
    public void bindRow(FeedItemViewHolder viewHolder, LayoutComponentModel data) {
        viewHolder.bind(data);
    }

    @Override
    public FeedItemViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The same listener goes to both the view and the holder, and the holder's copy is the one
        // its click handlers call.
        return new FeedItemViewHolder(new FeedRowView(parent.getContext(), layoutCoordinator, listener), listener);
    }
}
