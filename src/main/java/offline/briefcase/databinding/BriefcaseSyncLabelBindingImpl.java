/*
 * Binds the briefcase sync label layout. The constructor reads five views from a binding array,
 * clears the tags on the root layout and the label, and builds a click bridge that calls back into
 * this object. setViewModel stores the model and ORs in bit 1, i() resets the flags to 2, and b()
 * takes and clears the flags, attaching the bridge to the label when bit 2 is set. A label click
 * then calls startSync on whatever view model is current, or does nothing when none is set.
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

public final class BriefcaseSyncLabelBindingImpl extends BriefcaseSyncLabelBinding implements OnClickListener.Listener {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 2 asks b() to attach the click listener and bit 1 records a new view model; guarded by
     * this object's lock.
     */
    public long mDirtyFlags;
    /**
     * Routes label clicks back to _internalCallbackOnClick on this binding; it is final, so b()
     * reuses the same bridge each time it attaches one.
     */
    public final ClickListenerBridge mCallback4;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 come from these ids; slot 1 (the label) and slot 0 (the root layout) are
        // not in this map.
        sViewsWithIds.put(R.id.image_at2_2, 2);
        sViewsWithIds.put(R.id.text_at3_2, 3);
        sViewsWithIds.put(R.id.text_at4_2, 4);

    }

    public BriefcaseSyncLabelBindingImpl(DataBindingComponent component, View root) {
        // The five-slot array read by the next constructor holds the root layout at 0, the label
        // at 1 and the mapped views at 2 to 4.
        this(component, root, v_2.k(component, root, 5, null, sViewsWithIds));
    }

    private BriefcaseSyncLabelBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 1 becomes the label field in the superclass, so labelView read from slot 1 below is
        // that same view.
        super(component, root, (TextView) bindings[1]);

        TextView textAt4 = (TextView)bindings[4];

        ImageView imageAt2 = (ImageView)bindings[2];

        TextView textAt3 = (TextView)bindings[3];

        TextView labelView = (TextView)bindings[1];
        // Set to all ones, then overwritten by i() at the end of the constructor, which leaves
        // only bit 2.
        mDirtyFlags = -1L;

        ConstraintLayout cl = (ConstraintLayout)bindings[0];

        // Tags on the label and the root layout are cleared before q(root) is called.
        label.setTag(null);
        cl.setTag(null);
        q(root);
        // Built after the views are in place; it stays unattached until b() runs with bit 2 set.
        mCallback4 = new ClickListenerBridge(this);
        // Leaves the flags at 2, so the first b() attaches the click bridge to the label.
        i();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once into a local so the null check and the startSync call use the same model; with
        // no model set, a click does nothing.
        BriefcaseInitialSyncViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.startSync();
        }

    }

    @Override
    public final void b() {
        // Flags are copied and zeroed in one locked step, so bits raised afterwards survive for
        // the next b().
        long dirty;
        synchronized(this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only bit 2 attaches the listener; a setViewModel that raises just bit 1 changes nothing
        // here, since clicks read the model when they happen.
        if ((dirty & 2L) != 0L) {
            this.label.setOnClickListener(this.mCallback4);
        }

    }

    @Override
    public final boolean g() {
        // True while any bit is pending, for example 1 after setViewModel, and false once b()
        // zeroes the word.
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void i() {
        synchronized(this) {
            // Assignment, not OR, so a pending bit 1 is dropped and only 2 remains.
            this.mDirtyFlags = 2L;
        }

        this.o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // No observed fields, so no change is ever reported.
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        // Id 17 routes to setViewModel after a cast to the sync view model; any other id returns
        // false.
        if (17 == variableId) {
            this.setViewModel((BriefcaseInitialSyncViewModel)variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setViewModel(BriefcaseInitialSyncViewModel viewmodel) {
        // Stored before the flag is raised, so a click arriving after this call already sees the
        // new model.
        this.viewModel = viewmodel;
        synchronized(this) {
            // OR keeps a pending bit 2, so a listener attach that is still outstanding survives
            // for the next b().
            this.mDirtyFlags |= 1L;
        }

        this.a(17);
        this.o();
    }
}
