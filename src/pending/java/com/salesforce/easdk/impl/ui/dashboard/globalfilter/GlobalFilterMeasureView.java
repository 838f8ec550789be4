/*
 * Drives the measure-filter page of a bottom sheet. The constructor expands the sheet, binds the
 * views inside the measure child, switches the sheet to child 1, registers itself as a sheet state
 * listener, fills the operator spinner and attaches focus, editor and slider listeners that each
 * receive this object. release detaches the text-field listeners, unregisters from the sheet and
 * unbinds the views, and runs when the sheet collapses. Because unbind nulls every bound view,
 * release is meant to run once per instance and the view fields are unusable afterwards.
 * parseNumberValue turns typed text into doubles for the binding's done handler.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import lib.analytics.sdk.R;
import lib.analytics.sdk.internal.ui.dashboard.filters.MaxValueEditorListener;
import lib.analytics.sdk.internal.ui.dashboard.filters.MaxValueFocusListener;
import lib.analytics.sdk.internal.ui.dashboard.filters.MeasureFilterController;
import lib.analytics.sdk.internal.ui.dashboard.filters.MeasureValueEditorListener;
import lib.analytics.sdk.internal.ui.dashboard.filters.MeasureValueFocusListener;
import lib.analytics.sdk.internal.ui.dashboard.filters.MinValueEditorListener;
import lib.analytics.sdk.internal.ui.dashboard.filters.MinValueFocusListener;
import lib.analytics.sdk.internal.ui.dashboard.filters.OperatorAdapter;
import lib.analytics.sdk.internal.ui.dashboard.filters.DoubleSliderSelectionListener;
import lib.analytics.sdk.internal.ui.dashboard.filters.SingleSliderSelectionListener;
import com.salesforce.easdk.api.EaSdkManager;

import com.salesforce.easdk.impl.ui.data.MeasureFilterOperator;
import com.salesforce.easdk.impl.ui.widgets.range.WaveRangeSeekBar;

import java.lang.reflect.Field;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Bottom sheet view for measure filters
 */
public class GlobalFilterMeasureView implements BottomSheetView.BottomSheetStateListener {
    public static final Logger logger = EaSdkManager.INSTANCE.getLoggerProvider().provideLogger(GlobalFilterMeasureView.class);
    public static final String TAG = GlobalFilterMeasureView.class.getSimpleName();

    @BindView(R.id.measure_view_flipper) public ViewFlipper mMeasureViewFlipper;
    @BindView(R.id.measure_operators) public Spinner mOperators;
    @BindView(R.id.range_container) public ViewFlipper mRangeFlipper;
    @BindView(R.id.seekBar_with_one_slider) public WaveRangeSeekBar<Number> mSingleSliderRange;
    @BindView(R.id.seekBar_with_two_sliders) public WaveRangeSeekBar<Number> mDoubleSliderRange;
    @BindView(R.id.measure_value) public EditText mMeasureValue;
    @BindView(R.id.measure_min_value) public EditText mMinValue;
    @BindView(R.id.measure_max_value) public EditText mMaxValue;
    @BindView(R.id.action_title) public TextView mTitle;
    @BindView(R.id.action_back) public ImageView mBack;

    /**
     * Returned by ButterKnife.bind; release calls its unbind, which sets the bound view fields
     * back to null.
     */
    public final Unbinder unbinder;

    public final BottomSheetView bottomSheet;
    public final MeasureFilterController controller;

