/*
 * Builds a single-row widget binding with a button from an array of root views. Six slots are
 * gathered through l(), with sViewsWithIds naming slots 2 to 5. The private constructor passes
 * them to SingleRowWidgetBinding2, clears the tags of the row root and frame, calls r(), and then
 * calls i(). A dirty flag under the instance lock records pending work; b() clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.salesforce.easdk.impl.ui.common.SingleRowWidgetView;

public final class SingleRowButtonBinding extends SingleRowWidgetBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The -1 is replaced by 1 when the constructor calls i().
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tcrm_widget_list_flex_one_row_linear_layout, 2);
        sViewsWithIds.put(R.id.tcrm_widget_list_flex_one_row_text_view, 3);
        sViewsWithIds.put(R.id.tcrm_widget_list_flex_one_row_button, 4);
        sViewsWithIds.put(R.id.tcrm_widget_list_flex_one_row_single_row_widget_view, 5);
    }

    public SingleRowButtonBinding(DataBindingComponent dataBindingComponent, View[] views) {
        this(dataBindingComponent, views, androidx.databinding.v_2.l(dataBindingComponent, views, 6, null, sViewsWithIds));
    }

    private SingleRowButtonBinding(DataBindingComponent dataBindingComponent, View[] views, Object[] bindings) {
        // Slot 0 is the FrameLayout and slot 1 the row root, the two views with no id entry. Slots
        // 2 to 5 are the row layout, label, button and widget view, whose casts must match the
        // layout.
        super(dataBindingComponent, views[0],
              (View) bindings[1],
              (Button) bindings[4],
              (LinearLayout) bindings[2],
              (FrameLayout) bindings[0],
              (SingleRowWidgetView) bindings[5],
              (TextView) bindings[3]);

        this.rowRoot.setTag(null);
        this.frame.setTag(null);

        r(views);
        i();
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
            this.mDirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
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
