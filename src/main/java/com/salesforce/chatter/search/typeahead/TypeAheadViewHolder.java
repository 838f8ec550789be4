/*
 * Bare view holder for TypeAheadAdapter that keeps only the inflated row view.
 */
package com.salesforce.chatter.search.typeahead;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TypeAheadViewHolder extends RecyclerView.ViewHolder {

    public TypeAheadViewHolder(View itemView) {
        super(itemView);
    }
}
