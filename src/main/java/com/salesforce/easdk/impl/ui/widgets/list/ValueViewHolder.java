package com.salesforce.easdk.impl.ui.widgets.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RadioFlipperBinding;

import com.salesforce.easdk.impl.ui.data.WaveValue;

/**
 * Holds a single item for display. The entire item is clickable.
 */
public final class ValueViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ListSelectorView selector;

    public final RadioFlipperBinding binding;

    public WaveValue value;

    /**
     * Constructs a new instance of {@link ValueViewHolder}.
     *
     * @param selector     the owning {@link ListSelectorView}.
     * @param binding      the {@link ValueViewHolder} layout binding.
     */
    public ValueViewHolder(ListSelectorView selector, RadioFlipperBinding binding) {
        super(binding.getRoot());
        this.selector = selector;
        this.binding = binding;
        // The whole row root is the click target.
        binding.getRoot().setOnClickListener(this);
    }

    /**
     * Sets whether an item should be selected.
     *
     * @param isSelected whether an item should be selected.
     */
    public final void setSelectedState(boolean isSelected) {
        // Requires value to have been bound by onBindViewHolder. The model is updated first, then
        // the matching control.
        value.setSelected(isSelected);
        if (selector.multiSelect) {
            binding.checkBox.setChecked(isSelected);
            // orderedSelectedValues is kept only in multi-select, and only when it is not null.
            if (selector.orderedSelectedValues != null) {
                if (isSelected) {
                    selector.orderedSelectedValues.add(value);
                } else {
                    selector.orderedSelectedValues.remove(value);
                }
            }
        } else {
            binding.radioButton.setChecked(isSelected);
        }
    }

    /**
     * For a multi-selectable list, toggles the item state and notifies the container; the only selected item
     * stays selected when the list requires one selected item.  For a single-selectable list, toggles the item,
     * updates the selection of all items and notifies the container; the only selected item stays selected when
     * the list requires one selected item.
     */
    @Override
    public final void onClick(final View view) {
        // The state is captured before any change, so the branches below act on the state as it
        // was before the click.
        final boolean isSelected = value.isSelected();
        final boolean toggle = !isSelected;

        if (selector.multiSelect) {
            // getNumberOfSelected counts visible values only, so a selected value hidden by a
            // filter does not count toward the one that must stay selected.
            if (selector.keepOneSelected && isSelected && selector.getNumberOfSelected() == 1) {
                //keep this item selected, it is the only selected item
                setSelectedState(true);
            } else {
                setSelectedState(toggle);
            }
            // The container is notified on every click, including when the selection is kept
            // unchanged.
            selector.container.onMultiListItemClicked(value);
        } else { //single-select
            if (selector.keepOneSelected && isSelected && selector.getNumberOfSelected() == 1) {
                //already had one, no change and keep the selection
                ListSelectorView.selectValue(selector, value, getAdapterPosition());
            } else {
                setSelectedState(toggle);

                if (isSelected) {
                    // Notify the listener with a null value that it is now deselected
                    ListSelectorView.selectValue(selector, null, RecyclerView.NO_POSITION);
                } else {
                    // Selecting clears all other values first, hidden ones too, leaving this one
                    // as the only selection.
                    ListSelectorView.selectValue(selector, value, getAdapterPosition());
                }
            }
        }
    }
}
