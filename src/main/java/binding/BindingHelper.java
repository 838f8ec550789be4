package binding;

import androidx.databinding.ObservableList;

import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

/**
 * The type-ahead list's merge of single rows and whole lists (the search row over the cursor's
 * items), as one observable list that a binding adapter shows; the binding library's merge list.
 */
public final class BindingHelper extends MergeObservableList<Object> {

    /**
     * Starts the merged list empty.
     */
    public void initialize() {
        reset();
    }

    /**
     * Drops every row and list, so a rebuild doesn't add them twice.
     */
    public void reset() {
        removeAll();
    }

    public void addView(Object row) {
        insertItem(row);
    }

    public void addAdapter(ObservableList<?> list) {
        insertList(list);
    }
}
