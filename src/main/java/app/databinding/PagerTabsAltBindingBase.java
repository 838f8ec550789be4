/*
 * Holds the pager and the tab layout as final fields, set once in the constructor after super()
 * receives the root view, 0 and the binding component; it has the same shape as
 * PagerTabsBindingBase.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Base class for the pager-tabs view binding.
 */
public abstract class PagerTabsAltBindingBase extends v_2 {
    public final ViewPager2 pager;

    public final TabLayout tabs;

    public PagerTabsAltBindingBase(DataBindingComponent bindingComponent, View rootView,
            ViewPager2 pager, TabLayout tabs) {
        super(rootView, 0, bindingComponent);

        this.pager = pager;
        this.tabs = tabs;
    }
}
