/*
 * Binding for a pager screen with a FloatingActionButton, a ViewPager and two ViewStubProxy nav
 * items, all passed to the base through the constructor. It binds no variables: m() returns false
 * and s() returns true for any id. b() clears its flags and calls c() on each nav item's binding
 * once its stub has one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.ViewStubProxy;

public final class FabPagerBinding extends FabPagerBindingBase {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Has no initializer, so it stays 0 and g() reports nothing pending until i() sets it to 1.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tcrm_fragment_assets_pager_view_stub, 1);
        sViewsWithIds.put(R.id.tcrm_fragment_assets_pager_view_stub_2, 2);
        sViewsWithIds.put(R.id.tcrm_fragment_assets_pager_view_pager, 3);
        sViewsWithIds.put(R.id.tcrm_fragment_assets_pager_floating_action_button, 4);
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // ViewStubProxy.getBinding() is null until the stub is inflated, so an uninflated nav item
        // is skipped.
        androidx.databinding.v_2 leftBinding = (androidx.databinding.v_2) this.leftNavItem.getBinding();
        if (leftBinding != null) {
            leftBinding.c();
        }
        androidx.databinding.v_2 rightBinding = (androidx.databinding.v_2) this.rightNavItem.getBinding();
        if (rightBinding != null) {
            rightBinding.c();
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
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
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean s(int i, Object obj) {
        return true;
    }

    public FabPagerBinding(DataBindingComponent dataBindingComponent, View view, FloatingActionButton floatingActionButton, ViewPager viewPager, ViewStubProxy activityVelveVexBinding, ViewStubProxy activityVelveVexBinding2) {
        // Arguments go to the base in the same order; this constructor does not call i().
        super(dataBindingComponent, view, floatingActionButton, viewPager, activityVelveVexBinding, activityVelveVexBinding2);
    }
}
