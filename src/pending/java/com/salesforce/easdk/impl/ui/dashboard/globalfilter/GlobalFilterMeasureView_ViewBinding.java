/*
 * Wires the fields and click handlers of a GlobalFilterMeasureView to the views under the given
 * source, and undoes all of it in unbind. A back click shows sheet child 0 with left-in and
 * right-out animations, then releases the view. A spinner selection switches mRangeFlipper between
 * the two-bound, single-value and no-value pages. A done click reads the selected operator and the
 * typed values, reports them to the controller's listener if one is set, and collapses the sheet.
 * backView, operatorsView and doneView keep the views that got listeners so that unbind can detach
 * them.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lib.analytics.sdk.R;
import lib.analytics.sdk.internal.ui.dashboard.filters.MeasureFilterController;
import com.google.common.collect.ImmutableList;

import com.salesforce.easdk.impl.ui.data.MeasureFilterOperator;
import com.salesforce.easdk.impl.ui.widgets.range.WaveRangeSeekBar;

import java.util.Collections;
import java.util.List;

public class GlobalFilterMeasureView_ViewBinding implements Unbinder {

    /**
     * Set to null by the first unbind, so a second call throws.
     */
    public GlobalFilterMeasureView target;

    public View backView;
    public View doneView;
    public View operatorsView;

    public GlobalFilterMeasureView_ViewBinding(GlobalFilterMeasureView target, View source) {
        this.target = target;

        View view;
        // The description string names the field and handler that need this view, for the error
        // raised when it is missing.
        view = Utils.findRequiredView(source, R.id.action_back, "field 'mBack' and method 'handleBack'");
        target.mBack = Utils.castView(view, R.id.action_back, "field 'mBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bottomSheet.showChild(0, R.anim.left_in, R.anim.right_out);
                // release unbinds this binding, but the handler still holds the target it
                // captured, so both calls reach the same object.
                target.release();
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.action_title, "field 'mTitle'", TextView.class);
        target.mMeasureViewFlipper = Utils.findRequiredViewAsType(source, R.id.measure_view_flipper, "field 'mMeasureViewFlipper'", ViewFlipper.class);
        view = Utils.findRequiredView(source, R.id.measure_operators, "field 'mOperators' and method 'onItemSelected'");
        target.mOperators = Utils.castView(view, R.id.measure_operators, "field 'mOperators'", Spinner.class);
        operatorsView = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
                // child 0 holds the two bounds, child 2 is for operators without a value, child 1 for a single value
                int ordinal = MeasureFilterOperator.byOrdinal(p2).ordinal();
                // The page depends on the ordinal of the operator that byOrdinal returns for the
                // spinner position: 0 shows the min/max page, 7 or 8 the empty page, and any other
                // ordinal, such as 3, the single-value page.
                if (ordinal == 0) {
                    target.mRangeFlipper.setDisplayedChild(0);
                } else if (ordinal == 7 || ordinal == 8) {
                    target.mRangeFlipper.setDisplayedChild(2);
                } else {
                    target.mRangeFlipper.setDisplayedChild(1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> p0) {
            }
        });
        target.mRangeFlipper = Utils.findRequiredViewAsType(source, R.id.range_container, "field 'mRangeFlipper'", ViewFlipper.class);
        target.mSingleSliderRange = Utils.findRequiredViewAsType(source, R.id.seekBar_with_one_slider, "field 'mSingleSliderRange'", WaveRangeSeekBar.class);
        target.mMeasureValue = Utils.findRequiredViewAsType(source, R.id.measure_value, "field 'mMeasureValue'", EditText.class);
        target.mDoubleSliderRange = Utils.findRequiredViewAsType(source, R.id.seekBar_with_two_sliders, "field 'mDoubleSliderRange'", WaveRangeSeekBar.class);
        target.mMinValue = Utils.findRequiredViewAsType(source, R.id.measure_min_value, "field 'mMinValue'", EditText.class);
        target.mMaxValue = Utils.findRequiredViewAsType(source, R.id.measure_max_value, "field 'mMaxValue'", EditText.class);
        view = Utils.findRequiredView(source, R.id.action_done, "method 'handleDone'");
        doneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The selected position goes through byOrdinal, matching the label order the
                // adapter was built with.
                MeasureFilterOperator filterOperator = MeasureFilterOperator.byOrdinal(target.mOperators.getSelectedItemPosition());
                int ordinal = filterOperator.ordinal();
                List measureSelection;
                // Ordinal 0 with min "10" and max "20" gives [10.0, 20.0], ordinal 7 or 8 gives an
                // empty list, and any other ordinal with "5" gives [5.0]. Text that cannot be
                // parsed becomes 0.0.
                if (ordinal == 0) {
                    measureSelection = ImmutableList.of(Double.valueOf(target.parseNumberValue(target.mMinValue.getText().toString())),
                            Double.valueOf(target.parseNumberValue(target.mMaxValue.getText().toString())));
                } else if (ordinal == 7 || ordinal == 8) {
                    measureSelection = Collections.emptyList();
                } else {
                    measureSelection = Collections.singletonList(Double.valueOf(target.parseNumberValue(target.mMeasureValue.getText().toString())));
                }
                MeasureFilterController controller = target.controller;
                // With no listener nothing is reported, but the sheet is still collapsed below.
                if (controller.listener != null) {
                    String code = filterOperator.getOperator().getCode();
                    // The selection list is wrapped in a one-element outer list and sent with the
                    // operator code and the filter item's filter.
                    controller.listener.updateGlobalFilterForMeasure(controller.filterItem.mFilter, code, Collections.singletonList(measureSelection));
                }
                controller.measureView.bottomSheet.collapse();
            }
        });
    }

    @Override
    public void unbind() {
        GlobalFilterMeasureView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mTitle = null;
        target.mMeasureViewFlipper = null;
        target.mOperators = null;
        target.mRangeFlipper = null;
        target.mSingleSliderRange = null;
        target.mMeasureValue = null;
        target.mDoubleSliderRange = null;
        target.mMinValue = null;
        target.mMaxValue = null;

        // Removing the stored listeners means the views no longer hold the handlers, which capture
        // target.
        backView.setOnClickListener(null);
        backView = null;
        ((AdapterView<?>) operatorsView).setOnItemSelectedListener(null);
        operatorsView = null;
        doneView.setOnClickListener(null);
        doneView = null;
    }
}
