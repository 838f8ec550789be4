/*
 * Binds a layout whose two FrameLayouts each include a child layout, a section header and an error
 * card, alongside a RecyclerView and a ProgressBar. No variables are bound: b() just clears its
 * flags and calls c() on the header, then on the error card. g() and i() pass through to both
 * children, so a pending change in either child makes this binding pending too. m() turns a change
 * in child field 0 (error card) or 1 (header) into dirty bit 1 or 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;


public final class ErrorCardListBinding extends RecyclerProgressBaseBinding {
    /**
     * The FrameLayout in slot 0 holds the header include, bound into slot 2; the one in slot 1
     * holds the error card, in slot 3. The id table's slots 4 and 5 complete the six slots l() is
     * asked for.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sIncludes.setIncludes(0, new String[]{"tcrm_include_home_section_header"}, new int[]{2}, new int[]{R.layout.tcrm_include_home_section_header});
        sIncludes.setIncludes(1, new String[]{"tcrm_include_error_card"}, new int[]{3}, new int[]{R.layout.tcrm_include_error_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tcrm_assets_carousel_view_recycler_view, 4);
        sViewsWithIds.put(R.id.tcrm_asset_cluster_carousel_view_progress_bar, 5);
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        this.sectionHeader.c();
        this.errorCard.c();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked only when this binding's own flags are clear.
        if (this.sectionHeader.g()) {
            return true;
        }
        if (this.errorCard.g()) {
            return true;
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.sectionHeader.i();
        this.errorCard.i();
        o();
    }

    @Override
    public final boolean m(int i, int i2, Object obj) {
        if (i == 0) {
            // Only a change with i2 == 0 sets a bit; anything else returns false. The cast throws
            // ClassCastException if obj is not that type.
            TextBindingBase2 errorCardBinding = (TextBindingBase2) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
        } else if (i == 1) {
            TwoTextBindingBase sectionHeaderBinding = (TwoTextBindingBase) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean s(int i, Object obj) {
        // Returns true for every variable id without storing anything.
        return true;
    }

    public ErrorCardListBinding(DataBindingComponent dataBindingComponent, View[] viewArr) {
        this(dataBindingComponent, viewArr, androidx.databinding.v_2.l(dataBindingComponent, viewArr, 6, sIncludes, sViewsWithIds));
    }

    // Takes the views found by l() so the view tree is scanned and the includes bound only once.
    private ErrorCardListBinding(DataBindingComponent dataBindingComponent, View[] viewArr, Object[] mapBindings) {
        super(dataBindingComponent, viewArr[0], (RecyclerView) mapBindings[4], (TextBindingBase2) mapBindings[3], (TwoTextBindingBase) mapBindings[2], (ProgressBar) mapBindings[5]);
        androidx.databinding.v_2 viewDataBinding = this.errorCard;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        androidx.databinding.v_2 viewDataBinding2 = this.sectionHeader;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ((FrameLayout) mapBindings[0]).setTag(null);
        ((FrameLayout) mapBindings[1]).setTag(null);
        r(viewArr);
        i();
    }
}
