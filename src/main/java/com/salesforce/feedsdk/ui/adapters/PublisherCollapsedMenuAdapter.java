/*
 * Binds a list of collapsed publisher menu view models to rows inflated from the collapsed row
 * layout, one row per list entry in list order. The click listener is attached once when a row is
 * created. The layout coordinator and view model are applied on every bind, because RecyclerView
 * reuses rows for other positions.
 */
package com.salesforce.feedsdk.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.feedsdk.PublisherCollapsedMenuViewmodel;
import com.salesforce.feedsdk.R;
import com.salesforce.feedsdk.ui.layout.FeedLayoutCoordinator;
import com.salesforce.feedsdk.ui.layout.PublisherCollapsedMenuView;
import com.salesforce.feedsdk.ui.layout.PublisherMenuItemViewHolder;
import com.salesforce.layout.CellClickListener;
import com.salesforce.layout.FlexboxView;

import java.util.List;

/**
 * RecyclerView adapter for collapsed PublisherMenuView actions
 */
public class PublisherCollapsedMenuAdapter extends RecyclerView.Adapter<PublisherMenuItemViewHolder>{

    private final FeedLayoutCoordinator layoutCoordinator;
    private CellClickListener listener;
    /**
     * Stored as passed, not copied; the item count and bound models read it directly, so edits
     * show up only after the usual notify calls.
     */
    private List<PublisherCollapsedMenuViewmodel> publisherMenuViewmodels;

    public PublisherCollapsedMenuAdapter(List<PublisherCollapsedMenuViewmodel> publisherMenuViewmodels,
                                FeedLayoutCoordinator layoutCoordinator, CellClickListener listener) {
        super();
        this.layoutCoordinator = layoutCoordinator;
        this.publisherMenuViewmodels = publisherMenuViewmodels;
        this.listener = listener;
    }

    @Override
    public PublisherMenuItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout; the cast requires that layout's
        // root to be a PublisherCollapsedMenuView.
        PublisherCollapsedMenuView v = (PublisherCollapsedMenuView)
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.feedsdk_publisher_collapsed_row, parent, false);
        v.setListener(listener);
        return new PublisherMenuItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PublisherMenuItemViewHolder holder, int position) {
        FlexboxView v = (FlexboxView) holder.itemView;
        v.setLayoutCoordinator(layoutCoordinator);
        // The position indexes the list directly, so the list must match what getItemCount last
        // reported.
        v.setViewModel(publisherMenuViewmodels.get(position));
    }

    @Override
    public int getItemCount() {
        return publisherMenuViewmodels.size();
    }
}
