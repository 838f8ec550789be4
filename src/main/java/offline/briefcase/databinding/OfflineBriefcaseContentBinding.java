/*
 * Binds the briefcase downloading content card on top of ConstraintLayoutBinding, mapping five
 * child ids to slots 1 to 5. The constructor only forwards its arguments, so mDirtyFlags starts at
 * 0 until i() sets it to 2, and b() clears it again without any view update. s() recognizes only
 * variable id 37, the briefcase view model, and m() reports no changes.
 */
package offline.briefcase.databinding;

import com.salesforce.chatter.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.salesforce.offline.ui.OfflineBriefcaseViewModel;

public final class OfflineBriefcaseContentBinding extends ConstraintLayoutBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-work word, accessed only inside synchronized(this).
     */
    public long mDirtyFlags;

    static {
        // The map is created in its declaration, so it already exists when these puts run during
        // class setup.
        sViewsWithIds.put(R.id.briefcase_downloading_card_text_view, 1);
        sViewsWithIds.put(R.id.briefcase_downloading_card_text_view_2, 2);
        sViewsWithIds.put(R.id.briefcase_downloading_card_constraint_layout, 3);
        sViewsWithIds.put(R.id.briefcase_downloading_card_constraint_layout_2, 4);
        sViewsWithIds.put(R.id.briefcase_downloading_card_view, 5);
    }

    /**
     * No dirty flags are set here, so g() stays false until i() is called.
     */
    public OfflineBriefcaseContentBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout) {
        super(bindingComponent, root, constraintLayout);

    }

    @Override
    public final void b() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void i() {
        synchronized(this) {
            // Replaces any bits with 2, which the next b() clears.
            this.mDirtyFlags = 2L;
        }

        this.o();
    }

    @Override
    public final boolean m(int index, int i, Object var2) {
        // Nothing is observed, so change reports are always declined.
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        // Starts true and is turned false only for ids other than 37.
        boolean handled = true;
        if (37 == variableId) {
            // The cast checks the type, but the model is not stored, so s(37, model) just returns
            // true.
            OfflineBriefcaseViewModel viewModel = (OfflineBriefcaseViewModel) variable;
        } else {
            handled = false;
        }

        return handled;
    }
}
