/*
 * Binds a ViewPager2 and a TabLayout handed in by the caller and keeps one dirty flag under this
 * object's lock. b() clears the flag, i() writes 1 and then calls o(), and g() tells whether it is
 * nonzero. Its ids and indices match those in PagerTabsAltBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Pager-tabs view binding.
 */
public final class PagerTabsBinding extends PagerTabsBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Defaults to 0; the constructor never calls i(), so g() reports false at first.
     */
    public long dirtyFlags;

    public PagerTabsBinding(DataBindingComponent bindingComponent, View rootView, ViewPager2 pager,
            TabLayout tabs) {
        super(bindingComponent, rootView, pager, tabs);
    }

    static {
        sViewsWithIds.put(R.id.tcrm_date_selector_fragment_tab_layout, 1);
        sViewsWithIds.put(R.id.pager_tabs_binding_2, 2);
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
        // Returns false for any input, so only b() and i() move the flag.
        return false;
    }

    @Override
    public final boolean s(int localFieldId, Object object) {
        return true;
    }
}
