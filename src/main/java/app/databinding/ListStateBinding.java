/*
 * Keeps one dirty flag for a list-state layout whose views are held by ActionButtonsBinding: two
 * buttons, a frame, a progress indicator, a RecyclerView and an EmptyOrErrorStateView. i() sets
 * the flag to 1 and calls o(). b() clears it without touching any view, and g() reports whether it
 * is set. Each of these reads or writes the flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.salesforce.easdk.impl.ui.common.EmptyOrErrorStateView;

public final class ListStateBinding extends ActionButtonsBinding {
    /**
     * Maps six view ids to slot numbers 1 through 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, so g() is false until i() runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tcrm_fragment_collection_add_asset_linear_progress_indicator, 1);
        sViewsWithIds.put(R.id.fab_list_binding_3, 2);
        sViewsWithIds.put(R.id.tcrm_fragment_collection_add_asset_empty_or_error_state_view, 3);
        sViewsWithIds.put(R.id.tcrm_fragment_collection_add_asset_frame_layout, 4);
        sViewsWithIds.put(R.id.list_state_binding_5, 5);
        sViewsWithIds.put(R.id.list_state_binding_6, 6);
    }

    public ListStateBinding(DataBindingComponent dataBindingComponent, View view,
                            MaterialButton materialButton, MaterialButton materialButton2,
                            FrameLayout frameLayout,
                            LinearProgressIndicator linearProgressIndicator,
                            RecyclerView recyclerView, EmptyOrErrorStateView emptyOrErrorStateView) {
        super(dataBindingComponent, view, materialButton, materialButton2, frameLayout,
              linearProgressIndicator, recyclerView, emptyOrErrorStateView);
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // No fields are observed, so change notifications never mark this binding dirty.
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        // Accepts any variable id but stores nothing.
        return true;
    }
}
