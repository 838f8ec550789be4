package com.salesforce.easdk.impl.ui.widgets.list;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.salesforce.easdk.impl.ui.data.WaveValue;

import java.util.List;

import app.ui.layout.ItemStyle;

/**
 * Provides the contract which this view must follow so that it can communicate properly with the
 * various classes with which it works.
 */
interface ListWidgetViewContract {

    /**
     * Sets the list of values for the flex list widget and the behavioral bits for which it is
     * set up. These include whether the list will be single or multi-selectable and whether one
     * item will be selected at all times.
     *
     * @param values          the list of values to display.
     * @param multiSelect     whether multiple items may be selected at the same time.
     * @param keepOneSelected whether at least one item must be selected all the time.
     */
    void setListSelectorParameters(@NonNull List<WaveValue> values, boolean multiSelect, boolean keepOneSelected);

    /**
     * Updates the content and visibility of the views for this widget.
     *
     * @param widgetName     The name of the widget.
     * @param buttonText     The text in the button of the widget.
     * @param items          The items that are present after any filtering.
     * @param style          The style information to apply to this widget.
     * @param textFontColor          The color of the text.
     * @param buttonFontColor          The color of the button text.
     * @param cachedWidgetTypeAsString      The widget mode - filter, list, etc.
     */
    void updateUI(@NonNull final String widgetName, @NonNull final String buttonText, @NonNull final List<WaveValue> items,
                  @NonNull final ItemStyle style, @ColorInt final int textFontColor, @ColorInt final int buttonFontColor,
                  @NonNull final String cachedWidgetTypeAsString);
}
