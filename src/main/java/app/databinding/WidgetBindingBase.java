/*
 * Abstract binding that keeps seven views of a widget as public final fields: a divider, two
 * FrameLayouts, a row container, a label, a SingleRowWidgetView and a TwoRowWidgetView. The
 * constructor passes root, 0 and the binding component to v_2. It then stores each view as given,
 * without null checks. inflate builds a binding from the tcrm_widget_date layout through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.v_2;

import com.salesforce.easdk.impl.ui.common.SingleRowWidgetView;
import com.salesforce.easdk.impl.ui.common.TwoRowWidgetView;

public abstract class WidgetBindingBase extends v_2 {
    public static final int NONE = 0;

    public final View divider;
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;
    public final LinearLayout rowContainer;
    public final TextView labelView;
    public final SingleRowWidgetView singleRowWidget;
    public final TwoRowWidgetView twoRowWidget;

    public WidgetBindingBase(DataBindingComponent bindingComponent, View root, View divider,
            FrameLayout leftFrame, FrameLayout rightFrame, LinearLayout rowContainer,
            TextView labelView, SingleRowWidgetView singleRowWidget, TwoRowWidgetView twoRowWidget) {
        super(root, 0, bindingComponent);
        this.divider = divider;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.rowContainer = rowContainer;
        this.labelView = labelView;
        this.singleRowWidget = singleRowWidget;
        this.twoRowWidget = twoRowWidget;
    }

    /**
     * The result is cast to WidgetBindingBase, so that layout must yield a binding of this type or
     * a ClassCastException is thrown.
     */
    public static WidgetBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.tcrm_widget_date, parent, attachToParent);
    }
}
