package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.salesforce.easdk.databinding.TcrmFragmentSelectActionBinding;

/**
 * Binding for layout tcrm_fragment_select_action: it has no variables or expressions, so binding only clears the dirty
 * flags.
 */
public final class SelectActionBinding extends TcrmFragmentSelectActionBinding {
    /** The layout's views carry tags only, no ids. */
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags;

    public SelectActionBinding(View root, TextView text1, DataBindingComponent bindingComponent, RecyclerView recycler2) {
        super(bindingComponent, root, text1, recycler2);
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
