package com.salesforce.easdk.impl.bridge.runtime.runtime2

import app.runtime.JSValue

import android.content.Context

import androidx.annotation.VisibleForTesting

import com.salesforce.analytics.chart.eclairng.util.EclairNGSdkManager
import com.salesforce.analytics.foundation.datatype.JSList
import com.salesforce.analytics.foundation.datatype.JSMap
import com.salesforce.analyticschartingfoundation.ACLChartType
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultData
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultMessage
import com.salesforce.easdk.impl.bridge.runtime.runtime2.metadata.JSRuntimeResultsMetadata
import com.salesforce.easdk.impl.bridge.runtime.runtime2.metadata.JSRuntimeWidgetMetadata
import com.salesforce.easdk.impl.data.VisualizationType

import app.json.ColumnInfoConverter

/**
 * Utility to help interact with chart definitions and ACL chart configs.
 */
object ChartRuntimeHelper {

    /**
     * Gets the chart definition for a widget's chart type
     */
    private fun getChartDefinition(visualizationType: VisualizationType): JSValue {
        // The type's runtimeScriptName is placed inside a single-quoted JS string literal.
        val code = String.format("window.MobileExport.DashboardChartType.getEnumByCode('%s').getDefinition()", visualizationType.runtimeScriptName)
        return JSRuntime.rootContext.evaluate(code)
    }

    @JvmStatic
    fun getConfigForWidget(
            resultsMetadata: JSRuntimeResultsMetadata,
            resultsFormatter: JSValue, widgetMetadata: JSRuntimeWidgetMetadata,
            visualizationType: VisualizationType, lensMode: Boolean): JSMap {
        val chartDefinition = getChartDefinition(visualizationType)
        // The buildConfig result is copied into a mutable map so the geomap and lens-mode
        // adjustments below can edit it before conversion.
        val rawConfig: MutableMap<String?, Any?> = chartDefinition.invokeMethod("buildConfig",
                widgetMetadata.jsValue, resultsMetadata.jsValue, resultsFormatter).asMap()
                .toMutableMap()
        // The definition is fetched fresh on every call, so it is closed once its result has been
        // copied.
        chartDefinition.close()

        // Geomap configs get an empty boundingBox when none is set.
        if (visualizationType === VisualizationType.geomap && !rawConfig.containsKey(
                        "boundingBox")) {
            rawConfig["boundingBox"] = ""
        }
        // These run after buildConfig, so in lens mode they take precedence over the widget's own
        // legend, theme and autofit settings.
        if (lensMode) {
            forceLegendToBottom(rawConfig)
            forceDefaultTheme(rawConfig)
            forceAutoFitModeToKeepLabels(rawConfig)
        }
        // The map is converted in the EclairNG chart context rather than the root runtime context.
        return ColumnInfoConverter.toJSMap(rawConfig, EclairNGSdkManager.getJSContext(ACLChartType.Flavor.EclairNG))
    }

    @JvmStatic
    fun getRowsMetadata(
            resultsMetadata: JSRuntimeResultsMetadata,
            resultMessage: JSRuntimeResultMessage, widgetMetadata: JSRuntimeWidgetMetadata,
            visualizationType: VisualizationType,
            resultData: JSRuntimeResultData, isNewDateVersion: Boolean): JSList<*> {
        val chartDefinition = getChartDefinition(visualizationType)
        // The call goes through the state cache. Arguments are positional: the two false flags and
        // isNewDateVersion must stay in this order after the widget metadata.
        val result = JSInsightsRuntimeStateCache.getInstance().cachedCall(chartDefinition,
                JSInsightsRuntimeStateCache.CallStateType.INVOKE, "buildRowsMetadata", resultsMetadata.jsValue, resultMessage.resultsFormatter,
                resultData.jsValue, widgetMetadata.jsValue, false, false,
                isNewDateVersion)
        // The definition is closed here, after the cached call has returned its result.
        chartDefinition.close()
        return result.asJSList<Any?>()
    }

    /**
     * Gets the explorer title for invalid chart renderer.
     * @param visualizationType The chartType that is invalid
     * @param context The context, so we can grab string resources.
     */
    @JvmStatic
    fun getExplorerInvalidChartTypeTitle(visualizationType: VisualizationType, context: Context): String {
        return context.getString(
                R.string.chart_renderer_explorer_invalid_chart_type_title, visualizationType.getLabel(context))
    }

    /**
     * Gets the explorer message describing why a chart is invalid.
     * @param visualizationType The chartType that is invalid
     * @param context The context, so we can grab string resources.
     */
    @JvmStatic
    fun getExplorerInvalidChartTypeMessages(
            visualizationType: VisualizationType,
            context: Context): String {
        val chartDefinition = getChartDefinition(visualizationType)
        val sections = chartDefinition
                .invokeMethod("getColumnMapDefinition")
                .invokeMethod("getSections")

        chartDefinition.close()

        // Sections is a JS array, so its size is read from the "length" property.
        val length = sections["length"].asInt
        val messages = arrayListOf<String?>()
        for (i in 0 until length) {
            val message: String? = getMessage(sections.getElement(i), context)
            // Sections that produce no message are dropped, so only constraints that require items
            // are listed.
            if (message != null) {
                messages.add(message)
            }
        }

        val ret = ArrayList(messages)
        // Time-based charts also list the date format messages after the section messages.
        if (listOf(VisualizationType.time, VisualizationType.timebar,
                        VisualizationType.timecombo, VisualizationType.calheatmap).contains(visualizationType)) {
            // Time-based charts also list the date format messages.
            ret.add(context.getString(R.string.mobile_unknown_date_formats_message))
            ret.add(context.getString(R.string.mobile_unknown_date_formats_link))
            if (visualizationType === VisualizationType.calheatmap) {
                ret.add(context.getString(R.string.explore_mobile_date_format_message))
            }
        }
        // Messages are joined with newlines. An empty list gives an empty string.
        return java.lang.String.join("\n", ret)
    }

