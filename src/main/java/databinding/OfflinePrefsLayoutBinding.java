package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

import com.salesforce.chatter.search.base.SearchListView;

/**
 * Binding for layout offline_prefs_layout, built by the app's DataBinderMapperImpl: it holds the
 * views the mapper hands it and has no variables, so binding only clears the dirty flags.
 */
public final class OfflinePrefsLayoutBinding extends v_2 {
    /** The layout's views carry tags only, no ids. */
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    public long mDirtyFlags;
    public final SearchListView container;
    public final TextView loadingView;
    public final TextView secondaryView;
    public final ListView listView;

    public OfflinePrefsLayoutBinding(DataBindingComponent bindingComponent, View root, SearchListView container, TextView loadingView, TextView secondaryView, ListView listView) {
        super(root, 0, bindingComponent);
        this.container = container;
        this.loadingView = loadingView;
        this.secondaryView = secondaryView;
        this.listView = listView;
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
