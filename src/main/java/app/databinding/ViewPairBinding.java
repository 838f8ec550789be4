/*
 * Binding built over an array of root views for the tcrm_widget_box layout. l gets the roots and
 * the count 3 and returns the views by slot: slot 2 is rootView, slot 0 iconView and slot 1
 * titleView. Each view has its tag cleared before r and i run. No variables are bound, so b only
 * clears dirtyFlags and s accepts any id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.v_2;

public final class ViewPairBinding extends v_2 {
    public static final int NONE = 0;
    public long dirtyFlags;

    public final View rootView;
    public final ImageView iconView;
    public final TextView titleView;

    public ViewPairBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, l(bindingComponent, roots, 3, null, null));
    }

    private ViewPairBinding(DataBindingComponent bindingComponent, View[] roots, Object[] views) {
        // Only roots[0] reaches v_2; the full array is passed to r after the views are stored.
        super(roots[0], NONE, bindingComponent);
        rootView = (View) views[2];
        iconView = (ImageView) views[0];
        titleView = (TextView) views[1];
        dirtyFlags = -1L;
        rootView.setTag(null);
        iconView.setTag(null);
        titleView.setTag(null);
        r(roots);
        i();
    }

    @Override
    public final void b() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean s(int i, Object obj) {
        return true;
    }

    /**
     * The result is cast to ViewPairBinding, so the layout must yield one or a ClassCastException
     * is thrown.
     */
    public static ViewPairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.tcrm_widget_box, parent, attachToParent);
    }
}
