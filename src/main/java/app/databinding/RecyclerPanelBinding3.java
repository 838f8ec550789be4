/*
 * Concrete panel binding built on RecyclerListBindingBase, which receives a container, a header
 * linear layout, a title and a recycler view. It keeps one dirtyFlags word under the instance
 * lock: i() sets 1 and then calls o(), g() reports nonzero and b() resets to 0. m rejects every
 * field change and s accepts every variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerPanelBinding3 extends RecyclerListBindingBase {
    /**
     * Four resource ids mapped to 1 through 4 in the static block. The table is static, so every
     * instance shares it.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.recycler_panel_binding3_1, 1);
        viewIds.put(R.id.dashboard_widget_layout_view, 2);
        viewIds.put(R.id.tcrm_widget_input_linear_layout, 3);
        viewIds.put(R.id.recycler_panel_binding3_4, 4);
    }

    public RecyclerPanelBinding3(DataBindingComponent bindingComponent, View root, View container, LinearLayout headerContainer, TextView title, RecyclerView recycler) {
        super(bindingComponent, root, container, headerContainer, title, recycler);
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
     * All arguments are ignored, so m never changes dirtyFlags; only i() and b() do.
     */
    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        return true;
    }
}
