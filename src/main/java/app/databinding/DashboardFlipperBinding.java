/*
 * Joins a view flipper with four included bottom-sheet bindings and keeps its own dirty bits on
 * top of theirs. b(), g() and i() visit the includes in one fixed order: filterList,
 * dimensionList, measure, dateDimension. m() maps a local field id from 0 to 3 to one include and
 * ORs that include's bit (0x1, 0x2, 0x4 or 0x8) into dirtyFlags, while i() writes 0x10, the bit
 * just above those four. Own flags are read and written under this object's lock, but calls into
 * the includes run outside it.
 */
package app.databinding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;

/**
 * Flipper and section bindings view binding.
 */
public final class DashboardFlipperBinding extends DashboardFlipperBindingBase {
    public static final IncludedLayouts sIncludes = new IncludedLayouts(5);

    static {
        // The names, the indices 1 to 4 and the layout resources are parallel arrays matched by
        // position, so adding or moving an include means changing all three at the same place.
        sIncludes.setIncludes(0, new String[] { "tcrm_bottom_sheet_filter_list",
                    "tcrm_bottom_sheet_measure", "tcrm_bottom_sheet_dimension_list",
                    "tcrm_bottom_sheet_date_dimension"},
                new int[] { 1, 2, 3, 4 },
                new int[] { R.layout.tcrm_bottom_sheet_filter_list,
                        R.layout.tcrm_bottom_sheet_measure,
                        R.layout.tcrm_bottom_sheet_dimension_list,
                        R.layout.tcrm_bottom_sheet_date_dimension });
    }

    /**
     * Bits 0x1 to 0x8 record changes reported per include through m(), and 0x10 is the value i()
     * writes.
     */
    public long dirtyFlags;

    public DashboardFlipperBinding(DataBindingComponent bindingComponent, View rootView,
            ViewFlipper flipper, LoadingIncludeBinding dateDimension, FilterPagerBinding measure,
            RecyclerPanelBinding filterList, FlipperBindingBase2 dimensionList) {
        super(bindingComponent, rootView, flipper, dateDimension, measure, filterList,
                dimensionList);
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

        // Each include gets c() only after the own flags are cleared, and outside the lock.
        filterList.c();
        dimensionList.c();
        measure.c();
        dateDimension.c();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            // Own flags are checked first, and the includes are asked only when they are all zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Checking stops at the first include that answers true, so the ones after it are not
        // asked.
        if (filterList.g()) {
            return true;
        }

        if (dimensionList.g()) {
            return true;
        }

        if (measure.g()) {
            return true;
        }

        if (dateDimension.g()) {
            return true;
        }

        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Assigns rather than ORs, so any include bits from 0x1 to 0x8 left from earlier are
            // dropped and exactly 0x10 remains.
            this.dirtyFlags = 0x10;
        }

        filterList.i();
        dimensionList.i();
        measure.i();
        dateDimension.i();

        // o() runs only after every include has had its own i().
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // Each changed include marks its own dirty bit.
        switch (localFieldId) {
        case 0:
            // The cast runs before fieldId is tested, so an object of another type throws
            // ClassCastException even when fieldId is not 0.
            RecyclerPanelBinding filterListBinding = (RecyclerPanelBinding) object;
            // For example, m(2, 0, x) turns dirtyFlags 0x10 into 0x14 and returns true, while m(2,
            // 3, x) leaves the flags unchanged and falls through to return false.
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                    return true;
                }
            }
            break;
        case 1:
            FilterPagerBinding measureBinding = (FilterPagerBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x2;
                    return true;
                }
            }
            break;
        case 2:
            FlipperBindingBase2 dimensionListBinding = (FlipperBindingBase2) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x4;
                    return true;
                }
            }
            break;
        case 3:
            LoadingIncludeBinding dateDimensionBinding = (LoadingIncludeBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x8;
                    return true;
                }
            }
            break;
        }
        // Reached for local ids outside 0 to 3 and for any fieldId other than 0.
        return false;
    }

    @Override
    public final boolean s(int localFieldId, Object object) {
        // Returns true for any local field id and object.
        return true;
    }
}
