/*
 * Binds a label and a view-all button handed in by the caller and keeps one dirty flag under this
 * object's lock. b() clears the flag, i() writes 1 before calling o(), and g() reports any nonzero
 * value. Here R is the imported com.salesforce.easdk.R, so these ids come from that class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.salesforce.easdk.R;

/**
 * A simple text binding.
 */
public final class TextBinding extends TextBindingBase2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Defaults to 0; the constructor does not call i().
     */
    public long dirtyFlags;

    public TextBinding(DataBindingComponent bindingComponent, View rootView, TextView label, Button buttonViewAll) {
        super(bindingComponent, rootView, label, buttonViewAll);
    }

    static {
        sViewsWithIds.put(R.id.text_binding_1, 1);
        sViewsWithIds.put(R.id.button_view_all, 2);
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
        // Returns false for every input, so the flag changes only through b() and i().
        return false;
    }

    @Override
    public final boolean s(int localFieldId, Object object) {
        return true;
    }
}
