/*
 * Holds the views of a range selector panel: an outer container, a title, a body linear layout,
 * the range selector view, single-row and two-row widget views, and a frame layout. A subclass
 * supplies them through the constructor, or inflate builds the binding from the range selector
 * widget layout with DataBindingUtil.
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
import com.salesforce.easdk.impl.ui.rangeselector.RangeSelectorView;

public abstract class RangeSelectorPanelBaseBinding extends v_2 {
    /**
     * 0, assigned in the static block.
     */
    public static final int DEFAULT_FLAGS;
    public final View container;
    public final LinearLayout bodyLayout;
    public final FrameLayout frame;
    public final RangeSelectorView rangeSelector;
    public final SingleRowWidgetView singleRow;
    public final TwoRowWidgetView twoRow;
    public final TextView title;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Arguments are stored as given with no null checks, so a missing view only shows up when its
     * field is used.
     */
    public RangeSelectorPanelBaseBinding(DataBindingComponent bindingComponent, View root, View container, TextView title, LinearLayout bodyLayout, RangeSelectorView rangeSelector, SingleRowWidgetView singleRow, TwoRowWidgetView twoRow, FrameLayout frame) {
        super(root, 0, bindingComponent);
        this.container = container;
        this.title = title;
        this.bodyLayout = bodyLayout;
        this.rangeSelector = rangeSelector;
        this.singleRow = singleRow;
        this.twoRow = twoRow;
        this.frame = frame;
    }

    /**
     * attachToParent follows LayoutInflater rules: when true, the new root is added to parent. The
     * result must be a RangeSelectorPanelBaseBinding, or the return throws ClassCastException.
     */
    public static RangeSelectorPanelBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.tcrm_widget_range_selector, parent, attachToParent);
    }
}
