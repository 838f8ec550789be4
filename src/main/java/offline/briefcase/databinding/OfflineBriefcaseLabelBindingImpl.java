/*
 * Binds the offline briefcase label layout. The constructor reads seven views from a binding
 * array, clears the tags on the root layout and the label, and builds a click bridge aimed at this
 * object. setViewModel stores the briefcase model, which arrives under variable id 37, and ORs in
 * bit 1; i() resets the flags to 2; and b() takes and clears the flags, attaching the bridge to
 * the label when bit 2 is set. A label click then calls startSync on the current model, or does
 * nothing when none is set.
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
import com.salesforce.offline.ui.OfflineBriefcaseViewModel;

public final class OfflineBriefcaseLabelBindingImpl extends OfflineBriefcaseLabelBinding implements OnClickListener.Listener {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 2 asks b() to attach the click listener and bit 1 marks a new view model; read and
     * written under this object's lock.
     */
    public long mDirtyFlags;
    /**
     * Final and reused; b() reattaches this same bridge whenever bit 2 is pending.
     */
    public final ClickListenerBridge mCallback3;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 come from these ids; slot 0 is the root layout and slot 1 the label.
        sViewsWithIds.put(R.id.image_at2, 2);
        sViewsWithIds.put(R.id.text_at3, 3);
        sViewsWithIds.put(R.id.text_at4, 4);
        sViewsWithIds.put(R.id.view_at5, 5);
        sViewsWithIds.put(R.id.view_at6, 6);

    }

    public OfflineBriefcaseLabelBindingImpl(DataBindingComponent c, View root) {
        // Seven slots match indices 0 to 6, which the next constructor reads.
        this(c, root, v_2.k(c, root, 7, null, sViewsWithIds));
    }

    private OfflineBriefcaseLabelBindingImpl(DataBindingComponent c, View root, Object[] bindings) {
        // Slot 1 becomes the label field in the superclass, so labelView below refers to the same
        // view.
        super(c, root, (TextView) bindings[1]);

        View viewAt5 = (View)bindings[5];

        View viewAt6 = (View)bindings[6];

        ImageView imageAt2 = (ImageView)bindings[2];

        TextView textAt4 = (TextView)bindings[4];

        TextView textAt3 = (TextView)bindings[3];

        TextView labelView = (TextView)bindings[1];
        // All ones here, then replaced by 2 when i() runs at the end of the constructor.
        mDirtyFlags = -1L;

        ConstraintLayout cl = (ConstraintLayout)bindings[0];
        // The root and label tags are cleared before q(root).
        cl.setTag((Object)null);

        this.label.setTag((Object)null);
        this.q(root);
        // Made before i(), so the first b() has a bridge to attach.
        this.mCallback3 = new ClickListenerBridge(this);
        // Leaves only bit 2 pending, so the first b() wires the click listener.
        this.i();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once so the null check and startSync act on the same model; with none set, a click
        // is ignored.
        OfflineBriefcaseViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.startSync();
        }

    }

    @Override
    public final void b() {
        long dirty = 0L;
        // Copy and reset happen in one locked step, so bits raised after it wait for the next b().
        synchronized(this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only bit 2 attaches the listener; bit 1 from setViewModel alone does nothing here,
        // because the handler reads the model on each click.
        if ((dirty & 2L) != 0L) {
            this.label.setOnClickListener(this.mCallback3);
        }

    }

    @Override
    public final boolean g() {
        // True while any bit is pending, for example 1 after setViewModel, until b() runs.
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void i() {
        synchronized(this) {
            // Assigned, not ORed, so a pending bit 1 is discarded.
            this.mDirtyFlags = 2L;
        }

        this.o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // No observed fields, so the answer is false for every input.
        return false;
    }

    @Override
    public final boolean s(int variable, Object value) {
        // 37 is the only id handled here, unlike 17 in the sync card bindings; other ids return
        // false.
        if (37 == variable) {
            this.setViewModel((OfflineBriefcaseViewModel)value);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setViewModel(OfflineBriefcaseViewModel viewmodel) {
        // Set before the flag, so a click right after this call already uses the new model.
        this.viewModel = viewmodel;
        synchronized(this) {
            // OR keeps a pending bit 2, so the listener attach stays outstanding for the next b().
            this.mDirtyFlags |= 1L;
        }

        this.a(37);
        this.o();
    }
}
