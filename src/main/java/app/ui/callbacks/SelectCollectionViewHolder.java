package app.ui.callbacks;

import app.databinding.CheckBoxBindingBase;

import androidx.recyclerview.widget.RecyclerView;

public final class SelectCollectionViewHolder extends RecyclerView.ViewHolder {
    /**
     * Single shared instance created when the class loads.
     */
    public static final SelectCollectionDefaults DEFAULTS = new SelectCollectionDefaults(0);
    public final CheckBoxBindingBase relativeLayout;
    public final VHCallback callback;

    public SelectCollectionViewHolder(CheckBoxBindingBase relativeLayout2, VHCallback selectCollectionViewHolder$VHCallback) {
        // The binding's root view, held in e, becomes the item view the RecyclerView recycles and
        // lays out.
        super(relativeLayout2.e);
        this.relativeLayout = relativeLayout2;
        this.callback = selectCollectionViewHolder$VHCallback;
    }

    /**
     * What a row's click asks of the screen: flip the selection of the collection at a position.
     */
    public interface VHCallback {
        void toggleCollection(int position, boolean selected);
    }
}
