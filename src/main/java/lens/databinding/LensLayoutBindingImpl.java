/*
 * Concrete binding with no bound variables or observed fields, tracked by a single dirty bit in
 * dirtyFlags. b, g and i read or write that bit under the object's lock, and i sets it before
 * calling o.
 */
package lens.databinding;

import com.salesforce.chatter.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class LensLayoutBindingImpl extends lens.databinding.LensLayoutBinding {

    public long dirtyFlags;

    public LensLayoutBindingImpl(DataBindingComponent component, View view, ComposeView composeView, ConstraintLayout constraintLayout) {
        super(component, view, composeView, constraintLayout);
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean s(int variableId, Object value) {
        return true;
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.o();
    }

    /**
     * Maps the compose view id to 1 and is filled once at class load.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tcrm_fragment_collection_assets_compose_compose_view, 1);
    }
}
