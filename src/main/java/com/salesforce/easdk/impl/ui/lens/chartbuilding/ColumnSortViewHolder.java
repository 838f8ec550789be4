/*
 * Wires up a sort row. A tap on its left icon creates an ItemClickListener of kind 0, which calls
 * changeSortOrder; a tap on the row itself creates one of kind 1, which calls onEdit. Both are
 * routed to the given adapter.
 */
package com.salesforce.easdk.impl.ui.lens.chartbuilding;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LinearRowBindingBase;

public final class ColumnSortViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final LinearRowBindingBase binding;

    public ColumnSortViewHolder(ChartBuilderAdapter listener, LinearRowBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.binding.leftIcon.setOnClickListener(new ItemClickListener(this, listener, 0));
        this.binding.getRoot().setOnClickListener(new ItemClickListener(this, listener, 1));

    }
}
