/*
 * Binds a layout with a view flipper and two included child bindings, one for action buttons and
 * one for a range selector. It combines their dirty state with its own. The public constructor
 * maps the root into an array through k(), and the private constructor hands the pieces to
 * FlipperOrLayoutBinding and ends with i(). After that, g(), i() and b() act on this binding's
 * flags and then on both children. m() records a child change with fieldId 0 as bit 0x1 or 0x2.
 */
package app.databinding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

import binding.LayoutIncludes;
import com.salesforce.easdk.databinding.TcrmFragmentOaReportFilterActionButtonsBinding;

public final class FlipperFilterBinding extends FlipperOrLayoutBinding {

    public static final LayoutIncludes sIncludes;
    /**
     * Starts at -1, with every bit set, so g() is already true before the constructor's final i()
     * call replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    static {
        // The size, 4, is one more than the highest include index, 3. Indices 2 and 3 are the
        // array positions from which the private constructor casts the action-buttons and
        // range-selector bindings.
        sIncludes = new LayoutIncludes(4);
        sIncludes.setIncludes(0,
            new String[]{"tcrm_fragment_oa_report_filter_action_buttons"}, new int[]{2},
            new int[]{R.layout.tcrm_fragment_oa_report_filter_action_buttons});
        sIncludes.setIncludes(1,
            new String[]{"tcrm_measure_content"}, new int[]{3},
            new int[]{R.layout.tcrm_measure_content});
    }

    public FlipperFilterBinding(DataBindingComponent component, View root) {
        this(component, root, k(component, root, 4, sIncludes, null));
    }

    // Receives the views mapped from the root before they are handed to the superclass.
    private FlipperFilterBinding(DataBindingComponent component, View root, Object[] variables) {
        super(component, root, (ViewFlipper) variables[1], (TcrmFragmentOaReportFilterActionButtonsBinding) variables[2],
            (RangeSelectorBinding) variables[3]);
        ((LinearLayoutCompat) variables[0]).setTag(null);
        final ViewFlipper viewFlipper = (ViewFlipper) container;
        viewFlipper.setTag(null);
        final v_2 contentBinding = (TcrmFragmentOaReportFilterActionButtonsBinding) FlipperFilterBinding.this.content;
        if (contentBinding != null) {
            setContainedBinding(contentBinding);
        }
        final v_2 viewDataBinding = (RangeSelectorBinding) FlipperFilterBinding.this.measureContent;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        q(root);
        // Comes last because i() dereferences content and measureContent, which the superclass
        // constructor has only just assigned.
        i();
    }

    /**
     * Checks this binding's flags under the lock first. It then asks the action-buttons child and
     * the range-selector child, in that order and outside the lock, and returns true at the first
     * one that is dirty.
     */
    @Override
    public final boolean g() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (((TcrmFragmentOaReportFilterActionButtonsBinding) content).g()) {
            return true;
        }
        if (((RangeSelectorBinding) measureContent).g()) {
            return true;
        }
        return false;
    }

    /**
     * The value 4 (0x4) sits above the child bits 0x1 and 0x2, so a full refresh never collides
     * with a child-change bit. Both children are invalidated before o() runs.
     */
    @Override
    public final void i() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        ((TcrmFragmentOaReportFilterActionButtonsBinding) content).i();
        ((RangeSelectorBinding) measureContent).i();
        o();
    }

    /**
     * localFieldId 0 is the range selector and 1 is the action buttons; any other id returns false
     * without touching the flags. For example, m(1, 0, x) takes the flags from 0 to 0x2 and
     * returns true.
     */
    @Override
    public final boolean m(int localFieldId, int fieldId, Object content) {
        switch (localFieldId) {
            case 0 :
                return onChangeMeasureContent((RangeSelectorBinding) content, fieldId);
            case 1 :
                return onChangeContent((TcrmFragmentOaReportFilterActionButtonsBinding) content, fieldId);
        }
        return false;
    }

    private boolean onChangeMeasureContent(RangeSelectorBinding MeasureContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContent(TcrmFragmentOaReportFilterActionButtonsBinding ReportFilterActionButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Clears this binding's flags before calling c() on each child, action buttons first.
     */
    @Override
    public final void b() {
        synchronized (this) {
                mDirtyFlags = 0;
        }
        ((TcrmFragmentOaReportFilterActionButtonsBinding) content).c();
        ((RangeSelectorBinding) measureContent).c();
    }
}
