package app.listview4;

import android.view.View;

import viewholder.BaseViewHolder;

/**
 * Holds the view of one row header and adds nothing to BaseViewHolder.
 */
public final class RowHeaderViewHolder extends BaseViewHolder {
    public RowHeaderViewHolder(View view) {
        super(view);
    }
}
