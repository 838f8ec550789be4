/*
 * Binds a check box, a label and an edit text handed in by the caller and keeps one dirty flag
 * under this object's lock. b() clears the flag, i() sets it to 1 and then calls o(), and g()
 * reports whether it is nonzero. m() and s() ignore their arguments. The flag starts at 0 because
 * this constructor never calls i().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * A check box field UI binding.
 */
public final class CheckBoxFieldBinding extends CheckBoxFieldBindingBase {
    /**
     * Declared above the static block that fills it, because Java runs static initializers top to
     * bottom and the block would otherwise refer to the field before it exists.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    public CheckBoxFieldBinding(DataBindingComponent bindingComponent, View rootView,
            CheckBox checkBox, TextView label, EditText input) {
        super(bindingComponent, rootView, checkBox, label, input);
    }

    static {
        sViewsWithIds.put(R.id.tcrm_fragment_manage_saved_view_edit_text, 1);
        sViewsWithIds.put(R.id.tcrm_fragment_manage_saved_view_check_box, 2);
        sViewsWithIds.put(R.id.check_box_field_binding_3, 3);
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
        // Returns false for every id and object, so no reported change ever sets the flag; only
        // b() and i() move it.
        return false;
    }

    @Override
    public final boolean s(int localFieldId, Object object) {
        // Returns true for any local field id and object, without storing either.
        return true;
    }
}
