package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.TcrmFragmentSavedViewListBinding;

/**
 * Binding for layout tcrm_fragment_saved_view_list: views the base does not name are kept as mboundView fields; it has no
 * variables, so binding only clears the dirty flags.
 */
public final class SavedViewListBinding extends TcrmFragmentSavedViewListBinding {
    /** The layout's views carry tags only, no ids. */
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags;
    public final TextView mboundView2;

    public SavedViewListBinding(View root, TextView text2, DataBindingComponent bindingComponent, RecyclerView recycler1) {
        super(bindingComponent, root, recycler1);
        this.mboundView2 = text2;
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        return false;
    }
}
