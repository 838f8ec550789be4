package app.ui.callbacks;

import app.databinding.CheckBoxBindingBase;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.easdk.impl.ui.collection.selection.view.SelectCollectionViewHolder$VHCallback;

public final class SelectCollectionViewHolder extends RecyclerView.ViewHolder {
    /**
     * Single shared instance created when the class loads.
     */
    public static final SelectCollectionDefaults DEFAULTS = new SelectCollectionDefaults(0);
    public final CheckBoxBindingBase relativeLayout;
    public final SelectCollectionViewHolder$VHCallback callback;

    public SelectCollectionViewHolder(CheckBoxBindingBase relativeLayout2, SelectCollectionViewHolder$VHCallback selectCollectionViewHolder$VHCallback) {
        // The binding's root view, held in e, becomes the item view the RecyclerView recycles and
        // lays out.
        super(relativeLayout2.e);
        this.relativeLayout = relativeLayout2;
        this.callback = selectCollectionViewHolder$VHCallback;
    }
}
