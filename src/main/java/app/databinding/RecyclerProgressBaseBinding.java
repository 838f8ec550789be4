/*
 * Abstract base holding a RecyclerView, a ProgressBar and two included child bindings, an error
 * card and a section header; inflate() builds it from R.layout.tcrm_assets_carousel_view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerProgressBaseBinding extends androidx.databinding.v_2 {
    public static final int ZERO;
    public final TextBindingBase2 errorCard;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TwoTextBindingBase sectionHeader;

    static {
        ZERO = 0;
    }

    public RecyclerProgressBaseBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView2, TextBindingBase2 textBindingBase2, TwoTextBindingBase twoTextBindingBase, ProgressBar progressBar2) {
        // Passes 2 to the base where most bases here pass 0; its subclass ErrorCardListBinding
        // answers field indices 0 and 1 in m().
        super(view, 2, dataBindingComponent);
        this.recyclerView = recyclerView2;
        this.errorCard = textBindingBase2;
        this.sectionHeader = twoTextBindingBase;
        this.progressBar = progressBar2;
    }

    public static RecyclerProgressBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result type is inferred, so a layout with another binding class fails with
        // ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.tcrm_assets_carousel_view, parent, attachToParent);
    }
}
