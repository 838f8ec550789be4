/*
 * Builds the text input binding from root views. The public constructor asks l() for 4 views using
 * viewIdMap, and the private one casts them into the layout, edit text and auto-complete fields of
 * AbstractTextInputBinding. It then clears two tags, passes roots to r() and calls i(). b(), g()
 * and i() keep one dirty bit with no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputBinding2 extends AbstractTextInputBinding {
    public static final SparseIntArray viewIdMap; // View ID mapping.

    /**
     * i() replaces this -1 with 1 at the end of the private constructor.
     */
    public long dirtyFlags = -1;

    /**
     * Create the binding.
     *
     * @param bindingComponent The binding component.
     * @param roots            The root views.
     */
    public TextInputBinding2(final DataBindingComponent bindingComponent, final View[] roots) {
        this(bindingComponent, roots, l(bindingComponent, roots, 4, null, viewIdMap));
    }

    private TextInputBinding2(final DataBindingComponent bindingComponent, final View[] roots,
            final Object[] bindings) {
        // Index 0 becomes inputLayout, and indexes 2 and 3, the ones mapped in viewIdMap, become
        // the edit text and the auto-complete view.
        super(bindingComponent, roots[DEFAULT_INDEX], (TextInputLayout) bindings[DEFAULT_INDEX],
                (TextInputEditText) bindings[2], (AppCompatAutoCompleteTextView) bindings[3]);
        this.inputLayout.setTag(null);
        ((TextInputLayout) bindings[1]).setTag(null);
        r(roots);
        i();
    }

    @Override
    public final void b() {
        synchronized (this) {
            dirtyFlags = DEFAULT_INDEX;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (dirtyFlags != DEFAULT_INDEX) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(final int localFieldId, final int fieldId, final Object observable) {
        return false;
    }

    @Override
    public final boolean s(final int variableId, final Object variable) {
        return true;
    }

    /**
     * Initialize the mapping of view IDs.
     */
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.text_input_binding2_2, 2);
        viewIdMap.put(R.id.text_input_binding2_3, 3);
    }
}
