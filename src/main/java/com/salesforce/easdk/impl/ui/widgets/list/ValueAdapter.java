/*
 * Binds the WaveValue items of a ListSelectorView to rows inflated from one item layout, showing a
 * checkbox in multi-select mode and a radio button otherwise. The selector replaces items and
 * calls notifyDataSetChanged after filtering or selection changes. backgroundColor and
 * hasBackground are set from outside and only reach holders created afterwards.
 */
package com.salesforce.easdk.impl.ui.widgets.list;

import com.salesforce.chatter.R;
import app.databinding.RadioFlipperBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.mlkit_vision_barcode.T5_2;
import com.salesforce.easdk.impl.ui.data.WaveValue;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is responsible for creating instances of {@link ValueViewHolder} and for setting the values that are
 * in them.
 */
public final class ValueAdapter extends RecyclerView.Adapter<ValueViewHolder> {

    public final ListSelectorView selector;
    /**
     * Set from the selector's visible list, so after a notify the rows follow the selector's
     * filtering.
     */
    public List<WaveValue> items;
    public int backgroundColor;
    /**
     * Read only in onCreateViewHolder, so changing it does not repaint rows that already exist.
     */
    public boolean hasBackground;

    /**
     * Constructs a new instance of {@link ValueAdapter} with the given {@link ListSelectorView} and the {@code items}.
     *
     * @param selector the {@link ListSelectorView}.
     * @param items    the list of items to display.
     */
    public ValueAdapter(ListSelectorView selector, ArrayList<WaveValue> items) {
        this.selector = selector;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(final ValueViewHolder holder, final int position) {
        // A position past the end of the list leaves the holder with its previous contents.
        if (position < items.size()) {
            final WaveValue value = items.get(position);
            holder.value = value;
            String label = value.getFormattedLabel();

            // A label whose text is the literal "null" is shown as the localized value_text
            // string.
            if (label.equals("null")) {
                holder.binding.titleView.setText(holder.itemView.getContext().getString(R.string.value_text));
            } else {
                holder.binding.titleView.setText(label);
            }
            holder.binding.subtitleView.setText(value.getMeasureValue());
            final boolean isSelected = value.isSelected();
            // Multi-select shows flipper child 0 with the checkbox state; single-select uses child
            // 1 with the radio button.
            if (holder.selector.multiSelect) {
                holder.binding.flipper.setDisplayedChild(0);
                holder.binding.checkBox.setChecked(isSelected);
            } else {
                // In single-select mode the whole flipper is hidden for labels that T5_2.a
                // accepts, so those rows show no selection control.
                if (T5_2.a(label)) {
                    holder.binding.flipper.setVisibility(View.GONE);
                } else {
                    holder.binding.flipper.setVisibility(View.VISIBLE);
                    holder.binding.flipper.setDisplayedChild(1);
                    holder.binding.radioButton.setChecked(isSelected);
                }
            }
        }
    }

    @Override
    public final ValueViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        RadioFlipperBinding binding =
                androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.tcrm_list_selector_item, parent, false, null);
        // The background color is applied once at creation, when the adapter has one set.
        if (hasBackground) {
            ValueViewHolder valueViewHolder = new ValueViewHolder(selector, binding);
            valueViewHolder.binding.container.setBackgroundColor(backgroundColor);
            return valueViewHolder;
        }
        return new ValueViewHolder(selector, binding);
    }

}
