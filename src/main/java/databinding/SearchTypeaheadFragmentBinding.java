package databinding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;

import com.salesforce.chatter.search.typeahead.TypeAheadState;

/**
 * Binding for the search typeahead screen (search_typeahead_fragment): the typeahead list, bound
 * to the screen's TypeAheadState; subclasses carry out the view model setter.
 */
public abstract class SearchTypeaheadFragmentBinding extends androidx.databinding.v_2 {
    public TypeAheadState mViewModel;
    public final ListView typeaheadList;

    public SearchTypeaheadFragmentBinding(DataBindingComponent dataBindingComponent, View view, ListView listView) {
        super(view, 0, dataBindingComponent);
        this.typeaheadList = listView;
    }

    /**
     * Subclasses store the model and schedule a rebind.
     */
    public abstract void setViewModel(TypeAheadState typeAheadState);
}
