/*
 * Binds a layout with a RecyclerView and one included child binding, and merges the child's dirty
 * state with its own. The public constructor maps the root into an array through k() using both
 * tables below. The private constructor passes index 2 as the list and index 1 as the child to
 * RecyclerFilterBinding, then ends with i(). Later calls to g(), i() and b() cover this binding
 * first and the child second.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;
import androidx.recyclerview.widget.RecyclerView;

import binding.LayoutIncludes;

public final class RecyclerFilterActionsBinding extends RecyclerFilterBinding {

    public static final LayoutIncludes sIncludes;
    public static final SparseIntArray sViewIds;
    /**
     * Starts at -1 with all bits set, so g() is true until the constructor's i() sets it to 2.
     */
    public long mDirtyFlags = -1L;

    static {
        // The size, 3, is one more than the highest index used, 2. The include takes index 1,
        // which the constructor casts to ImageLabelBindingBase, and the view-id table takes index
        // 2, which becomes the RecyclerView.
        sIncludes = new LayoutIncludes(3);
        sIncludes.setIncludes(0, new String[] {"tcrm_fragment_oa_report_filter_action_buttons"}, new int[] {1}, new int[] {R.layout.tcrm_fragment_oa_report_filter_action_buttons});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.recycler_filter_actions_binding_2, 2);
    }

    public RecyclerFilterActionsBinding(DataBindingComponent component, View root) {
        this(component, root, k(component, root, 3, sIncludes, sViewIds));
    }

    // Receives the views mapped from the root before they are handed to the superclass.
    private RecyclerFilterActionsBinding(DataBindingComponent component, View root, Object[] variables) {
        super(component, root, (RecyclerView) variables[2], (ImageLabelBindingBase) variables[1]);
        ((LinearLayoutCompat) variables[0]).setTag(null);
        v_2 viewDataBinding = RecyclerFilterActionsBinding.this.filterTray;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // q(root) runs before i(), and i() needs filterTray already assigned by the superclass.
        q(root);
        i();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (filterTray.g()) {
            return true;
        }
        return false;
    }

    /**
     * The value 2 (0x2) is one bit above the child bit 0x1. The child is invalidated before o()
     * runs.
     */
    @Override
    public final void i() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        filterTray.i();
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object observable) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterTray((ImageLabelBindingBase) observable, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the binding: flags 0 become 0x1 and the method returns true. Any other
     * fieldId returns false.
     */
    private boolean onChangeFilterTray(ImageLabelBindingBase ReportFilterActionButtons, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        filterTray.c();
    }
}
