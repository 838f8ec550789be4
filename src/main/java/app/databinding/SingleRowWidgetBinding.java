/*
 * Abstract binding for a single-row widget: a title, a separator and a footer around a
 * RecyclerView and a SingleRowWidgetView inside a LinearLayout container, each held in a final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.easdk.impl.ui.common.SingleRowWidgetView;

public abstract class SingleRowWidgetBinding extends androidx.databinding.v_2 {
    public static final int ZERO;
    public final LinearLayout container;
    public final View footer;
    public final RecyclerView recyclerView;
    public final SingleRowWidgetView rowWidget;
    public final View separator;
    public final TextView titleView;

    static {
        ZERO = 0;
    }

    /**
     * The two plain View arguments differ only by position: view2 becomes separator and view3
     * becomes footer.
     */
    public SingleRowWidgetBinding(DataBindingComponent dataBindingComponent, View view, View view2, LinearLayout linearLayout, RecyclerView recyclerView2, TextView textView, View view3, SingleRowWidgetView singleRowWidgetView) {
        super(view, 0, dataBindingComponent);
        this.separator = view2;
        this.container = linearLayout;
        this.recyclerView = recyclerView2;
        this.titleView = textView;
        this.footer = view3;
        this.rowWidget = singleRowWidgetView;
    }
}
