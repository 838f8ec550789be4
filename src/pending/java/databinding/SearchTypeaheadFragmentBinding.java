package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.chatter.search.typeahead.TypeAheadState;

/**
 * Binding for the search typeahead screen (search_typeahead_fragment): the typeahead list, bound
 * to the screen's TypeAheadState; subclasses carry out the view model setter.
 */
public abstract class SearchTypeaheadFragmentBinding extends androidx.databinding.v_2 {
    public TypeAheadState mViewModel;
    public final RecyclerView typeaheadList;

    public SearchTypeaheadFragmentBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView) {
        super(view, 0, dataBindingComponent);
        this.typeaheadList = recyclerView;
    }

    /**
     * Subclasses store the model and schedule a rebind.
     */
    public abstract void setViewModel(TypeAheadState typeAheadState);
}
