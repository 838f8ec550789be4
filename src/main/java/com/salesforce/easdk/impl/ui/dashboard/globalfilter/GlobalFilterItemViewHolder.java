/*
 * Row holder for a global filter entry: bind switches between the icon and image views by lock
 * state, and a tap on the row reports the row's item to the click listener.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter;

import com.salesforce.chatter.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ThumbnailBindingBase;

public class GlobalFilterItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public static final int VIEW_TYPE;
    public final ThumbnailBindingBase binding;
    /**
     * Set by the adapter during binding and null until then; taps are ignored while it is null.
     */
    public GlobalFilterListItem item;
    public final BottomGlobalFilterListAdapter$GlobalFilterListItemClickListener listener;

    static {
        VIEW_TYPE = 0;
    }

    public GlobalFilterItemViewHolder(ThumbnailBindingBase thumbnailBindingBase, BottomGlobalFilterListAdapter$GlobalFilterListItemClickListener globalFilterListItemClickListener) {
        super(thumbnailBindingBase.getRoot());
        this.binding = thumbnailBindingBase;
        this.listener = globalFilterListItemClickListener;
        this.itemView.setOnClickListener(this);
    }

    public void bind(GlobalFilterListItem globalFilterListItem) {
        if (globalFilterListItem.item.isLocked()) {
            // 0 is VISIBLE and 8 is GONE: a locked item shows iconView and drops imageView from
            // the layout, an unlocked one does the reverse.
            this.binding.iconView.setVisibility(0);
            this.binding.imageView.setVisibility(8);
        } else {
            this.binding.iconView.setVisibility(8);
            this.binding.imageView.setVisibility(0);
        }
        this.binding.iconView.setClickable(false);
    }

    @Override
    public void onClick(View view) {
        // Only a click on the view with this id is forwarded.
        if (view.getId() == R.id.global_filter_item_view_holder_view) {
            GlobalFilterListItem globalFilterListItem = this.item;
            if (globalFilterListItem != null) {
                this.listener.onClicked(globalFilterListItem.item);
            }
        }
    }
}
