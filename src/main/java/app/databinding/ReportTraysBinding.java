/*
 * Binds a layout of trays around a view flipper that includes three child bindings: a build tray,
 * a flipper base and a view tray. Their dirty states are combined with its own. m() turns a
 * fieldId 0 change from each child into a separate bit, and i() sets a fourth, higher bit and
 * forwards the invalidation to all three children. g() reports dirty when its own flags or any
 * child's g() are set, and b() clears its flags and calls c() on each child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;

import binding.LayoutIncludes;

public final class ReportTraysBinding extends TrayFlipperBinding {

    public static final LayoutIncludes sIncludes;
    public static final SparseIntArray sViewIds;
    /**
     * Java's default of 0 means g() depends only on the children until i() or a child change sets
     * a bit.
     */
    public long mDirtyFlags;

    static {
        // The size, 14, is one more than the highest index, 13. The include indices 2 to 4 and the
        // view indices 5 to 13 do not overlap. The three arrays are parallel, with one entry per
        // included layout at the same position.
        sIncludes = new LayoutIncludes(14);
        sIncludes.setIncludes(1,
            new String[]{"tcrm_build_tray", "tcrm_filter_tray", "tcrm_view_tray"}, new int[]{2, 3, 4},
            new int[]{R.layout.tcrm_build_tray, R.layout.tcrm_filter_tray, R.layout.tcrm_view_tray});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tcrm_explorer_tray_linear_layout, 5);
        sViewIds.put(R.id.tcrm_explorer_tray_image_view, 6);
        sViewIds.put(R.id.tcrm_explorer_tray_linear_layout_2, 7);
        sViewIds.put(R.id.tcrm_explorer_tray_image_view_2, 8);
        sViewIds.put(R.id.tcrm_explorer_tray_linear_layout_3, 9);
        sViewIds.put(R.id.tcrm_explorer_tray_image_view_3, 10);
        sViewIds.put(R.id.tcrm_explorer_tray_linear_layout_4, 11);
        sViewIds.put(R.id.tcrm_explorer_tray_image_view_with_alpha_effect, 12);
        sViewIds.put(R.id.tcrm_explorer_tray_image_view_4, 13);
    }

    /**
     * Passes all fourteen views and bindings through in order. Several share a type, so position
     * alone decides which field each lands in.
     */
    public ReportTraysBinding(DataBindingComponent component, View root, RecyclerFlipperBaseBinding buildTray, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, FlipperBaseBinding flipperBase, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout5, ViewFlipper viewFlipper, RecyclerBindingBase2 viewTray) {
        super(component, root, buildTray, linearLayout, linearLayout2, linearLayout3, linearLayout4, flipperBase,
            imageView, imageView2, imageView3, imageView4, linearLayout5, viewFlipper, viewTray);
    }

    /**
     * Checks its own flags under the lock, then buildTray, flipperBase and viewTray in that order.
     * It stops at the first true.
     */
    @Override
    public final boolean g() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buildTray.g()) {
            return true;
        }
        if (flipperBase.g()) {
            return true;
        }
        if (viewTray.g()) {
            return true;
        }
        return false;
    }

    /**
     * The value 8 (0x8) lies above the child bits 0x1, 0x2 and 0x4. Each child is invalidated, in
     * the same order g() checks them, before o() runs.
     */
    @Override
    public final void i() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        buildTray.i();
        flipperBase.i();
        viewTray.i();
        o();
    }

    /**
     * Ids 0, 1 and 2 map to flipperBase, viewTray and buildTray; any other id returns false. For
     * example, m(1, 0, tray) takes the flags from 0 to 0x2, while m(1, 5, tray) returns false and
     * changes nothing.
     */
    @Override
    public final boolean m(int localFieldId, int fieldId, Object observable) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlipperBase((FlipperBaseBinding) observable, fieldId);
            case 1 :
                return onChangeViewTray((RecyclerBindingBase2) observable, fieldId);
            case 2 :
                return onChangeBuildTray((RecyclerFlipperBaseBinding) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeFlipperBase(FlipperBaseBinding node, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewTray(RecyclerBindingBase2 BuildViewTray, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBuildTray(RecyclerFlipperBaseBinding Build, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void b() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        buildTray.c();
        flipperBase.c();
        viewTray.c();
    }

}
