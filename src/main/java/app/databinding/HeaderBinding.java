/*
 * Builds a header row binding from an array of root views and keeps one dirty flag under the
 * instance lock. The public constructor collects two slots through l() and passes them to the
 * private one. The private constructor clears the tags of the divider and label, calls r(), and
 * then calls i().
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class HeaderBinding extends ActionRowBinding3 {
    /**
     * The -1 set here is overwritten by i() at the end of construction, which leaves 1.
     */
    public long mDirtyFlags = -1L;

    public HeaderBinding(DataBindingComponent dataBindingComponent, View[] views) {
        this(dataBindingComponent, views, androidx.databinding.v_2.l(dataBindingComponent, views, 2, null, null));
    }

    private HeaderBinding(DataBindingComponent dataBindingComponent, View[] views, Object[] bindings) {
        super(dataBindingComponent, views[0], (View) bindings[1], (TextView) bindings[0]);
        this.divider.setTag(null);
        this.label.setTag(null);

        r(views);
        i();
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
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
