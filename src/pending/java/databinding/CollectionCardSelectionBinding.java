package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TcrmFragmentCollectionCardSelectionBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.salesforce.easdk.impl.ui.common.EmptyOrErrorStateView;

/**
 * Binding for layout tcrm_fragment_collection_card_selection: it has no variables or expressions,
 * so binding only clears the dirty flags.
 */
public final class CollectionCardSelectionBinding extends TcrmFragmentCollectionCardSelectionBinding {
    /** The layout's views carry tags only, no ids. */
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags;

    public CollectionCardSelectionBinding(DataBindingComponent bindingComponent, View root, ImageView buttonClearSearch,
            LinearProgressIndicator progressIndicator, RecyclerView recyclerView, EditText searchView, EmptyOrErrorStateView zeroStateView) {
        super(bindingComponent, root, buttonClearSearch, progressIndicator, recyclerView, searchView, zeroStateView);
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
