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

/**
 * Binding for the chart editor form; it declares no variables, so rebinding only clears the flag.
 */
public final class ChartEditorBinding extends ConstraintFormBinding {
    /**
     * Maps view ids to binding slots 1 to 7 so those views are captured without tags; the slot
     * numbers must match the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 rather than -1; i() raises bit 0 when a refresh is requested.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131428839, 1);
        sViewsWithIds.put(2131427976, 2);
        sViewsWithIds.put(2131427973, 3);
        sViewsWithIds.put(2131427789, 4);
        sViewsWithIds.put(2131428233, 5);
        sViewsWithIds.put(2131428049, 6);
        sViewsWithIds.put(2131428833, 7);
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
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        // Accepts any variable id without storing anything, since the layout has no variables.
        return true;
    }
}
