/*
 * Standalone binding for a layout with one text view. It implements the dirty-flag methods
 * directly instead of through a subclass and adds a static inflate shortcut for one fixed layout.
 * i() sets the flag and calls o(), g() reads it and b() clears it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.v_2;

public final class TextOnlyBinding extends v_2 {

    public final TextView labelText;
    /**
     * Starts at 0, and every access in this class holds the instance lock.
     */
    public long mDirtyFlags;
    public static final int sDefaultVisibility = View.VISIBLE;

    public TextOnlyBinding(DataBindingComponent component, View view, TextView labelText) {
        super(view, 0, component);
        this.labelText = labelText;
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object observable) {
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void b() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * DataBindingUtil.inflate infers its type from this return, so the layout's generated binding
     * must be TextOnlyBinding itself.
     */
    public static TextOnlyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.tcrm_view_navigation_overflow_menu_item, parent, attachToParent);
    }
}
