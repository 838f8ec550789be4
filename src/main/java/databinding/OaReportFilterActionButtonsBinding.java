/*
 * Implements the data-binding callbacks for the filter action-button strip as a binding with
 * nothing to compute. A single dirtyFlags word is set, tested and cleared under the lock on the
 * instance, and the other callbacks reject every change.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.salesforce.easdk.databinding.TcrmFragmentOaReportFilterActionButtonsBinding;

/**
 * Binding for layout tcrm_fragment_oa_report_filter_action_buttons: it has no variables or expressions, so binding only clears the dirty
 * flags.
 */
public final class OaReportFilterActionButtonsBinding extends TcrmFragmentOaReportFilterActionButtonsBinding {
    /** The layout's views carry tags only, no ids. */
    public static final SparseIntArray viewsWithIds = null;
    /**
     * Zero means nothing is pending; i() sets it to 1 and b() resets it to 0.
     */
    public long dirtyFlags;

    public OaReportFilterActionButtonsBinding(DataBindingComponent bindingComponent, View root, ImageView image1, ImageView image3, TextView text2) {
        super(bindingComponent, root, image1, image3, text2);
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

    /**
     * Returning false reports that no observed field belongs to this binding, so no flag is set.
     */
    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        return false;
    }
}
