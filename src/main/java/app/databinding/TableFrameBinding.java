/*
 * Builds the table binding from an array of root views. The public constructor collects 3 entries
 * through v_2.l with viewIdIndexes, and the private constructor casts them into the
 * TableContainerBinding fields. It then clears the tags of root and container, calls r with the
 * roots, and ends with i().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.salesforce.easdk.impl.ui.widgets.table.view.TcrmTableView;

public final class TableFrameBinding extends TableContainerBinding {
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so g() reports pending work until b() runs. The i() call
     * in the constructor then narrows the value to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexes.put(R.id.tcrm_widget_killer_table_tcrm_table_view, 2);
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

    @Override
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean s(int i, Object obj) {
        return true;
    }



    public TableFrameBinding(DataBindingComponent dataBindingComponent, View[] viewArr) {
        // The count 3 covers indexes 0 to 2, which are the positions the private constructor
        // reads.
        this(dataBindingComponent, viewArr, androidx.databinding.v_2.l(dataBindingComponent, viewArr, 3, null, viewIdIndexes));
    }

    // Receives the mapped views so they can be handed to the superclass constructor.
    private TableFrameBinding(DataBindingComponent dataBindingComponent, View[] viewArr, Object[] bindings) {
        // Entry 0 becomes container and entry 1 becomes root. Entry 2 becomes table, and its id is
        // the only one listed in viewIdIndexes.
        super(dataBindingComponent, viewArr[0], (View) bindings[1], (FrameLayout) bindings[0], (TcrmTableView) bindings[2]);
        this.root.setTag(null);
        this.container.setTag(null);
        r(viewArr);
        // i() runs only after both tags are cleared and r has received the roots, so the flags are
        // set to 1 on a fully built binding.
        i();
    }
}
