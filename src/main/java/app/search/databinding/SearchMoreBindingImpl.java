/*
 * Binds a FindObjectsViewModel's row binding and item list to a ListView adapter, recording
 * pending changes as bits in mDirtyFlags. Setting the view model sets bit 2, a reported change to
 * the item list sets bit 1, and i() sets bit 4; b() takes and clears the bits, then rebuilds the
 * adapter if any of the three is set.
 */
package app.search.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

import app.cursor.CursorList;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

import com.salesforce.chatter.search.base.SearchListView;
import com.salesforce.chatter.search.more.FindObjectsViewModel;

public final class SearchMoreBindingImpl extends v_2 {
    public static final int defaultFlags = 0;
    /**
     * Bit 1 means items changed, bit 2 view model replaced, bit 4 full rebind requested; read and
     * written only under this object's lock.
     */
    public long mDirtyFlags;
    public FindObjectsViewModel viewModel;
    public final SearchListView searchList;
    public final ListView listView;

    public SearchMoreBindingImpl(DataBindingComponent bindingComponent, View root, SearchListView searchList, ListView listView) {
        super(root, 1, bindingComponent);

        this.searchList = searchList;
        this.listView = listView;
    }

    @Override
    public final void b() {
        long dirtyFlags;
        ItemBinding rowBinding = null;
        CursorList items = null;
        // Snapshot and clear under the lock so a change flagged during the rebind stays set for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        FindObjectsViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 7L) != 0) {
            // With no view model both values stay null and the adapter is set with a null binding
            // and null items.
            if (viewModel != null) {
                // read viewModel.rowBinding
                rowBinding = viewModel.rowBinding;
                // read viewModel.items
                items = viewModel.items;
            }
            u(0, items, v_2.r);
        }

        if ((dirtyFlags & 7L) != 0) {
            BindingCollectionAdapters.setAdapter(this.listView, rowBinding, 1, items, null, 0, null, null);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            // True while any change bit is pending.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // Only the item list at local slot 0 with field id 0 counts; anything else is reported as
        // not handled.
        if (localFieldId != 0) {
            return false;
        }

        CursorList cursorList = (CursorList) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = (this.mDirtyFlags | 1);
        }
        return true;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        if (37 == variableId) {
            setViewModel((FindObjectsViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Example: after a bind pass has cleared the flags, they go from 0 to 2, and since 2 & 7 is
     * nonzero the next b() rebuilds the adapter from this model.
     */
    public final void setViewModel(FindObjectsViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            this.mDirtyFlags = (this.mDirtyFlags | 2);
        }
        a(37);
        o();
    }
}
