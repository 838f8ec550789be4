/*
 * Binds the sync text card. The constructor reads five views from a binding array, clears the tags
 * on the label and the root layout, and creates a click bridge pointing back at this object.
 * setViewModel stores the model and ORs in bit 1, i() resets the flags to 2, and b() takes and
 * clears the flags, attaching the bridge to the label when bit 2 is set. A label click then starts
 * a sync on the current view model, or does nothing when none is set. s() handles only variable id
 * 17.
 */
package offline.briefcase.databinding;

import com.salesforce.chatter.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

import binding.ClickListenerBridge;

import com.salesforce.offline.generated.callback.OnClickListener;
import com.salesforce.offline.ui.BriefcaseInitialSyncViewModel;

public final class BriefcaseSyncTextBindingImpl extends BriefcaseSyncTextBinding implements OnClickListener.Listener {
    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    /**
     * A final bridge reused each time b() attaches it; its clicks come back to
     * _internalCallbackOnClick.
     */
    public final ClickListenerBridge mCallback2;
    /**
     * Bit 2 asks b() to attach the click listener and bit 1 marks a new view model; guarded by
     * this object's lock.
     */
    public long dirtyFlags;


    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 come from these ids, while slot 0 holds the root layout and slot 1 the
        // label.
        sViewsWithIds.put(R.id.image_at2_3, 2);
        sViewsWithIds.put(R.id.text_at3_3, 3);
        sViewsWithIds.put(R.id.text_at4_3, 4);
    }

    public BriefcaseSyncTextBindingImpl(DataBindingComponent component, View root) {
        // Asks for five slots, one more than index 4, the highest index the next constructor
        // reads.
        this(component, root, v_2.k(component, root, 5, null, sViewsWithIds));
    }

    private BriefcaseSyncTextBindingImpl(DataBindingComponent component, View root, Object[] tv) {
        super(component, root, (TextView) tv[1]);

        TextView textAt4 = (TextView)tv[4];

        ImageView imageAt2 = (ImageView)tv[2];

        TextView textAt3 = (TextView)tv[3];

        // Slot 1 is passed to super as the label and then read again into labelView, so both refer
        // to the same view.
        // Every bit is set so that the first pass through i() and b() finds all work pending.
        dirtyFlags = -1L;
        TextView labelView = (TextView)tv[1];
        ConstraintLayout cl = (ConstraintLayout)tv[0];

        // Tags are cleared on both views before q(root) runs.
        labelView.setTag((Object)null);
        cl.setTag((Object)null);

        q(root);
        // Created before i(), so the bridge exists when the first b() attaches it.
        mCallback2 = new ClickListenerBridge(this);
        // Overwrites the all-ones value with 2, leaving only the attach-listener bit pending.
        i();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Captured once so the null check and the call see the same model even if setViewModel
        // runs meanwhile.
        BriefcaseInitialSyncViewModel current = viewModel;
        if (current != null) {
            current.startSync();
        }

    }

    @Override
    public final void b() {
        long dirty;
        // Copy and clear happen together under the lock, so a bit set just after survives for the
        // next pass.
        synchronized(this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Bit 1 alone, as raised by setViewModel, leaves the listener untouched; the handler reads
        // the model at click time anyway.
        if ((dirty & 2L) != 0L) {
            label.setOnClickListener(mCallback2);
        }

    }

    @Override
    public final boolean g() {
        // For example, true right after i() sets 2, and false after b() clears it.
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void i() {
        synchronized(this) {
            // Assigned, not ORed, so any pending bit 1 is discarded.
            dirtyFlags = 2L;
        }

        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // No observed fields, so the answer is false for every input.
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        // Id 17 goes to setViewModel; any other id is reported unhandled.
        if (17 == variableId) {
            this.setViewModel((BriefcaseInitialSyncViewModel)variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setViewModel(BriefcaseInitialSyncViewModel viewmodel) {
        // Assigned before raising the flag, so a click after this call uses the new model.
        viewModel = viewmodel;
        synchronized(this) {
            // OR preserves a pending bit 2, so the listener attach is still outstanding for the
            // next b().
            dirtyFlags |= 1L;
        }

        a(17);
        o();
    }
}