    public GlobalFilterMeasureView(final MeasureFilterController controller,
                                   final BottomSheetView bottomSheet,
                                   boolean disableSlideTransition) {
        this.controller = controller;
        this.bottomSheet = bottomSheet;

        bottomSheet.expand();
        // Only the R.id.bottom_sheet_measure subtree of the sheet's flipper is searched, so every
        // @BindView id must be found there.
        unbinder = ButterKnife.bind(this, bottomSheet.mBottomSheetViewFlipper.findViewById(R.id.bottom_sheet_measure));

        // When the flag is true the back arrow shows and the slide animations below are used; when
        // false there is no back arrow and the platform fade animations are used.
        mBack.setVisibility(disableSlideTransition ? View.VISIBLE : View.GONE);

        int slideInId = disableSlideTransition ? R.anim.right_in : android.R.anim.fade_in;
        int slideOutId = disableSlideTransition ? R.anim.left_out : android.R.anim.fade_out;
        bottomSheet.showChild(1, slideInId, slideOutId);
        // The contains check keeps the sheet's listener list free of duplicate entries for this
        // instance.
        if (!bottomSheet.listeners.contains(this)) {
            bottomSheet.listeners.add(this);
        }

        mMeasureViewFlipper.setDisplayedChild(0);

        // The spinner lists MeasureFilterOperator labels in their order, so the binding maps a
        // spinner position back to an operator through byOrdinal.
        OperatorAdapter adapter = new OperatorAdapter(this,
                mOperators.getContext(),
                android.R.layout.simple_spinner_item,
                MeasureFilterOperator.getLabels());

        mOperators.setAdapter(adapter);

        mMeasureValue.setOnFocusChangeListener(new MeasureValueFocusListener(this));
        mMeasureValue.setOnEditorActionListener(new MeasureValueEditorListener(this));

        // WaveRangeSeekBar uses two sliders by default; its superclass has a private
        // mSingleThumb flag that is set to true here to get one slider instead of two
        WaveRangeSeekBar seekBar = this.mSingleSliderRange;
        // getDeclaredField only sees fields declared on that exact class, so the lookup is made on
        // the superclass.
        Class superClass = seekBar.getClass().getSuperclass();
        try {
            String fieldName = "mSingleThumb";
            Field field = superClass.getDeclaredField(fieldName);
            // setAccessible is needed because the field is private.
            field.setAccessible(true);
            field.set(seekBar, true);
        } catch (NoSuchFieldException e) {
            logger.logp(Level.WARNING, TAG, "enableSingleThumb", "Could not find mSingleThumb field. RangeSeekbar broken");
        } catch (Exception e) {
            logger.logp(Level.WARNING, TAG, "enableSingleThumb", "Exception " + e);
        }

        mSingleSliderRange.setOnUserSelectionListener(new SingleSliderSelectionListener(this));

        // The min and max fields each get a focus listener and an editor listener; release removes
        // both through clearListeners.
        mMaxValue.setOnFocusChangeListener(new MaxValueFocusListener(this));
        mMaxValue.setOnEditorActionListener(new MaxValueEditorListener(this));

        mMinValue.setOnFocusChangeListener(new MinValueFocusListener(this));
        mMinValue.setOnEditorActionListener(new MinValueEditorListener(this));

        mDoubleSliderRange.setOnUserSelectionListener(new DoubleSliderSelectionListener(this));
    }

    /**
     * Bottom sheet state changed listener. #release when view is collapsed.
     */
    @Override
    public void onBottomSheetCollapsed() {
        release();
    }

    /**
     * Listeners are cleared before unbind because unbind nulls the EditText fields that
     * clearListeners reads; the sheet registration is dropped so it stops calling this instance.
     */
    public final void release() {
        clearListeners(mMinValue);
        clearListeners(mMaxValue);
        clearListeners(mMeasureValue);

        bottomSheet.listeners.remove(this);

        unbinder.unbind();
    }

    /**
     * Hides the soft keyboard using the window token of view, then takes focus off valueView and
     * moves it to mTitle.
     */
    public final void hideKeyboard(TextView view, EditText valueView) {
        Context context = view.getContext();
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null; then only the focus changes below take place.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        // setting input text box to not in focus and focusable is false
        valueView.setFocusable(false);
        valueView.setFocusableInTouchMode(true);

        // Moving focus to the title keeps no text field focused.
        mTitle.requestFocus();
    }

    /**
     * Tries the default-locale number format, then the default-locale currency format. With a US
     * locale, "1,234.5" gives 1234.5 from the first step, while "$12" fails there and gives 12.0
     * from the currency step. NumberFormat.parse reads from the start and stops at the first
     * unparseable character, so "12abc" yields 12.0.
     */
    public final double parseNumberValue(String value) {
        // temp stays 0 unless the currency parse succeeds, so empty or unparseable input returns 0
        // after two logged warnings.
        double temp = 0;
        try {
            NumberFormat formatter = NumberFormat.getInstance();
            Number parsedNumberValue = formatter.parse(value);
            if (parsedNumberValue != null) {
                return parsedNumberValue.doubleValue();
            }
        } catch (ParseException pe) {
            logger.logp(Level.WARNING, TAG, "parseNumberValue", "Could not parse value to double", pe);
        }

        try {
            NumberFormat formatter = NumberFormat.getCurrencyInstance();
            Number parsedCurrencyValue = formatter.parse(value);
            if (parsedCurrencyValue != null) {
                temp = parsedCurrencyValue.doubleValue();
            }
        } catch (ParseException pe) {
            logger.logp(Level.WARNING, TAG, "parseNumberValue", "Could not parse value to double", pe);
        }

        return temp;
    }

    /**
     * Passing null removes both listeners; release calls this for each of the three text fields.
     */
    public final void clearListeners(EditText editText) {
        editText.setOnFocusChangeListener(null);
        editText.setOnEditorActionListener(null);
    }
}
