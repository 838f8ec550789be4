// Stands in for com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder of the
// TableView library, which no registry serves: the holder of a cell, column header or row header
// view.
package com.evrencoskun.tableview.adapter.recyclerview.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractViewHolder extends RecyclerView.ViewHolder {
    public AbstractViewHolder(View itemView) {
        super(itemView);
    }
}
