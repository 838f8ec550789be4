/*
 * Binding built over an array of root views rather than a single root. l receives the roots and
 * the count 4 and returns the views by slot. Slot 1 becomes firstIcon, slot 0 secondIcon and slot
 * 2 labelView, while slot 3 only has its tag cleared. No variables are bound: s accepts any id, m
 * reports no change, and b only clears dirtyFlags.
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

public final class ImagePairBinding2 extends v_2 {
    public static final int NONE = 0;
    public long dirtyFlags;

    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final TextView labelView;

    public ImagePairBinding2(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, l(bindingComponent, roots, 4, null, null));
    }

    private ImagePairBinding2(DataBindingComponent bindingComponent, View[] roots, Object[] views) {
        // Only the first root is passed to v_2; the whole array goes to r once the views are
        // stored.
        super(roots[0], NONE, bindingComponent);
        firstIcon = (ImageView) views[1];
        secondIcon = (ImageView) views[0];
        labelView = (TextView) views[2];
        dirtyFlags = -1L;
        firstIcon.setTag(null);
        secondIcon.setTag(null);
        labelView.setTag(null);
        ((View) views[3]).setTag(null);
        r(roots);
        // Runs last, so dirtyFlags becomes 1 only after every view is stored, and g then reports
        // pending work.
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
     * Inflates tcrm_analytics_home_nav_item and casts the result to this class, so that layout
     * must yield an ImagePairBinding2.
     */
    public static ImagePairBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.tcrm_analytics_home_nav_item, parent, attachToParent);
    }
}
