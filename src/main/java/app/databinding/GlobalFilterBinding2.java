/*
 * Adds dirty tracking to the filter pager views and ties it to the nested action-button binding.
 * i() sets bit 2 and m() sets bit 1 when the child at local field 0 reports field 0. b() clears
 * both bits and then calls c() on the child. g() reports pending work if either this binding or
 * the child has any. i() invalidates the child along with itself and then calls o().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;

import com.salesforce.easdk.impl.ui.common.SwipeDisabledViewPager;

import includes.LayoutIncludes;

public final class GlobalFilterBinding2 extends FilterPagerBinding {
    public static final LayoutIncludes INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Creates the include table with size 5 and registers, at index 0, one included layout for
        // the action buttons under slot 1 with its layout resource.
        LayoutIncludes includedLayouts = new LayoutIncludes(5);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"tcrm_bottom_global_filter_action_buttons"},
                              new int[]{1},
                              new int[]{R.layout.tcrm_bottom_global_filter_action_buttons});
        // These ids map to slots 2 to 4, because slot 1 is taken by the include above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.global_filter_binding2_2, 2);
        sViewsWithIds.put(R.id.global_filter_binding2_3, 3);
        sViewsWithIds.put(R.id.global_filter_binding2_4, 4);
    }

    public GlobalFilterBinding2(DataBindingComponent dataBindingComponent, View view,
                                LinearLayout linearLayout, ViewFlipper viewFlipper,
                                SwipeDisabledViewPager swipeDisabledViewPager, Spinner spinner,
                                ImageTextBinding2 imageTextBinding2) {
        super(dataBindingComponent, view, linearLayout, viewFlipper, swipeDisabledViewPager, spinner,
              imageTextBinding2);
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.actionButtons.c();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            // Own flags are checked under the lock, but the child's g() is called after the lock
            // is released.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.actionButtons.g();
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.actionButtons.i();
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // Any other local field or field id returns false and leaves the flags untouched. For
        // example, flags of 2 after i() become 3 when the child reports a change.
        if (localFieldId == 0) {
            ImageTextBinding2 changedBinding = (ImageTextBinding2) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        return true;
    }
}
