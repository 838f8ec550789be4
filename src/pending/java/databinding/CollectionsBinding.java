package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.salesforce.easdk.databinding.TcrmFragmentCollectionsBinding;
import com.salesforce.easdk.impl.ui.common.EmptyOrErrorStateView;

/**
 * Binding for layout tcrm_fragment_collections: it has no variables or expressions, so binding only clears the dirty
 * flags.
 */
public final class CollectionsBinding extends TcrmFragmentCollectionsBinding {
    /** The layout's views carry tags only, no ids. */
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags;

    public CollectionsBinding(DataBindingComponent bindingComponent, View root, FloatingActionButton fab5, ProgressBar progress4, RecyclerView recycler3, SwipeRefreshLayout refresh1, EmptyOrErrorStateView emptyState2) {
        super(bindingComponent, root, refresh1, emptyState2, recycler3, progress4, fab5);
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
