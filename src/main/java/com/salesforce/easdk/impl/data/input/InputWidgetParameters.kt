/*
 * Wraps a JSON node of input-widget settings and exposes each setting as a typed property that is
 * parsed on first access and then kept. Colors fall back to app color resources when their key is
 * absent. The enum settings go through safeValueOf. stepSize combines the "increments" number with
 * step and displayFormat, and caches the result in widgetStepToIncrement, so those two properties
 * are resolved before it.
 */
package com.salesforce.easdk.impl.data.input

import com.salesforce.chatter.R
import androidx.annotation.ColorRes
import com.fasterxml.jackson.databind.JsonNode
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.util.ViewUtils
import kotlin.math.roundToInt
import app.ui.layout.ItemStyle

class InputWidgetParameters(private val values: JsonNode) {

    // Each parameter is read lazily from the JSON values on first access
    val step by lazy {
        values.path("step").asText()
    }

    val inputType by lazy {
        InputType.safeValueOf(values.path("inputType").asText())
    }

    val displayFormat by lazy {
        InputDisplayFormat.safeValueOf(values.path("displayFormat").asText())
    }

    val title by lazy {
        values.path("title").asText()
    }

    val titleAlignment by lazy {
        TitleAlignment.safeValueOf(values.path("titleAlignment").asText())
    }

    val titleColor by lazy {
        values.getColor("titleColor", R.color.input_widget_parameters_title_color)
    }

    val titleFontSize by lazy {
        // Jackson gives 0 for a missing or non-numeric key, so an absent font size reads as 0.
        values.path("titleFontSize").floatValue()
    }

    val valuesRangeColor by lazy {
        values.getColor("valuesRangeColor", R.color.input_widget_parameters_values_range_color)
    }

    val showValuesRange by lazy {
        values.path("showValuesRange").asBoolean()
    }

    val stepSize by lazy {
        // A missing "increments" key reads as 0, which becomes a step size of 1 under the None
        // format.
        getStepSizeFromMap(values.path("increments").floatValue())
    }

    val currentValueColor by lazy {
        values.getColor("currentValueColor", R.color.input_widget_parameters_title_color)
    }

    val handleColor by lazy {
        values.getColor("handleColor", R.color.resource_supplier_handle_color)
    }

    val trackColor by lazy {
        values.getColor("trackColor", R.color.input_widget_parameters_track_color)
    }

    val showCurrentValue by lazy {
        values.path("showCurrentValue").asBoolean()
    }

    val activeValueColor by lazy {
        values.getColor("activeValueColor", R.color.input_widget_parameters_title_color)
    }

    val inputBackgroundColor by lazy {
        values.getColor("inputBackgroundColor", R.color.input_widget_parameters_input_background_color)
    }

    val inputBorderColor by lazy {
        values.getColor("inputBorderColor", R.color.input_widget_parameters_track_color)
    }


    // Step sizes are cached per step, increments and display format in the shared widgetStepToIncrement map
    private fun getStepSizeFromMap(increments: Float): Float {
        // The cache is keyed by the "step" text together with the increments and display format,
        // so widgets reuse a computed size only when all three match.
        val key = "$step|$increments|$displayFormat"
        // A hit returns the stored size without recomputing, including a 0 stored after a failed
        // parse.
        return if (widgetStepToIncrement.containsKey(key)) {
            widgetStepToIncrement.getOrDefault(key, 0f)
        } else {
            getStepSize(increments).also {
                widgetStepToIncrement[key] =
                    it
            }
        }
    }

    private fun getStepSize(increments: Float): Float {
        try {
            return when (displayFormat) {
                // For example, 0.5 becomes 1, 2.4 becomes 2 and 2.6 becomes 3; a whole-number step
                // is never below 1.
                InputDisplayFormat.None -> if (increments < 1) {
                    1F
                } else {
                    increments.roundToInt().toFloat()
                }

                InputDisplayFormat.Percent, InputDisplayFormat.Currency -> {
                    // The number is formatted to text and parsed back, so text that toFloat cannot
                    // read throws NumberFormatException and drops to the catch.
                    ViewUtils.formatFloat(increments, 2)
                        .toFloat()
                }
            }
        } catch (ex: NumberFormatException) {
            m8_2.g(this, "getStepSize", "Error occurred during rounding", null)
        }

        // Reached only after the catch, so a failed parse gives a step size of 0, which the caller
        // then caches.
        return 0F
    }

    private fun JsonNode.getColor(param: String, @ColorRes defaultColorId: Int): Int {
        val optionColorJsonNode = this.path(param)
        // A present key, whatever its text, goes to parseColorOrDefault with the resource color as
        // the fallback.
        return if (optionColorJsonNode.isMissingNode) {
            EaSdkManager.context.resources.getColor(defaultColorId, null)
        } else {
            ItemStyle.parseColorOrDefault(
                EaSdkManager.context.resources.getColor(defaultColorId, null),
                optionColorJsonNode.asText()
            )
        }
    }

}
