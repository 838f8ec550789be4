/*
 * Wraps one row view in a RecyclerView holder; this type only passes the view to the base holder.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GroupViewHolder extends RecyclerView.ViewHolder {
    public GroupViewHolder(View view) {
        super(view);
    }
}
