/*
 * Pushes the type-ahead state's cursor list into the typeahead ListView. Setting the view model,
 * through setViewModel or through s with variable id 37, raises dirty bit 1, and i raises bit 2. b
 * takes and clears both bits under the lock, and when either was set it calls setAdapter once.
 */
package databinding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

import app.cursor.CursorList;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.salesforce.chatter.R;
import com.salesforce.chatter.search.typeahead.TypeAheadState;

/**
 * Binds the type-ahead state's cursor list into the typeahead list, each row a search_list_row_item
 * bound as typeahead_item, through the adapter the fragment set on the list.
 */
public final class SearchTypeaheadFragmentBindingImpl extends SearchTypeaheadFragmentBinding {
    /**
     * Read and written only under this object's lock; bits 1 and 2 are the only ones ever set.
     */
    public long mDirtyFlags;

    public SearchTypeaheadFragmentBindingImpl(DataBindingComponent bindingComponent, View root, ListView listView) {
        super(bindingComponent, root, listView);
    }

    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TypeAheadState viewModel = this.mViewModel;
        // 3 covers bit 1 view model replaced and bit 2 initial bind.
        if ((dirtyFlags & 3L) != 0) {
            // A null model yields a null item list, which is handed to setAdapter as is.
            CursorList items = viewModel != null ? viewModel.adapter : null;
            // Reuses the adapter the list already holds. It must be a BindingListViewAdapter or
            // null, or this cast throws ClassCastException.
            BindingCollectionAdapters.setAdapter(this.typeaheadList, ItemBinding.of(35, R.layout.search_list_row_item), 1, items,
                    (BindingListViewAdapter) this.typeaheadList.getAdapter(), 0, null, null);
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
            this.mDirtyFlags = 2;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        // Any other variable id returns false, meaning this binding has no such variable.
        if (37 == variableId) {
            setViewModel((TypeAheadState) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(TypeAheadState viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORing keeps a pending bit 2. After i and then setViewModel the flags are 3, and a
            // single pass of b handles both.
            this.mDirtyFlags = (this.mDirtyFlags | 1);
        }
        a(37);
        o();
    }
}
