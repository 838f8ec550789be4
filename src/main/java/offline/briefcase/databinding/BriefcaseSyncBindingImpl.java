/*
 * Binds the initial-sync success card, whose three child views map by id to binding slots 1 to 3.
 * Pending work is tracked in a dirty-flag word under this object's lock: i() sets it to 2, g()
 * reports whether any bit is set, and b() clears it without touching any view. s() accepts only
 * variable id 17 and casts it to the sync view model, reporting it handled without keeping it. m()
 * reports no field changes.
 */
package offline.briefcase.databinding;

import com.salesforce.chatter.R;
import android.util.SparseIntArray;
import android.view.View;

import com.salesforce.offline.ui.BriefcaseInitialSyncViewModel;

public final class BriefcaseSyncBindingImpl extends BriefcaseSyncBinding {
    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits; each read or write happens inside synchronized(this), so i(), g() and b()
     * see a consistent value across threads.
     */
    public long mDirtyFlags;

    static {
        // Keys are view ids and values are slot indices; slot 0 is not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.briefcase_initial_success_card_image_view, 1);
        sViewsWithIds.put(R.id.briefcase_initial_success_card_text_view, 2);
        sViewsWithIds.put(R.id.briefcase_initial_success_card_text_view_2, 3);
    }

    public BriefcaseSyncBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    @Override
    public final void b() {
        synchronized(this) {
            // Clearing is the whole rebind, so after b() g() returns false until i() runs again.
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
            // Replaces rather than ORs the flags, so any earlier bits are dropped and only 2
            // remains.
            this.mDirtyFlags = 2L;
        }

        this.o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // No observed fields exist, so every change report is declined with false.
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        // 17 is the only variable id this binding answers to; for example s(17, model) returns
        // true and s(5, model) returns false.
        if (17 == variableId) {
            BriefcaseInitialSyncViewModel viewModel = (BriefcaseInitialSyncViewModel) variable;
            return true;
        }
        return false;
    }
}
