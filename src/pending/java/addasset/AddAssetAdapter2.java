/*
 * Keeps one list row's binding and its callback together, so code that fills or handles the row
 * can reach both.
 */
package addasset;

import app.databinding.ListenerRowBindingBase;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.easdk.impl.ui.collection.addasset.view.AddAssetViewHolder$VHCallback;

/**
 * ViewHolder whose item view is the binding's root view.
 */
public final class AddAssetAdapter2 extends RecyclerView.ViewHolder {

    public final AddAssetViewHolder$VHCallback callback;

    public final ListenerRowBindingBase binding;

    /**
     * Static, so every holder shares this one instance.
     */
    public static final AddAssetDefaults DEFAULTS = new AddAssetDefaults(0);

    public AddAssetAdapter2(ListenerRowBindingBase binding, AddAssetViewHolder$VHCallback callback) {
        // Java requires the superclass call first, so the fields are set after it.
        super(binding.getRoot());

        this.binding = binding;
        this.callback = callback;
    }

}
