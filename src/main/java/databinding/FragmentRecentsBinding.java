package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

import com.salesforce.chatter.search.base.SearchListView;

/**
 * Binding for layout fragment_recents, built by the app's DataBinderMapperImpl: it holds the search list and its list
 * container that the mapper hands it and has no variables, so binding only clears the dirty flags.
 */
public final class FragmentRecentsBinding extends v_2 {
    /** The layout's views carry tags only, no ids. */
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    public long mDirtyFlags;
    public final SearchListView container;
    public final ListView listContainer;

    public FragmentRecentsBinding(DataBindingComponent bindingComponent, View root, SearchListView container, ListView listContainer) {
        super(root, 0, bindingComponent);
        this.container = container;
        this.listContainer = listContainer;
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
