/*
 * Holds the views of a filter pager: a container layout, a ViewFlipper, a SwipeDisabledViewPager,
 * a Spinner, and a nested ImageTextBinding2 for the action buttons, each set once in the
 * constructor. GlobalFilterBinding2 extends it and adds the dirty tracking that also drives the
 * nested binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;

import com.salesforce.easdk.impl.ui.common.SwipeDisabledViewPager;

public abstract class FilterPagerBinding extends androidx.databinding.v_2 {
    public final ImageTextBinding2 actionButtons;
    public final LinearLayout filterLayout;
    public final ViewFlipper flipper;
    public final SwipeDisabledViewPager pager;
    public final Spinner spinner;

    public FilterPagerBinding(DataBindingComponent dataBindingComponent, View root, LinearLayout filterLayout, ViewFlipper flipper, SwipeDisabledViewPager pager, Spinner spinner, ImageTextBinding2 actionButtons) {
        super(root, 1, dataBindingComponent);
        this.filterLayout = filterLayout;
        this.flipper = flipper;
        this.pager = pager;
        this.spinner = spinner;
        this.actionButtons = actionButtons;
    }
}
