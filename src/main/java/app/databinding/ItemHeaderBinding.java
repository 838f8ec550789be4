/*
 * Binds an icon, a text view and a timestamp text view handed in by the caller, and keeps one
 * dirty flag guarded by this object's lock. b() clears the flag, i() sets it to 1 and then calls
 * o(), and g() reports whether it is nonzero. Unlike most bindings here, the constructor takes the
 * root view first and the binding component last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ItemHeaderBinding extends IconTextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    public ItemHeaderBinding(View rootView, ImageView icon, TextView text, TextView timestamp,
            DataBindingComponent bindingComponent) {
        super(rootView, icon, text, timestamp, bindingComponent);
    }

    static {
        // Three ids take indices 1 to 3, filled once when the class is initialized.
        sViewsWithIds.put(R.id.item_header_binding_1, 1);
        sViewsWithIds.put(R.id.item_header_binding_2, 2);
        sViewsWithIds.put(R.id.item_header_binding_3, 3);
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
        // No field change is tracked here, so only b() and i() ever change the flag.
        return false;
    }

    @Override
    public final boolean s(int localFieldId, Object object) {
        return true;
    }
}
