/*
 * RecyclerView adapter that inflates every row from one layout and reports a count set from
 * outside; it binds no data into the rows.
 */
package com.salesforce.chatter.search.typeahead;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class TypeAheadAdapter extends RecyclerView.Adapter<TypeAheadViewHolder> {
    /**
     * Both fields are public and read on each call, so the owner must set layoutId to a valid
     * layout before any view holder is created.
     */
    public int itemCount;

    public int layoutId;

    /**
     * Left empty, so rows show only what the inflated layout holds.
     */
    @Override
    public final void onBindViewHolder(TypeAheadViewHolder holder, int position) {
    }

    @Override
    public final TypeAheadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(layoutId, parent, false);
        return new TypeAheadViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return itemCount;
    }
}
