/*
 * Wraps one row header cell view for a table view adapter, adding nothing to its base holder.
 */
package app.listview4;

import android.view.View;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

public final class RowHeaderViewHolder extends AbstractViewHolder {
    public RowHeaderViewHolder(View view) {
        super(view);
    }
}
