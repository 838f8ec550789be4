/*
 * Concrete SearchListBinding that passes the root and all five views to its parent class and keeps
 * a long of dirty flags under this object's lock. i() sets the flags to 1 before calling o(), so
 * the flag is already set when o() runs. g() returns whether any flag is set, and b() returns them
 * to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.salesforce.easdk.impl.ui.common.EmptyOrErrorStateView;

public final class SearchResultsBinding extends SearchListBinding {
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Five view ids map to indexes 1 to 5, in the order listed.
        viewIdIndexes.put(R.id.search_view, 1);
        viewIdIndexes.put(R.id.search_results_binding_2, 2);
        viewIdIndexes.put(R.id.tcrm_fragment_collection_add_asset_linear_progress_indicator, 3);
        viewIdIndexes.put(R.id.fab_list_binding_3, 4);
        viewIdIndexes.put(R.id.tcrm_fragment_collection_add_asset_empty_or_error_state_view, 5);
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        o();
    }

    /**
     * Returns false for every field id, so no observed change marks this binding dirty.
     */
    @Override
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    /**
     * Returns true for any variable id without keeping the value.
     */
    @Override
    public final boolean s(int i, Object obj) {
        return true;
    }


    public SearchResultsBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, LinearProgressIndicator linearProgressIndicator, RecyclerView recyclerView, EditText editText, EmptyOrErrorStateView emptyOrErrorStateView) {
        super(dataBindingComponent, view, imageView, linearProgressIndicator, recyclerView, editText, emptyOrErrorStateView);
    }

}
