/*
 * Concrete binding for the three-input form: the constructor hands its eight view arguments to
 * AbstractFormBinding in the same order, and the overrides keep a single dirty bit with no
 * variables. i() sets the bit and calls o(), g() reports it, b() clears it without touching any
 * view, and s() accepts any variable. dirtyFlags starts at 0 and the constructor does not call
 * i(), so g() is false until i() runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingComponent;

import com.salesforce.easdk.impl.ui.common.InterceptableLinearLayout;

public final class FormBinding extends AbstractFormBinding {
    /**
     * The static block maps the eight form view ids to indexes 1 through 8; each id appears once,
     * so no entry overwrites another.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public FormBinding(DataBindingComponent bindingComponent, View root, InterceptableLinearLayout interceptableLayout, LinearLayout linearLayout, AppCompatAutoCompleteTextView firstInput, View dividerView, AppCompatAutoCompleteTextView secondInput, LinearLayout leftLayout, LinearLayout rightLayout, AppCompatAutoCompleteTextView thirdInput) {
        super(bindingComponent, root, interceptableLayout, linearLayout, firstInput, dividerView, secondInput, leftLayout, rightLayout, thirdInput);
    }

    static {
        viewIdMap.put(R.id.tcrm_date_absolute_fragment_interceptable_linear_layout, 1);
        viewIdMap.put(R.id.tcrm_date_absolute_fragment_app_compat_auto_complete_text_view, 2);
        viewIdMap.put(R.id.tcrm_date_absolute_fragment_linear_layout, 3);
        viewIdMap.put(R.id.tcrm_date_absolute_fragment_linear_layout_2, 4);
        viewIdMap.put(R.id.tcrm_date_absolute_fragment_app_compat_auto_complete_text_view_2, 5);
        viewIdMap.put(R.id.tcrm_date_absolute_fragment_view, 6);
        viewIdMap.put(R.id.tcrm_date_absolute_fragment_linear_layout_3, 7);
        viewIdMap.put(R.id.tcrm_date_absolute_fragment_app_compat_auto_complete_text_view_3, 8);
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
