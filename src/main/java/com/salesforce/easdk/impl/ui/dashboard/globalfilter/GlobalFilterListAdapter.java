/*
 * Recycler adapter for the global filter list, mixing header rows and filter rows in one items
 * list. Each entry's getItemType picks the row kind, 0 for a local filter, 1 for a title and 2 for
 * an external filter, and view creation and binding branch on those same numbers. It also tracks
 * which external row currently shows its delete action, clearing the previous one when another
 * row's action appears.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter;

import com.salesforce.chatter.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextOnlyBinding;
import app.databinding.ThumbnailBindingBase;

import com.salesforce.easdk.impl.ui.data.GlobalFilterItem;

import java.util.ArrayList;

public final class GlobalFilterListAdapter extends RecyclerView.Adapter implements DeleteActionVisibleListener {
    public final BottomGlobalFilterListAdapter$GlobalFilterListItemClickListener clickListener;
    public final Context context;
    /**
     * Holds BottomGlobalFilterListAdapter$ListItem entries; indexes here are adapter positions.
     */
    public final ArrayList items = new ArrayList();
    /**
     * The external row whose delete action was last shown, with its position in selectedPosition;
     * null until onDeleteActionVisible first sees an external row.
     */
    public GlobalFilterListItem selectedItem;
    public int selectedPosition;

    public GlobalFilterListAdapter(Context context2, BottomGlobalFilterListAdapter$GlobalFilterListItemClickListener globalFilterListItemClickListener) {
        this.context = context2;
        this.clickListener = globalFilterListItemClickListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        return ((BottomGlobalFilterListAdapter$ListItem) this.items.get(i)).getItemType();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BottomGlobalFilterListAdapter$ListItem listItem = (BottomGlobalFilterListAdapter$ListItem) this.items.get(i);
        int itemType = listItem.getItemType();
        if (itemType != 0) {
            if (itemType == 1) {
                TitleViewHolder titleViewHolder = (TitleViewHolder) viewHolder;
                // A type 1 entry that is not a TitleListItem is left unbound.
                if (listItem instanceof TitleListItem) {
                    titleViewHolder.binding.labelText.setText(((TitleListItem) listItem).title);
                    return;
                }
                return;
            }
            if (itemType != 2) {
                return;
            }
        }
        // Local (0) and external (2) filter rows share the same holder binding.
        GlobalFilterItemViewHolder globalFilterItemViewHolder = (GlobalFilterItemViewHolder) viewHolder;
        // Same guard for filter rows: a type 0 or 2 entry that is not a GlobalFilterListItem is
        // skipped.
        if (listItem instanceof GlobalFilterListItem) {
            GlobalFilterListItem globalFilterListItem = (GlobalFilterListItem) listItem;
            // The holder keeps the item so its click handler can report it later.
            globalFilterItemViewHolder.item = globalFilterListItem;
            ThumbnailBindingBase binding = globalFilterItemViewHolder.binding;
            TextView titleView = binding.titleView;
            GlobalFilterItem globalFilterItem = globalFilterListItem.item;
            titleView.setText(globalFilterItem.getLabel());
            binding.subtitleView.setText(globalFilterItem.getValues());
            // 8 is GONE and 0 is VISIBLE, so selectable rows hide the divider and the others show
            // it.
            int visibility = globalFilterListItem.selectable ? 8 : 0;
            binding.divider.setVisibility(visibility);
            globalFilterItemViewHolder.bind(globalFilterListItem);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        BottomGlobalFilterListAdapter$GlobalFilterListItemClickListener globalFilterListItemClickListener = this.clickListener;
        // Types 0 and 2 inflate the same layout, but type 2 gets a GlobalFilterItemViewHolder2
        // that also receives this adapter, which implements DeleteActionVisibleListener.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return null;
                }
                int externalViewType = GlobalFilterItemViewHolder2.ITEM_TYPE;
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                int fieldCount = ThumbnailBindingBase.sLocalFieldCount;
                ThumbnailBindingBase thumbnailBinding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.tcrm_view_filter_bottom_sheet, viewGroup, false, null);
                return new GlobalFilterItemViewHolder2(thumbnailBinding, globalFilterListItemClickListener, this);
            }
            int headerViewType = TitleViewHolder.VIEW_TYPE_HEADER;
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            int defaultVisibility = TextOnlyBinding.sDefaultVisibility;
            TextOnlyBinding textOnlyBinding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.tcrm_view_operator_list_with_search, viewGroup, false, null);
            return new TitleViewHolder(textOnlyBinding);
        }
        int viewType = GlobalFilterItemViewHolder.VIEW_TYPE;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int fieldCount = ThumbnailBindingBase.sLocalFieldCount;
        ThumbnailBindingBase thumbnailBinding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.tcrm_view_filter_bottom_sheet, viewGroup, false, null);
        return new GlobalFilterItemViewHolder(thumbnailBinding, globalFilterListItemClickListener);
    }

    @Override
    public final void onDeleteActionVisible(int i) {
        BottomGlobalFilterListAdapter$ListItem listItem = (BottomGlobalFilterListAdapter$ListItem) this.items.get(i);
        if (listItem instanceof GlobalFilterListItem) {
            // Only external rows, type 2, take part; local and title rows are ignored.
            if (((GlobalFilterListItem) listItem).getItemType() == 2) {
                GlobalFilterListItem globalFilterListItem = this.selectedItem;
                // Example: with row 2 selected and the action shown on row 4, row 2's flag is
                // cleared and position 2 redrawn, then row 4 and position 4 are recorded; showing
                // row 4 again redraws nothing. Only the old row's flag is changed here.
                if (globalFilterListItem != null && globalFilterListItem != listItem) {
                    globalFilterListItem.selected = false;
                    notifyItemChanged(this.selectedPosition);
                }
                this.selectedItem = (GlobalFilterListItem) listItem;
                this.selectedPosition = i;
            }
        }
    }
}
