/*
 * Routes a click on a sort row to the adapter according to kind. Kind 0 passes the clicked view,
 * cast to ImageView, and the holder's adapter position to changeSortOrder. Any other kind passes
 * that position to onEdit.
 */
package com.salesforce.easdk.impl.ui.lens.chartbuilding;

import android.view.View;
import android.widget.ImageView;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final ColumnSortViewHolder holder;
    public final ChartBuilderAdapter listener;

    public ItemClickListener(ColumnSortViewHolder holder, ChartBuilderAdapter listener, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // The position is read at click time, so it follows any moves made since binding;
                // it can be RecyclerView.NO_POSITION, and that value is passed on unchecked.
                int position = holder.getAdapterPosition();
                ChartBuilderUserInteractionListener chartBuilderUserInteractionListener = listener;
                // A kind-0 listener must only be attached to an ImageView, or this cast throws
                // ClassCastException.
                chartBuilderUserInteractionListener.changeSortOrder((ImageView) v, position);
                return;
            }
            default: {
                int position = holder.getAdapterPosition();
                ChartBuilderUserInteractionListener chartBuilderUserInteractionListener = listener;
                chartBuilderUserInteractionListener.onEdit(position);
                return;
            }
        }
    }
}
