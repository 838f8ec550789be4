/*
 * Binds a label, an input field and a hint text directly on v_2, with no separate base class. The
 * constructor fills the three fields from slots of the array that v_2.l() returns for the roots
 * with a count of 3 and null for the last two arguments, clears their tags, then calls r() and
 * i(). inflate() creates an instance through DataBindingUtil from the tcrm_include_freeform_input
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.v_2;

/**
 * Core text field UI binding.
 */
public final class TextFieldGroupBinding extends v_2 {

    public static final int ROOT_INDEX;

    static {
        ROOT_INDEX = 0;
    }

    public final TextView label;

    public final EditText input;

    public final TextView hint;

    public long dirtyFlags;

    public TextFieldGroupBinding(DataBindingComponent bindingComponent, View[] roots) {
        // roots must hold at least one view; an empty array throws ArrayIndexOutOfBoundsException
        // before anything else runs.
        super(roots[0], ROOT_INDEX, bindingComponent);

        // Unlike the list selectors, no id map is passed here, only a count of 3.
        Object[] bindings = v_2.l(bindingComponent, roots, 3, null, null);

        // Slot 0 becomes label, slot 1 hint and slot 2 input.
        this.label = (TextView) bindings[0];
        this.input = (EditText) bindings[2];
        this.hint = (TextView) bindings[1];

        // Set to -1 so that g() reports true until i() below replaces the value with 1.
        this.dirtyFlags = -1;
        this.label.setTag(null);
        this.input.setTag(null);
        this.hint.setTag(null);

        r(roots);
        // Runs after all three fields are assigned and their tags cleared.
        i();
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
            return (this.dirtyFlags != 0) ? true : false;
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
    public final boolean s(int localFieldId, Object object) {
        return true;
    }

    /**
     * DataBindingUtil.inflate takes its result type from this method's return type, so if the
     * layout maps to another binding class the returned object fails the cast.
     */
    public static TextFieldGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.tcrm_include_freeform_input, parent, attachToParent);
    }
}
