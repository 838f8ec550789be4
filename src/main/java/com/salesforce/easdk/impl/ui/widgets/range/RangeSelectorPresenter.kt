/*
 * Drives a dashboard range-selector widget: it builds one RangeSelectorWidget per container key,
 * turns runtime result rows into a RangeSelectorValues model and pushes that model to every built
 * view on the main handler. The model in rangeValues is shared state that stays null until a valid
 * result arrives, and selection messages and widget selections are ignored until then. Slider
 * moves go from the view through onUserSelection to the dashboard listener and come back through
 * onWidgetSelection, where they are coerced and sent to the runtime as a range filter. setStep
 * reads the queried measure and applies its XMD decimal digits to the views.
 */
package com.salesforce.easdk.impl.ui.widgets.range

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import ui.slider.RangeSelectorDialogArgs
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.FloatNode
import com.google.android.gms.internal.mlkit_vision_barcode.L6_2
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.impl.bridge.runtime.RuntimeStepAdapter
import com.salesforce.easdk.impl.bridge.runtime.RuntimeWidgetDefinition
import com.salesforce.easdk.impl.bridge.runtime.runtime2.CF1StepAdapter
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeSelectionHelper
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeWidgetPublisher
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultMessage
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeSelectionMessage
import com.salesforce.easdk.impl.data.Xmd
import com.salesforce.easdk.impl.ui.dashboard.DashboardContract
import com.salesforce.easdk.impl.ui.data.MetadataBundle
import com.salesforce.easdk.impl.ui.data.RangeSelectorValues
import com.salesforce.easdk.impl.ui.data.WaveSelectedValues
import com.salesforce.easdk.impl.ui.rangeselector.RangeSelectorDialogFragment
import com.salesforce.easdk.impl.ui.widgets.BaseWidgetPresenter
import app.ui.layout.AnchorView
import app.ui.layout.WidgetType

