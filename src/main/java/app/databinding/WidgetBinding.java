/*
 * Binding built over an array of root views. l gets the roots, the count 7 and VIEW_IDS, and
 * returns the views by slot. Slots 1, 0, 2, 4, 5, 6 and 3 are passed in that order to
 * WidgetBindingBase as divider, left frame, right frame, row container, label, single-row widget
 * and two-row widget. Only the divider and the left frame have their tags cleared, after which r
 * and i run. No variables are bound: s accepts any id and b only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.salesforce.easdk.impl.ui.common.SingleRowWidgetView;
import com.salesforce.easdk.impl.ui.common.TwoRowWidgetView;

public final class WidgetBinding extends WidgetBindingBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Replaced by 1 when the constructor calls i.
     */
    public long dirtyFlags = -1L;

    public WidgetBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, l(bindingComponent, roots, 7, null, VIEW_IDS));
    }

    private WidgetBinding(DataBindingComponent bindingComponent, View[] roots, Object[] views) {
        
        // The order here differs from VIEW_IDS: the divider is slot 1, the left frame slot 0, the
        // right frame slot 2 and the two-row widget slot 3.
        super(bindingComponent, roots[0], (View) views[1], (FrameLayout) views[0],
                (FrameLayout) views[2], (LinearLayout) views[4], (TextView) views[5],
                (SingleRowWidgetView) views[6], (TwoRowWidgetView) views[3]);

        // divider and leftFrame are the fields WidgetBindingBase has just set from slots 1 and 0.
        divider.setTag(null);
        leftFrame.setTag(null);

        // r receives the full root array, while v_2 received only roots[0] through the super call.
        r(roots);
        i();
    }

    @Override
    public final void b() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            dirtyFlags = 1L;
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

    static {
        VIEW_IDS.put(R.id.top_divider, 2);
        VIEW_IDS.put(R.id.bottom_divider, 3);
        VIEW_IDS.put(R.id.left_top_container, 4);
        VIEW_IDS.put(R.id.label, 5);
        VIEW_IDS.put(R.id.multi_part_widget, 6);
    }
}
