/*
 * Abstract binding for an input widget layout, holding a title, a separator, a container and two
 * input views, one freeform and one slider; inflate() builds it from R.layout.tcrm_widget_input.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.salesforce.easdk.impl.ui.widgets.input.FreeformInputView;
import com.salesforce.easdk.impl.ui.widgets.input.SliderInputView;

public abstract class InputViewBinding extends androidx.databinding.v_2 {
    public static final int ZERO;
    public final LinearLayout container;
    public final FreeformInputView freeformInput;
    public final SliderInputView sliderInput;
    public final View separator;
    public final TextView titleView;

    static {
        ZERO = 0;
    }

    public InputViewBinding(DataBindingComponent dataBindingComponent, View view, View view2, LinearLayout linearLayout, FreeformInputView freeformInputView, TextView textView, SliderInputView sliderInputView) {
        super(view, 0, dataBindingComponent);
        this.separator = view2;
        this.container = linearLayout;
        this.freeformInput = freeformInputView;
        this.titleView = textView;
        this.sliderInput = sliderInputView;
    }

    /**
     * DataBindingUtil.inflate infers its result type from this return, so a layout whose binding
     * is not an InputViewBinding fails with ClassCastException. With attachToParent true, the new
     * root is added to parent.
     */
    public static InputViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.tcrm_widget_input, parent, attachToParent);
    }
}
