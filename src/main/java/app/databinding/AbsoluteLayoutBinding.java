/*
 * Binds a two-view layout, an AbsoluteLayout and an indicator view, with no bound variables, so
 * its update cycle tracks a single dirty bit. The constructor takes both views from the array
 * returned by l(), clears their tags, passes roots to r() and calls i() to mark the binding dirty.
 * After that, b() clears the flag and g() reports whether it is still set.
 */
package app.databinding;

import android.view.View;
import android.widget.AbsoluteLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

public final class AbsoluteLayoutBinding extends v_2 {
    public static final int DEFAULT_INDEX = 0;

    public final AbsoluteLayout absoluteLayout;
    public final View indicatorView;
    public long dirtyFlags; // Flags used to detect variable changes.

    /**
     * Create the binding.
     *
     * @param bindingComponent The binding component.
     * @param roots            The root views.
     */
    public AbsoluteLayoutBinding(final DataBindingComponent bindingComponent, final View[] roots) {
        super(roots[DEFAULT_INDEX], 0, bindingComponent);
        // Starting at -1 sets every bit, so the binding reads as dirty until i() overwrites the
        // value with 1 at the end of the constructor.
        dirtyFlags = -1;

        final Object[] bindings = l(bindingComponent, roots, 2, null, null);
        indicatorView = (View) bindings[1];
        absoluteLayout = (AbsoluteLayout) bindings[DEFAULT_INDEX];
        indicatorView.setTag(null);
        absoluteLayout.setTag(null);
        r(roots);
        i();
    }

    @Override
    public final void b() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public final boolean m(final int localFieldId, final int fieldId, final Object observable) {
        return false;
    }

    @Override
    public final boolean s(final int variableId, final Object variable) {
        return true;
    }
}
