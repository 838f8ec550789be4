/*
 * Concrete binding for a global filter layout that includes a nested ImageTextBinding2, held as
 * headerBinding, and ties that child's dirty state to its own. b() clears the local flags and then
 * calls c() on the child. g() is true if either this binding or the child is dirty. i() sets the
 * local flags to 2, invalidates the child and calls o(). A change the child reports for field 0
 * adds bit 1 to dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

public final class GlobalFilterBinding extends LoadingIncludeBinding {
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(5);

	public static final SparseIntArray viewIdIndexes;
	public long dirtyFlags;

    static {
        // Declares one include, tcrm_bottom_global_filter_action_buttons, placed at index 1 under
        // entry 0. The plain view ids that follow take indexes 2 to 4.
        includedLayouts.setIncludes(0, new String[]{"tcrm_bottom_global_filter_action_buttons"}, new int[]{1}, new int[]{R.layout.tcrm_bottom_global_filter_action_buttons});
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.global_filter_binding_2, 2);
        viewIdIndexes.put(R.id.tcrm_asset_cluster_carousel_view_progress_bar, 3);
        viewIdIndexes.put(R.id.global_filter_binding_4, 4);
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.headerBinding.c();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked after the synchronized block ends, so its g() is never called while
        // this object's lock is held.
        if (!this.headerBinding.g()) {
            return false;
        }
        return true;
    }

    @Override
    public final void i() {
        synchronized (this) {
            // The value 2 is a different bit from the 1 that onChangeHeaderBinding sets, so the
            // two sources of dirtiness stay distinguishable.
            this.dirtyFlags = 2;
        }
        this.headerBinding.i();
        o();
    }

    @Override
    public final boolean m(int i, int i2, Object obj) {
        // Only local field id 0, the header binding, is routed to the handler, and any other id
        // returns false.
        if (i != 0) {
            return false;
        }
        return onChangeHeaderBinding((ImageTextBinding2) obj, i2);
    }

    @Override
    public final boolean s(int i, Object obj) {
        return true;
    }


	private boolean onChangeHeaderBinding(ImageTextBinding2 headerBinding, int fieldId) {

		if(fieldId != 0){
			return false;
		}else {
			synchronized (this) {
				// ORs in bit 1 so that flags set earlier are kept; for example, 2 from i()
				// combined with 1 gives 3.
				this.dirtyFlags = 1 | this.dirtyFlags;
				return true;
			}

		}

	}

	public GlobalFilterBinding(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, ProgressBar progressBar, ImageTextBinding2 imageTextBinding) {
        super(dataBindingComponent, view, linearLayout, progressBar, imageTextBinding);
    }

}
