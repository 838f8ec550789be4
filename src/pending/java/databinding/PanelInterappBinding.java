package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.salesforce.easdk.databinding.TcrmPanelInterappBinding;

/**
 * Binding for layout tcrm_panel_interapp: it has no variables or expressions, so binding only clears the dirty
 * flags.
 */
public final class PanelInterappBinding extends TcrmPanelInterappBinding {
    /** The layout's views carry tags only, no ids. */
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags;

    public PanelInterappBinding(DataBindingComponent bindingComponent, View root, ViewPager2 pager2, TabLayout tabs1) {
        super(bindingComponent, root, tabs1, pager2);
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
            return this.dirtyFlags != 0;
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
        return false;
    }
}
