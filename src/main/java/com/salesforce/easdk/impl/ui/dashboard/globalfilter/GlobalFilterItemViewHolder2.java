/*
 * Shows one global filter row whose icon serves as either a lock marker or a delete button.
 * Tapping the row does nothing. A long press on an unlocked item marks it selected, reveals the
 * delete icon and passes its position to the adapter. A tap on that icon then reports the position
 * and item through onDeleteFilterItem.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter;

import com.salesforce.chatter.R;
import android.view.View;
import android.widget.ImageView;

import app.databinding.ThumbnailBindingBase;

import com.salesforce.easdk.impl.ui.data.GlobalFilterItem;

public final class GlobalFilterItemViewHolder2 extends GlobalFilterItemViewHolder implements View.OnLongClickListener {
    public static final int ITEM_TYPE;
    public final GlobalFilterListAdapter adapter;
    public final BottomGlobalFilterListAdapter$GlobalFilterListItemClickListener itemClickListener;

    public GlobalFilterItemViewHolder2(ThumbnailBindingBase binding, BottomGlobalFilterListAdapter$GlobalFilterListItemClickListener itemClickListener, GlobalFilterListAdapter adapter) {
        super(binding, itemClickListener);
        this.itemClickListener = itemClickListener;
        this.adapter = adapter;
        this.itemView.setOnLongClickListener(this);
        // Row taps are cleared so that only long presses and the icon respond.
        this.itemView.setOnClickListener(null);
        this.itemView.setClickable(false);
        // 8 is View.GONE; this row keeps its image view hidden.
        this.binding.imageView.setVisibility(8);
        this.binding.iconView.setOnClickListener(this);
    }

    @Override
    public void bind(GlobalFilterListItem item) {
        // Locked items always show the lock icon and cannot be clicked. Unlocked items show the
        // delete icon only while item.selected is true.
        if (item.item.isLocked()) {
            this.binding.iconView.setClickable(false);
            ImageView icon = this.binding.iconView;
            int lockIcon = R.drawable.global_filter_lock_icon;
            icon.setImageResource(lockIcon);
            icon.setVisibility(0);
        } else {
            this.setDeleteVisible(item.selected);
        }

    }

    public void setDeleteVisible(boolean visible) {
        if (visible) {
            this.binding.iconView.setImageResource(R.drawable.global_filter_icon);
        }

        // Hiding the icon also disables its clicks, so a hidden icon can never report a delete.
        this.binding.iconView.setVisibility(visible ? 0 : 8);
        this.binding.iconView.setClickable(visible);
    }

    @Override
    public void onClick(View view) {
        // Only clicks from the view with this id report a delete, and only once an item has been
        // bound.
        if (view.getId() == R.id.tcrm_view_filter_bottom_sheet_image_view && this.item != null) {
            int position = this.getAdapterPosition();
            GlobalFilterItem filterItem = this.item.item;
            this.itemClickListener.onDeleteFilterItem(position, filterItem);
        }

    }

    @Override
    public boolean onLongClick(View view) {
        GlobalFilterListItem current = this.item;
        // Returning true consumes the long press; for locked or unbound rows false is returned and
        // the press passes on.
        if (current != null && !current.item.isLocked()) {
            this.item.selected = true;
            this.setDeleteVisible(true);
            this.adapter.onDeleteActionVisible(this.getAdapterPosition());
            return true;
        }

        return false;
    }

    static {
        ITEM_TYPE = 0;
    }
}
