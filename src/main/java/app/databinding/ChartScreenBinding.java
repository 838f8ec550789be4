/*
 * Concrete chart binding that tracks pending work in a single dirtyFlags word guarded by the
 * instance lock. i() sets the word to 1, g() reports whether it is nonzero and b() clears it. No
 * variables or observed fields are handled, so m always declines and s accepts everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.salesforce.analytics.chart.eclairng.EclairNGChartView;

public final class ChartScreenBinding extends ChartBaseBinding {
    /**
     * Maps two view resource ids to 1 and 2. The table is filled once in the static block and
     * shared by all instances.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.chart_screen_binding_1, 1);
        viewIds.put(R.id.dashboard_widget_layout_view, 2);
    }

    /**
     * container becomes the base class's border and chartContainer becomes its contentView.
     */
    public ChartScreenBinding(DataBindingComponent bindingComponent, View root, View container, EclairNGChartView chart, FrameLayout chartContainer) {
        super(bindingComponent, root, container, chart, chartContainer);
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

    /**
     * dirtyFlags is set inside the lock, and the lock is released before o() is called.
     */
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
