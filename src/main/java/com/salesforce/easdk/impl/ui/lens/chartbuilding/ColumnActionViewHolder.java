/*
 * Holds a binding whose root becomes this holder's item view. Clicks on the binding's alphaImage
 * go to a ClickDispatcher built with 26, this holder and the adapter.
 */
package com.salesforce.easdk.impl.ui.lens.chartbuilding;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AlphaImageBindingBase;

import app.dispatch2.ClickDispatcher;

public final class ColumnActionViewHolder extends RecyclerView.ViewHolder {
	public static final int viewType = 0;
	public final AlphaImageBindingBase binding;

	public ColumnActionViewHolder(ChartBuilderAdapter listener, AlphaImageBindingBase binding) {
		super(binding.getRoot());
		this.binding = binding;
		this.binding.alphaImage.setOnClickListener(new ClickDispatcher(26, this, listener));
	}

}
