/*
 * Binds the dashboard pages layout: a background ImageView, a swipe-toggle view pager and a circle
 * page indicator, with no bound variables. The constructor pulls the three views from l() with a
 * count of 3, clears their tags, passes roots to r() and calls i(). inflate() creates the binding
 * through DataBindingUtil for callers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.v_2;

import com.salesforce.easdk.impl.ui.util.SwipeToggleViewPager;
import com.viewpagerindicator.CirclePageIndicator;

public final class PagerIndicatorBinding extends v_2 {
    public static final int DEFAULT_INDEX = 0;

    public final ImageView imageView;
    public final CirclePageIndicator pageIndicator;
    public final SwipeToggleViewPager viewPager;
    public long dirtyFlags; // Flags used to detect variable changes.

    /**
     * Create the binding.
     *
     * @param bindingComponent The binding component.
     * @param roots            The root views.
     */
    public PagerIndicatorBinding(final DataBindingComponent bindingComponent, final View[] roots) {
        super(roots[DEFAULT_INDEX], 0, bindingComponent);
        // Starting at -1 makes every bit read as dirty until i(), at the end of the constructor,
        // replaces the value with 1; b() later resets it to DEFAULT_INDEX, which is 0.
        dirtyFlags = -1;

        final Object[] bindings = l(bindingComponent, roots, 3, null, null);
        // The pager sits at index 1 and the indicator at index 2, so the field order below does
        // not match the array order.
        imageView = (ImageView) bindings[DEFAULT_INDEX];
        pageIndicator = (CirclePageIndicator) bindings[2];
        viewPager = (SwipeToggleViewPager) bindings[1];
        imageView.setTag(null);
        pageIndicator.setTag(null);
        viewPager.setTag(null);
        r(roots);
        i();
    }

    @Override
    public final void b() {
        synchronized (this) {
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
        // Ignores the variable and reports true for every id.
        return true;
    }

    /**
     * Inflates tcrm_dashboard_pages, the background image, pager and indicator of the dashboard
     * page view.
     */
    public static PagerIndicatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.tcrm_dashboard_pages, parent, attachToParent);
    }
}
