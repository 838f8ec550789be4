/*
 * Holds a row view for a RecyclerView and only passes it to the base holder.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public SectionViewHolder(View view) {
        super(view);
    }
}
