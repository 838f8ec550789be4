/*
 * Presents a numeric input widget, a slider or a freeform field, driven by runtime messages. A
 * result message supplies min, max and input values, which are checked, defaulted, rounded for
 * sliders and stored as InputData. A later selection message replaces only the input value. User
 * input goes the other way: it is normalised, clamped to the stored range and sent as a selection
 * through the step connector. Each change posts updateUI to the main handler, which pushes the
 * data to every cached InputWidgetView; the views stay disabled until a valid result has set the
 * data.
 */
package com.salesforce.easdk.impl.ui.widgets.input

import android.content.Context
import android.view.ViewGroup
import app.ui.layout.AnchorView
import app.ui.layout.WidgetType as WidgetKind
import com.fasterxml.jackson.databind.JsonNode
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.impl.bridge.runtime.RuntimeWidgetDefinition
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeSelectionHelper
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeWidgetPublisher
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultMessage
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeSelectionMessage
import com.salesforce.easdk.impl.data.input.InputData
import com.salesforce.easdk.impl.data.input.InputDisplayFormat
import com.salesforce.easdk.impl.data.input.InputType
import com.salesforce.easdk.impl.data.input.InputWidgetParameters
import com.salesforce.easdk.impl.ui.dashboard.DashboardContract
import com.salesforce.easdk.impl.ui.data.MetadataBundle
import com.salesforce.easdk.impl.ui.widgets.BaseWidgetPresenter
import com.salesforce.easdk.impl.util.ViewUtils as FormatUtils
import kotlin.math.roundToInt

class InputWidgetPresenter(widgetName: String, runtimeWidgetDefinition: RuntimeWidgetDefinition, metadataBundle: MetadataBundle, listener: DashboardContract.UserActionsListener?, widgetType: WidgetKind) : BaseWidgetPresenter(widgetName, runtimeWidgetDefinition, metadataBundle, listener, widgetType), InputWidgetContract.Presenter {
    private val actionsListener: DashboardContract.UserActionsListener? = listener

    /**
     * Built once, on first use, from the definition's values; getInputParameters returns this same
     * instance every time.
     */
    private val widgetParameters: InputWidgetParameters by lazy {
        InputWidgetParameters(runtimeWidgetDefinition.values)
    }
    /**
     * Null until a valid result message arrives; while null, selection messages and user
     * selections are ignored and updateUI disables the views.
     */
    private var inputData: InputData? = null
    /**
     * Views are cached by fixedValue, so a repeated key returns the existing view and ignores the
     * other arguments.
     */
    override fun createView(context: Context, rootView: ViewGroup, fixedValue: Int, widthInCells: Int, rowHeight: String): AnchorView =
            mViews[fixedValue] ?: InputWidgetView(context, this, getInputParameters()).also { widget ->
                mViews.put(fixedValue, widget)
            }

    companion object {
        /**
         * Only fields that are present must be numbers: a missing field passes, but one holding
         * text or JSON null fails. For example {"min":0,"max":"x"} fails on max, while {"input":5}
         * passes.
         */
        private fun areFieldsNumeric(node: JsonNode, fields: List<String>): Boolean {
            for (field in fields) {
                node.path(field).apply {
                    if (!isMissingNode && !isNumber) {
                        return false
                    }
                }
            }
            return true
        }
    }

    override fun onResultMessage(subscriber: JSRuntimeWidgetPublisher, resultMessage: JSRuntimeResultMessage) {
        // Anything other than exactly one record is dropped silently, with no error and no UI
        // change.
        val response = resultMessage.recordsAsNode
                .takeIf { it.size() == 1 }
                ?: return
        val rawResult = response[0] ?: return showError("Invalid values in result message")
        val valueType = rawResult.path("valueType").asText()
        if (valueType != "number") {
            showError("Missing or unsupported value type for input widget")
            return
        }
        val inputWidgetData = rawResult
                .takeIf { areFieldsNumeric(it, listOf("min", "max", "input")) }
                ?: return showError("Invalid values in result message")

        // Fields that are missing but passed the check fall back to min 1, max 100 and input 1.
        var min = inputWidgetData.get("min")?.floatValue() ?: 1f
        var max = inputWidgetData.get("max")?.floatValue() ?: 100f
        var input = inputWidgetData.get("input")?.floatValue() ?: 1f

        // Only sliders are normalised here; freeform values are kept as received. With no display
        // format, values are rounded to whole numbers, so min 0.4, max 99.6 and input 12.5 become
        // 0, 100 and 13.
        if (getInputParameters().inputType == InputType.Slider) {
            try {
                when (getInputParameters().displayFormat) {
                    InputDisplayFormat.None -> {
                        min = min.roundToInt().toFloat()
                        max = max.roundToInt().toFloat()
                        input = input.roundToInt().toFloat()
                    }
                    // Percent and Currency pass each value through FormatUtils.formatFloat with 2
                    // and parse the text back; a parse failure is caught below and aborts the
                    // whole update.
                    InputDisplayFormat.Percent -> {
                        min = FormatUtils.formatFloat(min, 2).toFloat()
                        max = FormatUtils.formatFloat(max, 2).toFloat()
                        input = FormatUtils.formatFloat(input, 2).toFloat()
                    }
                    InputDisplayFormat.Currency -> {
                        min = FormatUtils.formatFloat(min, 2).toFloat()
                        max = FormatUtils.formatFloat(max, 2).toFloat()
                        input = FormatUtils.formatFloat(input, 2).toFloat()
                    }
                }
            } catch (e: NumberFormatException) {
                showError("Error occurred during rounding")
                return
            }
        }
        // A UI refresh is posted so the views show the new data.
        inputData = InputData(min, max, input, getInputParameters().displayFormat)
        mainHandler.post { updateUI() }
    }