internal class RangeSelectorPresenter(
    widgetName: String,
    widgetDefinition: RuntimeWidgetDefinition,
    metadata: MetadataBundle,
    userActionsListener: DashboardContract.UserActionsListener?,
    widgetType: WidgetType
) : BaseWidgetPresenter(widgetName, widgetDefinition, metadata, userActionsListener, widgetType), RangeSelectorContract.Presenter {

    /**
     * Holds the selected, available and absolute ranges. While it is null, updateUI keeps the
     * views disabled, and launchModal, onSelectionMessage and onWidgetSelection return early.
     */
    var rangeValues: RangeSelectorValues? = null

    override fun createView(
        context: Context, rootView: ViewGroup,
        containerKey: Int, columnsPerRow: Int, rowHeight: String): AnchorView {

        // Views are cached per container key, so a second call for the same key returns the
        // existing widget and does not work out the type again.
        mViews[containerKey]?.let { return it as RangeSelectorWidget }

        val type: Int //0=single row, 1 = two row, 2=range slider
        // Only a row height of exactly "normal" counts as compact. There, 1 column gives type 0, 2
        // columns give type 1 and any other count gives the slider. Otherwise up to 7 columns
        // gives 0, exactly 8 gives 1 and 9 or more gives 2. For example, "normal" with 2 columns
        // yields the two-row layout.
        val isCompactRowHeight = rowHeight == "normal"

        if (isCompactRowHeight) {
            when (columnsPerRow) {
                1 -> type = 0
                2 -> type = 1
                else -> type = 2
            }
        } else {
            if (columnsPerRow <= 7) {
                type = 0
            } else if (columnsPerRow <= 8) {
                type = 1
            } else {
                type = 2
            }
        }

        // The type is fixed at construction, and the widget uses it to choose which panel its
        // updateUI shows.
        val view = RangeSelectorWidget(context, this, type)
        mViews.put(containerKey, view)
        return view
    }

    /**
     * Example: rows [{min:10,max:20},{min:0,max:100}] give an absolute range of (0,100) and a
     * selection of (10,20). With a single row, row 0 is also the absolute row, so the selection
     * equals the absolute range. Failures after the size check go through logError, which disables
     * the views. This method does not itself refresh the UI.
     */
    override fun onResultMessage(subscriber: JSRuntimeWidgetPublisher, resultMessage: JSRuntimeResultMessage) {

        // runtime RangeSelector must return either 1 or 2 rows, with the absolute range in the last row
        //   if 1 row is returned, default to full absolute range
        val recordsNode = resultMessage.recordsAsNode
        // A result with zero rows or with three or more rows is dropped silently, leaving
        // rangeValues unchanged.
        if (recordsNode.size() != 1 && recordsNode.size() != 2) {
            return
        }

        // parse the absolute range from the last row
        val absRangeNode = recordsNode[recordsNode.size() - 1]
        var absMinValue: Float
        var absMaxValue: Float
        if (absRangeNode == null ||
            !absRangeNode.path("min").isNumber() ||
            !absRangeNode.path("max").isNumber()) {
            logError("Unable to process result for range selector")
            return
        } else {
            absMinValue = absRangeNode.path("min").floatValue()
            absMaxValue = absRangeNode.path("max").floatValue()
            // Equal bounds are rejected too, so an accepted absolute range has its min strictly
            // below its max.
            if (absMinValue >= absMaxValue) {
                logError("Absolute min not smaller than absolute max")
                return
            }
        }

        // get current selection if available
        val selRangeNode = recordsNode[0]
        // if a current selection value is missing or invalid, default it to the absolute range
        val minValue: Float =
            if (selRangeNode.path("min").isNumber()) selRangeNode.path("min").floatValue() else absMinValue
        // Each missing bound is replaced on its own. For example, {min:10} with an absolute range
        // of (0,100) gives a selection of (10,100).
        val maxValue: Float =
            if (selRangeNode.path("max").isNumber()) selRangeNode.path("max").floatValue() else absMaxValue

        val prevAbsRange = rangeValues?.absoluteRange
        // The comparison uses Pair equality of floats. While rangeValues is null, prevAbsRange is
        // null and never equals the pair, so a new model is built, with the selection used as both
        // the selected and the available range.
        this.rangeValues =
                if (Pair(absMinValue, absMaxValue) == prevAbsRange) {

                    // if the absolute range did not change, keep the current values
                    // and limit their available range to the latest selection
                    rangeValues?.limitAvailableRange(Pair(minValue, maxValue))

                } else {
                    // if the absolute range did change, re-initialize the view model values
                    RangeSelectorValues(
                        Pair(minValue, maxValue),
                        Pair(minValue, maxValue),
                        Pair(absMinValue, absMaxValue)
                    )
                }
    }

    /**
     * Zero records, several records, or one record without numeric min and max all reset the
     * selection to the current available range rather than leaving it untouched.
     */
    override fun onSelectionMessage(subscriber: JSRuntimeWidgetPublisher, selectionMessage: JSRuntimeSelectionMessage) {

        val rv = rangeValues ?: return //do not do anything when incoming selection before receiving result

        // consume a single incoming value as the new selected range,
        // otherwise fall back to the available range
        val selRangeNode = selectionMessage.recordsAsNode.singleOrNull()
        this.rangeValues =
                if (selRangeNode != null &&
                    selRangeNode.path("min").isNumber() &&
                    selRangeNode.path("max").isNumber()) {

                        // Only the first range of the copy is replaced here. The incoming bounds
                        // are not checked against each other or coerced.
                        rv.copy(
                            Pair(
                                selRangeNode.path("min").floatValue(),
                                selRangeNode.path("max").floatValue()))

                } else {
                        rv.copy(rv.availableRange)
                }
        // The refresh is posted to mainHandler rather than run inline.
        mainHandler.post { updateUI() }
    }

    /**
     * Besides logging, this disables every cached view. The cast relies on mViews holding only the
     * RangeSelectorWidget instances that createView puts there.
     */
    fun logError(msg: String) {
        m8_2.g(this, "processResult", msg, null)
        mViews.run {
            repeat(size()) {
                (valueAt(it) as RangeSelectorWidget).isEnabled = false
            }
        }
    }

    /**
     * Returns without showing anything when no fragment manager is available or no result has
     * arrived yet. The dialog gets the widget name, the component name, the current model, the
     * view's decimal digits and the title. The title is taken from the runtime definition, then
     * from the static definition, then falls back to an empty string.
     */
    override fun launchModal(widgetView: RangeSelectorWidget) {
        val fragmentManager : FragmentManager = userActionsListener?.fragmentManager ?: return
        val rangeValues = rangeValues ?: return
        val col = componentName
        val decimalDigits = widgetView.numDecimalDigits
        val title = (runtimeWidgetPublisher?.runtimeWidgetDefinition ?: widgetDefinition).getTitle("") ?: ""
        // navigate to modal
        RangeSelectorDialogArgs.Builder(widgetName, col, rangeValues, decimalDigits, title).build().run {
            // The tag includes the widget name, so each widget has its own dialog tag in the
            // fragment manager.
            RangeSelectorDialogFragment()
                .apply { arguments = this@run.toBundle() }
                .show(fragmentManager, "RangeSelectorDialogFragment-$widgetName")
        }
    }

    //called by the view when user clicks on one of the sliders
    override fun onUserSelection(selectedMin: Float, selectedMax: Float) {
        userActionsListener?.run {
            // The two floats are sent in [min, max] order, which is the two-number shape
            // onWidgetSelection checks for. Nothing is sent when no listener is set.
            val newSelection: ArrayNode = L6_2.b(listOf<JsonNode>(FloatNode(selectedMin), FloatNode(selectedMax)))
            onWidgetSelection(widgetName, WaveSelectedValues(newSelection), componentName)
        }
    }

    /**
     * Example: if coercion turns an input of (-5,50) into (0,50), the pair differs from the input,
     * so the model is updated, the views are refreshed and a filter [[0,50]] is invoked. A result
     * equal to the absolute range invokes an empty list, which clears the filter.
     */
    override fun onWidgetSelection(selectedValues: WaveSelectedValues) {
        //if values does not contain range, do nothing
        val valuesNode = selectedValues.asArrayNode()
        // Any input other than exactly two numeric entries is ignored.
        if (valuesNode.size() != 2 || !valuesNode[0].isNumber || !valuesNode[1].isNumber) return

        val selectionStart = valuesNode[0].floatValue()
        val selectionEnd = valuesNode[1].floatValue()
        //do nothing before a result was received
        if (rangeValues == null) return
        // An empty or reversed range is neither stored nor sent. The views are only redrawn from
        // the existing model.
        if (selectionEnd <= selectionStart) {
            mainHandler.post { updateUI() }
        } else {
            val newSelectedValue: Pair<Float, Float> = Pair(
                rangeValues!!.coerceInAvailableRange(selectionStart),
                rangeValues!!.coerceInAvailableRange(selectionEnd))
            // The model changes only when coercion altered a bound. A selection already in range
            // leaves rangeValues as it is, but the filter below is still invoked.
            if (newSelectedValue.first != selectionStart ||
                    newSelectedValue.second != selectionEnd) {

                rangeValues = rangeValues!!.copy(newSelectedValue)
                mainHandler.post { updateUI() }
            }
            //when the entire range is selected, remove the filter by creating a filter-clear step invocation.
            val isAllSelected = newSelectedValue == rangeValues!!.absoluteRange
            //invoke range filter
            runtimeWidgetPublisher?.stepConnector?.invokeSelection(
                JSRuntimeSelectionHelper.createRangeSelector(
                    if (isAllSelected) listOf() else listOf(listOf(newSelectedValue.first, newSelectedValue.second))
                )
            )
        }
    }

    override fun setStep(runtimeStepAdapter: RuntimeStepAdapter) {

        // Runs the base step setup first; the rest only proceeds for a CF1StepAdapter.
        super.setStep(runtimeStepAdapter)

        // get field name from runtime query
        val cf1StepAdapter = runtimeStepAdapter as? CF1StepAdapter ?: return
        val queryMeasureField: String = cf1StepAdapter.query?.queryMeasures?.let { queriedMeasures ->
            if (queriedMeasures !is ArrayNode) return
            val measure = queriedMeasures.firstOrNull() ?: return
            // Only the first measure is used. It is either plain text or an array whose element at
            // index 1 is the field, so ["sum","Amount"] yields "Amount".
            if (measure !is ArrayNode) measure.asText() else measure.path(1).asText()
        } ?: return
        if (queryMeasureField.isBlank()) return

        // get decimalDigits for the field from XMD
        val xmd: Xmd = xmd ?: return
        // The first XMD measure whose field matches supplies format.decimalDigits. Any null along
        // the way leaves the views' digits unchanged, and the widget later clamps the value to
        // 0..3.
        val numDecimalDigits: Int = xmd
            .run { measures?.firstOrNull { it.field == queryMeasureField } }
            .run { this?.format?.decimalDigits }
            ?.toInt() ?: return

        // apply decimalDigits to view
        mViews.run {
            repeat(size()) {
                (valueAt(it) as RangeSelectorWidget).numDecimalDigits = numDecimalDigits
            }
        }
    }

    override fun updateUI() {

        // Colours are resolved once, from the runtime definition when a publisher exists and
        // otherwise from the static one, with the filter colours as fallbacks.
        val runtimeWidgetDefinition = runtimeWidgetPublisher?.runtimeWidgetDefinition ?: widgetDefinition

        val titleColor = runtimeWidgetDefinition.getFilterStyleTitleColor(this.filterTitleColor)
        val valueColor = runtimeWidgetDefinition.getFilterStyleValueColor(this.filterValueColor)

        mViews.run {
            repeat(size()) {
                val anchor = valueAt(it) as RangeSelectorWidget
                applyStyle(anchor)
                // Each view is restyled, enabled only when a model exists, and handed the same
                // model.
                anchor.isEnabled = rangeValues != null
                val rangeValues = rangeValues
                // The title resolves the same way as in launchModal and defaults to an empty
                // string, which the slider layout treats as having no title.
                val title = (runtimeWidgetPublisher?.runtimeWidgetDefinition ?: widgetDefinition).getTitle("") ?: ""
                anchor.updateUI(rangeValues, title, titleColor, valueColor)
            }
        }
    }
}