    /**
     * Gets the message for a particular section of a chart
     * @param section The chart section metadata
     * @param context The context, for grabbing string resources
     * @return The message
     */
    private fun getMessage(
            section: JSValue, context: Context?): String? {
        // A section without a runtime value produces no message.
        if (section.value != null) {
            val label = section.invokeMethod("getLabel")
                    .toString()
            val minItems = toIntOrInfinity(section.invokeMethod("getMinItems"))
            val maxItems = toIntOrInfinity(section.invokeMethod("getMaxItems"))
            // With no upper bound the message says "at least". For example, min 2 and max Infinity
            // gives "requires at least 2". A min of 0 gives no message.
            if (maxItems == Integer.MAX_VALUE) {
                if (minItems == 1) {
                    return context!!.getString(
                            R.string.chart_renderer_explorer_invalid_chart_type_requires_at_least_1,
                            label)
                } else if (minItems > 1) {
                    return context!!.getString(
                            R.string.chart_renderer_explorer_invalid_chart_type_requires_at_least_x,
                            minItems, label)
                }
            } else {
                // With a bounded max, differing bounds give a range, such as 1 to 3. Equal bounds
                // give an exact count, and 0 to 0 gives no message.
                if (minItems != maxItems) {
                    return context!!.getString(
                            R.string.chart_renderer_explorer_invalid_chart_type_requires_from_x_to_y,
                            minItems, maxItems, label)
                } else if (minItems == 1) {
                    return context!!.getString(
                            R.string.chart_renderer_explorer_invalid_chart_type_requires_exactly_1,
                            label)
                } else if (minItems > 1) {
                    return context!!.getString(
                            R.string.chart_renderer_explorer_invalid_chart_type_requires_exactly_x,
                            minItems, label)
                }
            }
        }
        return null
    }

    /**
     * Transforms a JS value into an integer or an integer representation of infinity
     * @param value The value to convert
     * @return Integer.MAX_VALUE if infinity, otherwise the integer
     */
    private fun toIntOrInfinity(value: JSValue): Int {
        val string = value.toString()
        // JS Infinity stringifies as "Infinity". It maps to Integer.MAX_VALUE so getMessage can
        // compare it as an ordinary Int.
        return if (string == "Infinity") {
            Integer.MAX_VALUE
        } else {
            value.asInt
        }
    }

    /**
     * Method used to determine if a given combination of a widget and chart type can be rendered.
     *
     * @param widgetPublisher [JSRuntimeWidgetPublisher] to be evaluated.
     * @param step [JSInsightsRuntimeStep] that will be used for visualization.
     *
     * @return whether this chart type selection is valid or not.
     */
    @JvmStatic
    fun isValidChartType(
            widgetPublisher: JSRuntimeWidgetPublisher, step: JSInsightsRuntimeStep): Boolean {

        // Visualization types that are not charts are always valid here.
        val chartVisualizationType = widgetPublisher.getVisualizationType(
                VisualizationType.hbar)
        // Types that are not charts are valid here. A publisher with no type is checked as hbar.
        if (!chartVisualizationType.widgetType.isChart) {
            return true
        }
        val chartDefinition = getChartDefinition(chartVisualizationType)
        // use closes the definition even if invokeMethod throws.
        chartDefinition.use {
            val checksOut = chartDefinition.invokeMethod("isValidForLens",
                    step.step,
                    step.results
                            .invokeMethod("getMetadata"),
                    step.results
                            .invokeMethod("getFormatter"),
                    widgetPublisher.widget,
                    widgetPublisher.isNewDateVersion,
                    false).asBoolean
            return checksOut
        }
    }

    /**
     * Switches an autoFitMode of `none` or `scroll` to `keepLabels`.
     */
    @VisibleForTesting
    fun forceAutoFitModeToKeepLabels(rawConfig: MutableMap<String?, Any?>) {
        val autoFitMode = rawConfig[AUTO_FIT_MODE]
        // Any other mode, including a missing one, is left unchanged.
        if (autoFitMode == "none" || autoFitMode == "scroll") {
            rawConfig[AUTO_FIT_MODE] = "keepLabels"
        }
    }

    /**
     * Sets the theme's base to `wave`, adding a theme map when none is present.
     */
    @VisibleForTesting
    fun forceDefaultTheme(rawConfig: MutableMap<String?, Any?>) {
        // computeIfAbsent inserts an empty map when no theme exists. A theme that is present but
        // is not a map is left untouched.
        val theme = rawConfig.computeIfAbsent(THEME) { LinkedHashMap<String?, Any?>() }
        if (theme is MutableMap<*, *>) {
            (theme as MutableMap<String?, Any?>)[BASE] = WAVE
        }
    }

    /**
     * Moves the legend to the bottom with an automatic size, if the config has a legend map.
     */
    @VisibleForTesting
    fun forceLegendToBottom(rawConfig: MutableMap<String?, Any?>) {
        val legend = rawConfig[LEGEND]
        // A missing or non-map legend is left alone, and no legend is added.
        if (legend !is MutableMap<*, *>) {
            return
        }
        (legend as MutableMap<String?, Any?>)[POSITION] = "bottom"
        // The customSize override applies only together with the bottom position.
        legend["customSize"] = "auto"
    }

    // Chart config keys.
    const val BASE = "base"
    const val WAVE = "wave"
    const val LEGEND = "legend"
    const val POSITION = "position"
    const val THEME = "theme"
    const val AUTO_FIT_MODE = "autoFitMode"
}
