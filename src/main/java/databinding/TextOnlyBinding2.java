/*
 * Binds a layout holding a title TextView and no variables, so its whole state is one dirty flag
 * that i() sets to 1, b() clears to 0 and g() reports as nonzero.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

/**
 * Binding for layout tcrm_view_section_header_bottom_sheet: the root is the title itself, with no
 * mapped id table and no variables.
 */
public final class TextOnlyBinding2 extends v_2 {

    public final TextView title;
    /**
     * Only ever 0 or 1 in this class, so any nonzero value means a bind is still pending.
     */
    public long dirtyFlags;

    public TextOnlyBinding2(DataBindingComponent component, View view, TextView title) {
        super(view, 0, component);
        this.title = title;
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
    public final boolean m(int localFieldId, int fieldId, Object observable) {
        // Nothing is observed, so every field change is ignored.
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing, since the layout has no variables to set.
        return true;
    }

    @Override
    public final void b() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
