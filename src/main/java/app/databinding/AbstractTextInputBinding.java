/*
 * Holds a TextInputLayout with its TextInputEditText and an auto-complete view, which
 * TextInputBinding2 fills in, and offers inflate() for the relative date grain selector layout.
 * The constructor only stores the three references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.v_2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AbstractTextInputBinding extends v_2 {
    public static final int DEFAULT_INDEX = 0;
    public final AppCompatAutoCompleteTextView autoCompleteInput;
    public final TextInputEditText inputEditText;
    public final TextInputLayout inputLayout;

    public AbstractTextInputBinding(DataBindingComponent bindingComponent, View root, TextInputLayout inputLayout2, TextInputEditText inputEditText2, AppCompatAutoCompleteTextView autoCompleteInput2) {
        super(root, 0, bindingComponent);
        this.inputLayout = inputLayout2;
        this.inputEditText = inputEditText2;
        this.autoCompleteInput = autoCompleteInput2;
    }

    /**
     * Returns the binding that DataBindingUtil creates for tcrm_relative_date_grain_selector,
     * typed as AbstractTextInputBinding through the generic result; attachToParent decides whether
     * the inflated root is added to parent.
     */
    public static AbstractTextInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.tcrm_relative_date_grain_selector, parent, attachToParent);
    }
}
