/*
 * EditTextBindingBase with no variables and no bound values. b() clears the dirty flags, i() sets
 * them to 1 before calling o(), and s() accepts any variable id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

public final class TextInputBinding extends EditTextBindingBase
{
    /**
     * Pairs the tcrm_dimension_tab_contains_edit_text id with slot 1.
     */
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        final SparseIntArray viewIds = new SparseIntArray();
        (sViewIds = viewIds).put(R.id.tcrm_dimension_tab_contains_edit_text, 1);
    }

    public TextInputBinding(final DataBindingComponent dataBindingComponent, final View view, final EditText editText) {
        super(dataBindingComponent, view, editText);
    }

    @Override
    public void b() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            // The only flag value used; g() is true from here until b() clears it.
            this.mDirtyFlags = 1;
        }
        this.o();
    }

    @Override
    public boolean m(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public boolean s(final int variableId, final Object variable) {
        // Returns true for every variable id and keeps nothing.
        return true;
    }
}
