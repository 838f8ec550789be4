/*
 * Tracks whether this form binding has pending work with one dirty flag guarded by the instance
 * lock, while ConstraintFormBinding holds the views. i() sets the flag to 1 and then calls o(),
 * b() clears it without writing to any view, and g() reports whether it is set. No fields are
 * observed, and every variable id is accepted without being stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ChartEditorBinding extends ConstraintFormBinding {
    /**
     * Maps seven view ids to slot numbers 1 through 7; slot 0 has no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, so g() is false until i() sets it to 1.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tcrm_fragment_collection_add_asset_linear_progress_indicator, 1);
        sViewsWithIds.put(R.id.tcrm_fragment_lens_save_as_edit_text, 2);
        sViewsWithIds.put(R.id.tcrm_fragment_lens_save_as_edit_text_2, 3);
        sViewsWithIds.put(R.id.chart_editor_binding_4, 4);
        sViewsWithIds.put(R.id.chart_editor_binding_5, 5);
        sViewsWithIds.put(R.id.chart_editor_binding_6, 6);
        sViewsWithIds.put(R.id.tcrm_fragment_collection_add_asset_frame_layout, 7);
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

    public ChartEditorBinding(DataBindingComponent dataBindingComponent, View view,
                              ConstraintLayout constraintLayout, EditText editText, EditText editText2, FloatingActionButton floatingActionButton,
                              Flow flow, FrameLayout frameLayout,
                              LinearProgressIndicator linearProgressIndicator) {
        super(dataBindingComponent, view, constraintLayout, editText, editText2, floatingActionButton,
              flow, frameLayout, linearProgressIndicator);
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // There are no observed fields, so a change notification never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        // Returns true for any variable id but stores nothing, so setting a variable has no effect
        // on the views.
        return true;
    }
}
