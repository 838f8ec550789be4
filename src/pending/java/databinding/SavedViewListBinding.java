package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TcrmFragmentSavedViewListBinding;

/**
 * Binding of layout tcrm_fragment_saved_view_list as the data binder mapper builds it: the saved
 * view list. No view of the layout has an id, so there is no id map.
 */
public class SavedViewListBinding extends TcrmFragmentSavedViewListBinding {
    public static final SparseIntArray viewsWithIds = null;

    public long dirtyFlags;

    public SavedViewListBinding(View root, TextView text, DataBindingComponent bindingComponent, RecyclerView list) {
        super(bindingComponent, root, list);
        text.setTag(null);
        list.setTag(null);
    }
}
