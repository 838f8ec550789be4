package viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for the list's separator rows; no state of its own beyond the view.
 */
public final class ListViewHolder extends RecyclerView.ViewHolder {
    public ListViewHolder(View view) {
        super(view);
    }
}
