/*
 * Holds the views of a form: three auto-complete inputs, an interceptable layout, top, left and
 * right LinearLayouts and a divider, which FormBinding fills in. The constructor stores each
 * reference as given without any check, so a null argument stays null in the matching field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

import com.salesforce.easdk.impl.ui.common.InterceptableLinearLayout;

public abstract class AbstractFormBinding extends v_2 {
    public final AppCompatAutoCompleteTextView firstInput;
    public final InterceptableLinearLayout interceptableLayout;
    public final LinearLayout leftLayout;
    public final View dividerView;
    public final AppCompatAutoCompleteTextView secondInput;
    public final LinearLayout rightLayout;
    public final LinearLayout topLayout;
    public final AppCompatAutoCompleteTextView thirdInput;

    public AbstractFormBinding(DataBindingComponent bindingComponent, View root, InterceptableLinearLayout interceptableLayout2, LinearLayout linearLayout, AppCompatAutoCompleteTextView firstInput2, View dividerView2, AppCompatAutoCompleteTextView secondInput2, LinearLayout leftLayout2, LinearLayout rightLayout2, AppCompatAutoCompleteTextView thirdInput2) {
        super(root, 0, bindingComponent);
        this.interceptableLayout = interceptableLayout2;
        // The parameter named linearLayout is stored as topLayout, so callers must pass the top
        // row in this position, between interceptableLayout and firstInput.
        this.topLayout = linearLayout;
        this.firstInput = firstInput2;
        this.dividerView = dividerView2;
        this.secondInput = secondInput2;
        this.leftLayout = leftLayout2;
        this.rightLayout = rightLayout2;
        this.thirdInput = thirdInput2;
    }
}
