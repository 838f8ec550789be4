/*
 * Binds expanded publisher menu view models to rows inflated from the standard publisher row
 * layout, one row per list entry in order. The click listener is set once per created row. The
 * coordinator and the position's view model are set on each bind, because RecyclerView reuses rows
 * across positions.
 */
package com.salesforce.feedsdk.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.feedsdk.PublisherMenuViewmodel;
import com.salesforce.feedsdk.R;
import com.salesforce.feedsdk.ui.layout.FeedLayoutCoordinator;
import com.salesforce.feedsdk.ui.layout.PublisherExpandedMenuView;
import com.salesforce.feedsdk.ui.layout.PublisherMenuItemViewHolder;
import com.salesforce.layout.CellClickListener;
import com.salesforce.layout.FlexboxView;

import java.util.List;

/**
 * RecyclerView adapter for expanded PublisherMenuView actions
 */
public class PublisherMenuAdapter extends RecyclerView.Adapter<PublisherMenuItemViewHolder>{

    private final FeedLayoutCoordinator layoutCoordinator;
    private final CellClickListener listener;
    /**
     * Kept by reference; getItemCount and onBindViewHolder read it live, so changes need a notify
     * call before rows reflect them.
     */
    private List<PublisherMenuViewmodel> publisherMenuViewmodels;

    public PublisherMenuAdapter(List<PublisherMenuViewmodel> publisherMenuViewmodels,
                                FeedLayoutCoordinator layoutCoordinator, CellClickListener listener) {
        super();
        this.layoutCoordinator = layoutCoordinator;
        this.publisherMenuViewmodels = publisherMenuViewmodels;
        this.listener = listener;
    }

    @Override
    public PublisherMenuItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All view types share one layout, and the cast fails unless its root is a
        // PublisherExpandedMenuView.
        PublisherExpandedMenuView v = (PublisherExpandedMenuView)
                LayoutInflater.from(parent.getContext())
                .inflate(R.layout.feedsdk_publisher_row, parent, false);
        v.setListener(listener);
        return new PublisherMenuItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PublisherMenuItemViewHolder holder, int position) {
        FlexboxView v = (FlexboxView) holder.itemView;
        v.setLayoutCoordinator(layoutCoordinator);
        // The position indexes the list directly, so the list must stay in step with getItemCount.
        v.setViewModel(publisherMenuViewmodels.get(position));
    }

    @Override
    public int getItemCount() {
        return publisherMenuViewmodels.size();
    }
}
