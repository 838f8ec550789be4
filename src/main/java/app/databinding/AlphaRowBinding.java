/*
 * Concrete binding for the alpha row: the constructor forwards the five views to
 * AbstractAlphaRowBinding unchanged, and the rest is a one-bit dirty cycle with no bound
 * variables. i() sets dirtyFlags to 1 and calls o(), g() reports true while the flag is nonzero,
 * and b() clears it. The constructor never calls i(), so g() returns false until some caller does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.salesforce.easdk.impl.ui.common.TextViewWithAlphaEffect;

public final class AlphaRowBinding extends AbstractAlphaRowBinding {
    /**
     * Maps four view ids to indexes 1 to 4; the static block fills it once, when the class loads.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public AlphaRowBinding(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout, TextView titleView, TextViewWithAlphaEffect firstAlphaText, TextViewWithAlphaEffect secondAlphaText, TextView footerView) {
        super(bindingComponent, root, rootLayout, titleView, firstAlphaText, secondAlphaText, footerView);
    }

    static {
        viewIdMap.put(R.id.tcrm_lens_action_sheet_text_view, 1);
        viewIdMap.put(R.id.tcrm_lens_action_sheet_text_view_with_alpha_effect, 2);
        viewIdMap.put(R.id.tcrm_lens_action_sheet_text_view_with_alpha_effect_2, 3);
        viewIdMap.put(R.id.tcrm_lens_action_sheet_text_view_2, 4);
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
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        return true;
    }
}
