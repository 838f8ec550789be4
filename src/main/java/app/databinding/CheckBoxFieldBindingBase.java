/*
 * Holds the check box, label and input views as final fields, each assigned once in the
 * constructor after super() receives the root view, 0 and the binding component;
 * CheckBoxFieldBinding adds the flag handling on top.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

/**
 * Base class for the check box field binding.
 */
public abstract class CheckBoxFieldBindingBase extends v_2 {

    public final CheckBox checkBox;

    public final TextView label;

    public final EditText input;

    public CheckBoxFieldBindingBase(DataBindingComponent bindingComponent, View rootView,
            CheckBox checkBox, TextView label, EditText input) {
        super(rootView, 0, bindingComponent);

        this.checkBox = checkBox;
        this.label = label;
        this.input = input;
    }
}
