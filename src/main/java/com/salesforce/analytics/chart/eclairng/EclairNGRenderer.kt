/*
 * Bridges the JS EclairNG runtime to one Android chart, picked by chartId. Most callbacks do
 * nothing or return a fixed answer. The ones that act look up the chart view through
 * EclairNGRuntime.getChartView(chartId) and forward to it, so they do nothing when no view is
 * registered for that id.
 */
package com.salesforce.analytics.chart.eclairng

import app.runtime.JSValue

import com.fasterxml.jackson.databind.JsonNode
import com.salesforce.analytics.chart.base.IChartView
import com.salesforce.analytics.foundation.JSExternalMethod

/**
* Android implementation of the EclairNG renderer.
*/
class EclairNGRenderer (chartId: String, isLegend: Boolean ) {
    private val chartId = chartId
    private val mIsLegend = isLegend
    @JSExternalMethod
    fun add(chart: String?) {
    }

    @JSExternalMethod
    fun applyPatch(
            patch: JSValue?,
            config: JSValue?,
            callback: JSValue?
    ): Boolean = false

    @JSExternalMethod
    fun requestSerializedModels(): Boolean = true

    @JSExternalMethod
    fun getAnnotation(element: JSValue?) {
    }

    @JSExternalMethod
    fun hide() {
    }

    @JSExternalMethod
    fun hideTooltip() {
        EclairNGRuntime.getChartView(chartId)?.hideTooltip()
    }

    @JSExternalMethod
    fun isPatchSupported(): Boolean = false

    @JSExternalMethod
    fun moveTooltip() {
    }

    @JSExternalMethod
    fun renderAccessibilityDataItems() {
    }

    @JSExternalMethod
    fun renderAccessibilityTable(table: JSValue?, supportAccessibility: Boolean) {
    }

    @JSExternalMethod
    fun reset() {
    }

    @JSExternalMethod
    fun resetAccessibility() {
    }

    @JSExternalMethod
    fun screenshot(): String = ""

    @JSExternalMethod
    fun scrollTo(x: Number?, y: Number?, callback: JSValue) {
        // The callback runs at once without any scrolling, so the JS code waiting on it carries on
        // straight away.
        callback.call()
    }

    @JSExternalMethod
    fun setCursorType(cursorType: String?) {
    }

    @JSExternalMethod
    fun show() {
    }

    @JSExternalMethod
    fun supportAccessibility(): Boolean = false

    @JSExternalMethod
    fun update(model: String?, config: String?, callback: JSValue?) {
        // Passes along the legend flag given at construction together with the model, config and
        // callback.
        EclairNGRuntime.getChartView(chartId)?.onRendererUpdate(model, config, callback, mIsLegend)
    }

    @JSExternalMethod
    fun showTooltip(lines: JSValue?, shapeInfo: JSValue?) {
        EclairNGRuntime.getChartView(chartId)?.let { chart ->
            lines?.getJsonNode()?.let { node ->
                val sb = StringBuilder()
                // path() gives a missing node whose textValue() is null, so items without a text
                // "value" or "label" are skipped. For example,
                // [{label:"Sales",value:"10"},{label:"Cost",value:"4"}] gives "Sales: 10\nCost:
                // 4".
                for(item in node) {
                    val value =  item.path("value").textValue() ?: continue
                    val label = item.path("label").textValue() ?: continue
                    val labelVal = "$label: $value"
                    // A newline goes only between entries, so the text never starts or ends with
                    // one.
                    if (sb.isNotEmpty())
                        sb.append('\n')
                    sb.append(labelVal)
                }
                // Shouldn't want an empty tooltip
                if (sb.isNotEmpty())
                    chart.showTooltip(sb.toString())
            }
        }
    }
    @JSExternalMethod
    fun showTruncationTooltip(
        fullText: String?,
        fontSize: Number?,
        vertical: Number?,
        positions: JSValue?,
        shapeOffset: Number?
    )  {
    }

}
