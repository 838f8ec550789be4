/*
 * Content binding on a FlipperBindingBase2 parent that works with two child bindings held there,
 * secondSection and firstSection. Its dirtyFlags gets the value 4 from i(), plus bit 1 or bit 2
 * when m reports a change from the RangeSelectorBinding or the ImageTextBinding2 child. b() and
 * i() also call into both children, and g() is true when this binding or either child reports
 * pending work.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;


public final class TcrmContentBinding extends FlipperBindingBase2 {
    /**
     * IncludedLayouts sized 4. The static block registers one included layout for entry 0 with
     * index 2 and one for entry 1 with index 3, each with its layout resource id.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(4);
    public long dirtyFlags;

    static {
        includes.setIncludes(0, new String[]{"tcrm_bottom_global_filter_action_buttons"}, new int[]{2}, new int[]{R.layout.tcrm_bottom_global_filter_action_buttons});
        includes.setIncludes(1, new String[]{"tcrm_measure_content"}, new int[]{3}, new int[]{R.layout.tcrm_measure_content});
    }

    public TcrmContentBinding(DataBindingComponent bindingComponent, View root, LinearLayout bottomBarContainer, ViewFlipper flipper, ImageTextBinding2 secondImage, RangeSelectorBinding firstImage) {
        super(bindingComponent, root, bottomBarContainer, flipper, secondImage, firstImage);
    }

    /**
     * Own flags are cleared under the lock first. c() on secondSection and then on firstSection is
     * called after the lock is released.
     */
    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.secondSection.c();
        this.firstSection.c();
    }

    /**
     * Checks its own flags under the lock, then the children outside it. If secondSection.g()
     * returns true, the firstSection call is skipped.
     */
    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.secondSection.g() || this.firstSection.g()) {
            return true;
        }
        return false;
    }

    /**
     * Example: dirtyFlags becomes 4, so a later m(0, 0, x) makes it 5 and m(1, 0, y) makes it 7.
     * Both children receive i() before o() runs.
     */
    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.secondSection.i();
        this.firstSection.i();
        o();
    }

    /**
     * localFieldId 0 must come with a RangeSelectorBinding and 1 with an ImageTextBinding2, or the
     * cast throws ClassCastException. Any other id returns false without touching the flags.
     */
    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeThird((RangeSelectorBinding) object, fieldId);
            case 1:
                return onChangeSecond((ImageTextBinding2) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 is accepted, and the binding argument is not read. Returning true means bit 1
     * was ORed into dirtyFlags under the lock.
     */
    private boolean onChangeThird(RangeSelectorBinding ThirdBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same rule as onChangeThird but ORs in bit 2, so both bits can be set at once and neither
     * clears the other.
     */
    private boolean onChangeSecond(ImageTextBinding2 SecondBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        return true;
    }
}
