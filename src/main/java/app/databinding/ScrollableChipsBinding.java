/*
 * Concrete scrolling-chips binding that forwards five views to its base and keeps a dirtyFlags
 * word under the instance lock. i() sets the word to 1 and then calls o(), g() tells whether it is
 * nonzero and b() zeroes it. A call to b() after i() therefore makes g() return false again. m
 * declines every field change and s accepts every variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ScrollableChipsBinding extends ScrollableChipsBaseBinding {
    /**
     * Five view ids mapped to 1 through 5 in the static block, shared by all instances.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.tcrm_widget_input_linear_layout, 1);
        viewIds.put(R.id.tcrm_widget_list_flex_one_row_text_view, 2);
        viewIds.put(R.id.scrollable_chips_binding_3, 3);
        viewIds.put(R.id.scrollable_chips_binding_4, 4);
        viewIds.put(R.id.dashboard_widget_layout_view, 5);
    }

    public ScrollableChipsBinding(DataBindingComponent bindingComponent, View root, View container, LinearLayout leftPanel, TextView title, LinearLayout rightPanel, HorizontalScrollView scroller) {
        super(bindingComponent, root, container, leftPanel, title, rightPanel, scroller);
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * The lock makes this 64-bit read atomic with respect to the writes in i() and b().
     */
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
    public final boolean s(int variableId, Object variable) {
        return true;
    }
}
