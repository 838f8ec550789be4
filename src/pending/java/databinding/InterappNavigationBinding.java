package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.salesforce.easdk.databinding.TcrmFragmentInterappNavigationBinding;
import com.salesforce.easdk.impl.ui.common.EmptyOrErrorStateView;

/**
 * Binding for layout tcrm_fragment_interapp_navigation: it has no variables or expressions, so binding only clears the dirty
 * flags.
 */
public final class InterappNavigationBinding extends TcrmFragmentInterappNavigationBinding {
    /** The layout's views carry tags only, no ids. */
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags;

    public InterappNavigationBinding(DataBindingComponent bindingComponent, View root, ProgressBar progress4, RecyclerView recycler2, SwipeRefreshLayout refresh1, EmptyOrErrorStateView emptyState3) {
        super(bindingComponent, root, refresh1, recycler2, emptyState3, progress4);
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
