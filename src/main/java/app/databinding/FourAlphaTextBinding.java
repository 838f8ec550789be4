/*
 * Binds four alpha-effect text views taken from an array of root views, with no bound variables.
 * The constructor gets the views from l() with a count of 4, clears each view's tag, passes roots
 * to r() and calls i(), which sets the single dirty bit and calls o(). b() clears the bit and g()
 * reports it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

import com.salesforce.easdk.impl.ui.common.TextViewWithAlphaEffect;

public final class FourAlphaTextBinding extends v_2 {
    public static final int DEFAULT_INDEX = 0;

    public final TextViewWithAlphaEffect firstAlphaText;
    public final TextViewWithAlphaEffect secondAlphaText;
    public final TextViewWithAlphaEffect thirdAlphaText;
    public final TextViewWithAlphaEffect fourthAlphaText;
    public long dirtyFlags;

    /**
     * Create the binding.
     *
     * @param bindingComponent The binding component.
     * @param roots            The root views.
     */
    public FourAlphaTextBinding(final DataBindingComponent bindingComponent, final View[] roots) {
        super(roots[DEFAULT_INDEX], 0, bindingComponent);
        dirtyFlags = -1;

        final Object[] bindings = l(bindingComponent, roots, 4, null, null);
        // The field order does not follow the array order: firstAlphaText comes from index 3,
        // secondAlphaText from 1, thirdAlphaText from 0 and fourthAlphaText from 2, so change
        // these only together with the indexes.
        firstAlphaText = (TextViewWithAlphaEffect) bindings[3];
        secondAlphaText = (TextViewWithAlphaEffect) bindings[1];
        thirdAlphaText = (TextViewWithAlphaEffect) bindings[DEFAULT_INDEX];
        fourthAlphaText = (TextViewWithAlphaEffect) bindings[2];
        firstAlphaText.setTag(null);
        secondAlphaText.setTag(null);
        thirdAlphaText.setTag(null);
        fourthAlphaText.setTag(null);
        r(roots);
        i();
    }

    @Override
    public final void b() {
        synchronized (this) {
            // DEFAULT_INDEX is 0, so this clears every flag bit; g() compares against the same
            // constant.
            dirtyFlags = DEFAULT_INDEX;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (dirtyFlags != DEFAULT_INDEX) {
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
