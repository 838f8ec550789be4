/*
 * Binds the initial-sync downloading card, mapping four child views, including the progress bar,
 * to slots 1 to 4 by id. The constructor only forwards its arguments, so dirtyFlags starts at 0
 * until i() sets it to 2. b() clears the flags without updating any view, g() reports whether bits
 * remain, s() accepts only variable id 17, and m() reports no changes.
 */
package offline.briefcase.databinding;

import com.salesforce.chatter.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.salesforce.offline.ui.BriefcaseInitialSyncViewModel;

public final class BriefcaseSyncProgressBindingImpl extends BriefcaseSyncProgressBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work word, read and written only inside synchronized(this).
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.briefcase_initial_downloading_card_image_view, 1);
        sViewsWithIds.put(R.id.briefcase_initial_downloading_card_text_view, 2);
        sViewsWithIds.put(R.id.briefcase_initial_downloading_card_text_view_2, 3);
        // The progress bar gets slot 4, the highest mapped index.
        sViewsWithIds.put(R.id.briefcase_initial_downloading_card_progress_bar, 4);
    }

    public BriefcaseSyncProgressBindingImpl(DataBindingComponent component, View view, ProgressBar pg) {
        super(component, view, pg);
    }

    @Override
    public final void b() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void i() {
        synchronized(this) {
            // Replaces the flags with 2; b() later drops that bit without any view work.
            this.dirtyFlags = 2L;
        }

        this.o();
    }

    @Override
    public final boolean m(int a, int c, Object b) {
        // No observed fields, so every change report returns false.
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        if (17 == variableId) {
            // Id 17 is accepted after a cast to the sync view model, and no field stores it; any
            // other id returns false.
            BriefcaseInitialSyncViewModel viewModel = (BriefcaseInitialSyncViewModel)variable;
            return true;
        } else {
            return false;
        }
    }

}
