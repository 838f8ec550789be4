package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import com.salesforce.easdk.databinding.TcrmFragmentHostOaReportBinding;

/**
 * Binding for layout tcrm_fragment_host_oa_report: it has no variables or expressions, so binding only clears the dirty
 * flags.
 */
public final class HostOaReportBinding extends TcrmFragmentHostOaReportBinding {
    /** The layout's views carry tags only, no ids. */
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags;

    public HostOaReportBinding(DataBindingComponent bindingComponent, View root, Toolbar toolbar1) {
        super(bindingComponent, root, toolbar1);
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
