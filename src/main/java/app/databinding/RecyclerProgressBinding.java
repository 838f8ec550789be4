/*
 * Abstract base with the same four parts as RecyclerProgressBaseBinding, but inflated from
 * R.layout.tcrm_asset_cluster_carousel_view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerProgressBinding extends androidx.databinding.v_2 {
    public static final int ZERO;
    public final TextBindingBase2 errorCard;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TwoTextBindingBase sectionHeader;

    static {
        ZERO = 0;
    }

    public RecyclerProgressBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView, TextBindingBase2 textBindingBase2, TwoTextBindingBase twoTextBindingBase, ProgressBar progressBar) {
        // The 2 passed up pairs with HomeSectionBinding's m(), which handles field indices 0 and 1
        // for the two child bindings.
        super(view, 2, dataBindingComponent);
        this.recyclerView = recyclerView;
        this.errorCard = textBindingBase2;
        this.sectionHeader = twoTextBindingBase;
        this.progressBar = progressBar;
    }

    public static RecyclerProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The type is inferred, so a layout bound to another class fails here at runtime with
        // ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.tcrm_asset_cluster_carousel_view, parent, attachToParent);
    }
}
