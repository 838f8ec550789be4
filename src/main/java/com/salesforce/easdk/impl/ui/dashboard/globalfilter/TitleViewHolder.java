/*
 * Holds the inflated text-only binding for a header row; the adapter writes the title into its
 * labelText.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextOnlyBinding;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_HEADER;
    public final TextOnlyBinding binding;

    public TitleViewHolder(TextOnlyBinding textOnlyBinding) {
        super(textOnlyBinding.getRoot());
        this.binding = textOnlyBinding;
    }

    static {
        VIEW_TYPE_HEADER = 0;
    }
}
