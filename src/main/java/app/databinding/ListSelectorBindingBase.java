/*
 * Holds the row's views and its ListSelectorView as final fields, each assigned once in the
 * constructor after super() receives the root view, ROOT_INDEX and the binding component. It has
 * the same shape as ListSelectorAltBindingBase apart from the added selector field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

import com.salesforce.easdk.impl.ui.widgets.list.ListSelectorView;

/**
 * Base class for the list selector view binding.
 */
public abstract class ListSelectorBindingBase extends v_2 {

    /**
     * Set in the static block rather than at the declaration, so it is not a compile-time constant
     * and is read at run time.
     */
    public static final int ROOT_INDEX;

    static {
        ROOT_INDEX = 0;
    }

    public final View view;

    public final Button button;

    public final LinearLayout container;

    public final TextView title;

    public final ListSelectorView selector;

    public ListSelectorBindingBase(DataBindingComponent bindingComponent, View rootView,
            View view, Button button, LinearLayout container, TextView title,
            ListSelectorView selector) {
        super(rootView, ROOT_INDEX, bindingComponent);

        this.view = view;
        this.button = button;
        this.container = container;
        this.title = title;
        this.selector = selector;
    }
}
