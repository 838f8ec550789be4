package app.search.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

import com.salesforce.chatter.search.typeahead.TypeAheadItem2;

/**
 * Base binding of the search_list_row_item layout, a typeahead row: its root, title and subtitle
 * views, and the row's item, the one observed field.
 */
public abstract class FilterGroupClickAction extends v_2 {

    public TypeAheadItem2 item;
    public final RelativeLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;

    public FilterGroupClickAction(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout, TextView titleView, TextView subtitleView) {
        super(root, 1, bindingComponent);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
