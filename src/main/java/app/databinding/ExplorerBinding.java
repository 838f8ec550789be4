/*
 * Binds a main screen layout that includes three nested layouts: a toolbar, a tray and a lens
 * action sheet. It tracks dirty state for itself and for the nested bindings innerPanel,
 * innerStatus and alphaRow. i() stores bit 8, forwards i() to each nested binding, then calls o();
 * b() clears the flags and calls c() on each nested binding. g() is true if this binding or any
 * nested one reports pending work, and m() turns a change in nested slot 0, 1 or 2 into dirty bit
 * 1, 2 or 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;


public final class ExplorerBinding extends AbstractMainScreenBinding {
    /**
     * setIncludes below places the three included layouts at indices 2, 3 and 4 under index 1,
     * with each layout's name and layout id at the same position in their arrays.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(14);
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        INCLUDES.setIncludes(1, new String[]{"tcrm_explorer_toolbar", "tcrm_explorer_tray", "tcrm_lens_action_sheet"},
                new int[]{2, 3, 4}, new int[]{R.layout.tcrm_explorer_toolbar, R.layout.tcrm_explorer_tray, R.layout.tcrm_lens_action_sheet});
        // Maps plain view ids to slots 5 through 13, after the slots taken by index 1 and the
        // includes.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tcrm_fragment_lens_relative_layout, 5);
        VIEW_IDS.put(R.id.tcrm_fragment_lens_relative_layout_2, 6);
        VIEW_IDS.put(R.id.tcrm_fragment_lens_image_view, 7);
        VIEW_IDS.put(R.id.tcrm_fragment_lens_text_view, 8);
        VIEW_IDS.put(R.id.tcrm_fragment_lens_text_view_2, 9);
        VIEW_IDS.put(R.id.tcrm_fragment_lens_view, 10);
        VIEW_IDS.put(R.id.tcrm_fragment_dashboard_progress_bar, 11);
        VIEW_IDS.put(R.id.tcrm_fragment_dashboard_text_view, 12);
        VIEW_IDS.put(R.id.tcrm_fragment_dashboard_text_view_2, 13);
    }

    public ExplorerBinding(DataBindingComponent dataBindingComponent, View view, RelativeLayout relativeLayout, CoordinatorLayout coordinatorLayout, TextView textView, AlphaTextLayoutBinding alphaTextLayoutBinding, TrayFlipperBinding trayFlipperBinding, RelativeLayout relativeLayout2, ImageView imageView, TextView textView2, TextView textView3, AbstractAlphaRowBinding abstractAlphaRowBinding, TextView textView4, View view2, ProgressBar progressBar, ViewFlipper viewFlipper) {
        super(dataBindingComponent, view, relativeLayout, coordinatorLayout, textView, alphaTextLayoutBinding, trayFlipperBinding, relativeLayout2, imageView, textView2, textView3, abstractAlphaRowBinding, textView4, view2, progressBar, viewFlipper);
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The nested calls run after the synchronized block, so this monitor is not held while
        // they execute.
        this.innerPanel.c();
        this.innerStatus.c();
        this.alphaRow.c();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            // This binding's own flags are checked first. The nested bindings are asked only when
            // those flags are zero, and the first nested binding that returns true ends the check.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.innerPanel.g() || this.innerStatus.g() || this.alphaRow.g()) {
            return true;
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Assignment drops any bits m() set earlier. Bit 8 sits above the bits 1, 2 and 4 that
            // m() sets; for example, a slot 1 change after i() gives 8 | 2 = 10.
            this.dirtyFlags = 8;
        }
        this.innerPanel.i();
        this.innerStatus.i();
        this.alphaRow.i();
        o();
    }

    @Override
    public final boolean m(int fieldIndex, int fieldId, Object object) {
        // Each slot casts object to the binding type it holds, but only fieldId 0 sets a bit and
        // returns true; for example, slot 2 with fieldId 0 ORs in 4. Any other fieldId or slot
        // returns false.
        if (fieldIndex != 0) {
            if (fieldIndex != 1) {
                if (fieldIndex == 2) {
                    AlphaTextLayoutBinding innerPanel = (AlphaTextLayoutBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4;
                        }
                        return true;
                    }
                }
            } else {
                TrayFlipperBinding subtitleSlot = (TrayFlipperBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
            }
        } else {
            AbstractAlphaRowBinding alphaRow = (AbstractAlphaRowBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean s(int variableId, Object value) {
        // Returns true for every variable id, and the value is not stored.
        return true;
    }
}
