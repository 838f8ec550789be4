package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.easdk.databinding.TcrmFragmentRiSelectionBinding;

/**
 * Binding for layout tcrm_fragment_ri_selection: it maps the toolbar (binding_1) and the list
 * (binding_2) itself; it has no variables, so binding only clears the dirty flags.
 */
public final class RiSelectionBinding extends TcrmFragmentRiSelectionBinding {
    /** The layout's views carry tags only, no ids. */
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags;

    public RiSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, v_2.k(bindingComponent, root, 3, null, viewsWithIds));
    }

    private RiSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Toolbar) bindings[1], (RecyclerView) bindings[2]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        q(root);
        invalidateAll();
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
