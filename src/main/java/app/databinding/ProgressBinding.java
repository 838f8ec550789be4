/*
 * Concrete footer-row binding that passes its root and ProgressBar straight to
 * AbstractProgressBinding and keeps one dirty bit with no bound variables: i() sets the bit and
 * calls o(), g() reads it, and b() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

public final class ProgressBinding extends AbstractProgressBinding {
    /**
     * Maps the platform text1 id to index 1 and the footer progress bar id to index 2.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0, and the constructor never calls i(), so g() returns false until i() runs.
     */
    public long dirtyFlags;

    public ProgressBinding(DataBindingComponent bindingComponent, View root, ProgressBar progressBar) {
        super(bindingComponent, root, progressBar);
    }

    static {
        viewIdMap.put(android.R.id.text1, 1);
        viewIdMap.put(R.id.tcrm_list_footer_more_row_progress_bar, 2);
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

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        return true;
    }
}
