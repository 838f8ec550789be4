package com.salesforce.feedsdk.ui.layout;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.layout.FlexboxView;

/**
 *  Custom {@link RecyclerView.ViewHolder} holding a publisher menu item {@link FlexboxView}.
 */
public class PublisherMenuItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Holds only the item view. Binding is left to the adapter.
     */
    public PublisherMenuItemViewHolder(FlexboxView view) {super(view);}
}