    override fun onSelectionMessage(subscriber: JSRuntimeWidgetPublisher, selectionMessage: JSRuntimeSelectionMessage) {
        // A selection that arrives before any result has set the range is ignored.
        val inputData = inputData ?: return
        // singleOrNull gives null for zero or several records, which takes the fallback path just
        // like a non-numeric input field.
        val result = selectionMessage.recordsAsNode.singleOrNull()
        val resultToUse = result?.takeIf { areFieldsNumeric(it, listOf("input")) } ?: run {
            // Input widget uses the default value (1f) when an invalid selection is marked.
            this@InputWidgetPresenter.inputData = inputData.copy(input = 1f)
            mainHandler.post { updateUI() }
            return
        }
        // Only input changes; min, max and the display format stay as set by the last result
        // message.
        this.inputData = inputData.copy(input = resultToUse.path("input").floatValue())
        mainHandler.post { updateUI() }
    }

    fun getInputParameters(): InputWidgetParameters = widgetParameters

    /**
     * Passes the message to m8_2.g and disables every cached view. inputData is left as it was, so
     * a later updateUI that finds data enables the views again.
     */
    private fun showError(message: String) {
        m8_2.g(this, "processResult", message, null)

        for (i in 0 until mViews.size()) {
            (mViews.valueAt(i) as InputWidgetView).setEnabled(false)
        }
    }

    /**
     * Normalises the value the same way result values are normalised for sliders, then clamps it
     * to the stored range. For a slider with no format and range 0..10, a value of 12.4 rounds to
     * 12 and is clamped to 10.
     */
    override fun onUserSelection(value: Float) {
        inputData?.let { inputData ->
            val valueToUse = when (getInputParameters().displayFormat) {
                InputDisplayFormat.None -> {
                    when (getInputParameters().inputType) {
                        InputType.Slider -> value.roundToInt().toFloat()
                        InputType.Freeform -> value
                    }
                }
                InputDisplayFormat.Percent, InputDisplayFormat.Currency -> {
                    try {
                        when (getInputParameters().inputType) {
                            InputType.Slider -> FormatUtils.formatFloat(value, 2).toFloat()
                            InputType.Freeform -> value
                        }
                    } catch (e: NumberFormatException) {
                        m8_2.c(this, "onUserSelection", "Error occurred during rounding", null)
                        return
                    }
                }
            }.coerceIn(inputData.min..inputData.max)

            // The view is refreshed only when normalising changed the value, so it snaps to what
            // is sent; an unchanged value leaves inputData as it was.
            if (valueToUse != value) {
                this@InputWidgetPresenter.inputData = inputData.copy(input = valueToUse)
                mainHandler.post { updateUI() }
            }

            // The normalised value is sent even when unchanged; with no publisher or step
            // connector, nothing is sent.
            runtimeWidgetPublisher?.stepConnector?.invokeSelection(JSRuntimeSelectionHelper.createInputSelector(valueToUse))
        }
    }

    override fun updateUI() {
        // Refreshes are skipped until subscribed; data stored in the meantime is shown on a later
        // call.
        if (!subscribed) {
            return
        }
        for (i in 0 until mViews.size()) {
            val widget = mViews.valueAt(i) as InputWidgetView
            applyStyle(widget)
            // Views are enabled exactly when data is present, which undoes an earlier showError
            // once data exists.
            widget.setEnabled(inputData != null)
            widget.updateUI(inputData)
        }
    }
}
