package databinding;

import com.salesforce.chatter.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.ViewFlipper;
import androidx.databinding.DataBindingComponent;

import binding.LayoutIncludes;

import com.salesforce.easdk.databinding.TcrmFragmentOaReportFilterActionButtonsBinding;
import com.salesforce.easdk.databinding.TcrmFragmentOaReportFilterDimensionBinding;
import com.salesforce.easdk.impl.ui.common.SwipeDisabledViewPager;

/**
 * Binding for layout tcrm_fragment_oa_report_filter_dimension: it includes the action buttons (binding_1) and has no
 * variables, so binding only clears the dirty flags and runs the included binding.
 */
public final class OaReportFilterDimensionBinding extends TcrmFragmentOaReportFilterDimensionBinding {
    /** The action buttons include fills slot 1 of the root (slot 0). */
    public static final LayoutIncludes includes;
    /** The layout's views carry tags only, no ids. */
    public static final SparseIntArray viewsWithIds = null;
    /** Bit 0 tracks the included action buttons, bit 1 is the full rebind. */
    public long dirtyFlags;
    public final TcrmFragmentOaReportFilterActionButtonsBinding actionButtons;
    public final Spinner mboundView3;
    public final SwipeDisabledViewPager mboundView4;

    static {
        includes = new LayoutIncludes(5);
        includes.setIncludes(0, new String[]{"tcrm_fragment_oa_report_filter_action_buttons"}, new int[]{1},
            new int[]{R.layout.tcrm_fragment_oa_report_filter_action_buttons});
    }

    public OaReportFilterDimensionBinding(DataBindingComponent bindingComponent, View root, Spinner spinner3, ViewFlipper flipper2, SwipeDisabledViewPager pager4, TcrmFragmentOaReportFilterActionButtonsBinding actionButtons1) {
        super(bindingComponent, root, flipper2, actionButtons1);
        this.actionButtons = actionButtons1;
        this.mboundView3 = spinner3;
        this.mboundView4 = pager4;
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        actionButtons.c();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return actionButtons.g();
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        actionButtons.i();
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        return false;
    }
}
