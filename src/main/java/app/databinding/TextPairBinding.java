/*
 * Concrete two-text binding that gives a title and a subtitle TextView to TwoTextBindingBase and
 * keeps a dirtyFlags word under synchronized(this). i() sets the word to 1 and calls o(), g()
 * reports whether it is nonzero and b() resets it. m returns false for any change and s returns
 * true for any variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class TextPairBinding extends TwoTextBindingBase {
    /**
     * Maps a title id and a header text id to 1 and 2, once at class load.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.title, 1);
        viewIds.put(R.id.tcrm_include_home_section_header_text_view, 2);
    }

    public TextPairBinding(DataBindingComponent bindingComponent, View root, TextView title, TextView subtitle) {
        super(bindingComponent, root, title, subtitle);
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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
    public final boolean s(int variableId, Object variable) {
        return true;
    }
}
