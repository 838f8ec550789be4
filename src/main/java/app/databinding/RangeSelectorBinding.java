/*
 * Keeps final references to a range selector, a value selector, a spinner and a view flipper from
 * one layout. The constructor forwards the root view to v_2 with 0 and stores each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

import com.salesforce.easdk.impl.ui.rangeselector.RangeSelectorView;
import com.salesforce.easdk.impl.ui.rangeselector.ValueSelectorView;

public abstract class RangeSelectorBinding extends v_2 {
    public final RangeSelectorView rangeSelector;
    public final Spinner spinner;
    public final ViewFlipper flipper;
    public final ValueSelectorView valueSelector;
    /**
     * The parameters come in the order range selector, spinner, flipper, value selector, and
     * RangeSelectorPanelBinding repeats that order when it calls this constructor.
     */
    public RangeSelectorBinding(DataBindingComponent dataBindingComponent, View view, RangeSelectorView rangeSelectorView, Spinner spinner,   ViewFlipper viewFlipper, ValueSelectorView valueSelectorView) {
        super(view, 0, dataBindingComponent);
        this.rangeSelector = rangeSelectorView;
        this.spinner = spinner;
        this.flipper = viewFlipper;
        this.valueSelector = valueSelectorView;
    }
}
