package com.salesforce.analytics.chart.eclairng

import com.fasterxml.jackson.databind.node.ArrayNode
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.analytics.chart.base.JsChart
import com.salesforce.analytics.foundation.JSFunction
import com.salesforce.analyticschartingfoundation.ACLChartType
import app.runtime.JSValue
import java.lang.ref.WeakReference

/**
 * A chart implementation on top of EclairNG JS
 *
 * @param chartId the id of this chart
 * @param flavor the flavor of this chart
 * @param widthDp initial width
 * @param heightDp initial height
 */
class EclairNGJsChart(
    override val chartId: String,
    flavor: ACLChartType.Flavor,
    widthDp: Int,
    heightDp: Int) : JsChart {

    /**
     * An easier to use interface to invoke EclairNGJS
     */
    private val jsValue by lazy {
        // Created on first use, so no JS chart exists until a member touches it.
        EclairNGRuntime.getEclairNG(flavor)
            .invokeMethod(
                "chart",
                mapOf(
                    "name" to chartId,
                    "size" to arrayListOf(widthDp, heightDp),
                    "padding" to CHART_PADDING_DP,
                    "renderOnDemand" to false
                )
            )
    }

    /**
     * Both processors come from one private API call, shared by the main and legend getters.
     */
    private val processors by lazy { jsValue.invokeMethod("__getPrivateApi").invokeMethod("getSceneProcessors") }
    override val sceneProcessors: JSValue by lazy { processors["main"] }
    override val legendSceneProcessors: JSValue by lazy { processors["legend"] }

    /**
     * The JS chart is removed before its handle is closed, since invoking "remove" needs a live
     * handle.
     */
    override fun close() {
        jsValue.invokeMethod("remove")
        jsValue.close()
    }

    override fun registerSelectionChangedCallback(onSelectionChanged: (ArrayNode) -> Unit){
        // Held strongly so the caller's handler stays alive for as long as the JS listener does.
        val listener = onSelectionChanged
        jsValue.invokeMethod("on", "selectionChanged", JSFunction {
            // Events whose first argument is not a JSON array are dropped without calling the
            // handler.
            val rows = (it?.firstOrNull() as? JSValue)?.collection?.node as? ArrayNode
            val handler = listener
            rows?.let { handler?.invoke(it) }
        })
    }

    override fun render(chartData: Any) {
        if (chartData !is ChartData) {
            // Wrong input is reported and skipped rather than thrown, so rendering never crashes
            // the caller.
            m8_2.e(IllegalArgumentException("chartData must be of type ChartData"), this, "render")
            return
        }
        val rows = try {
            // At most 500 rows reach the script; if trimming fails, the full untrimmed rows are
            // sent instead.
            chartData.rows.node.take(ROWS_TO_RENDER_LIMIT)
        } catch (e: Throwable) {
            m8_2.g(this, "trimmedRows", e.message, e)
            chartData.rows
        }
        jsValue.invokeMethod("render", chartData.scriptName, chartData.chartConfig, rows, chartData.rowsMetaData, chartData.options?.options)
    }

    override fun resize(widthDp: Int, heightDp: Int) {
        jsValue.invokeMethod("resize", widthDp, heightDp)
    }

    override fun setSelection(selectedRows: List<Any>) {
        // Selection is applied non-silently, so "selectionChanged" listeners fire as well.
        jsValue.invokeMethod("setSelection", selectedRows, "{silent:false}")
    }

    companion object {

        /**
         * Padding around the chart, in dp.
         */
        private const val CHART_PADDING_DP = 8

        /** The JS script operates on this many rows (max) for rendering. */
        private const val ROWS_TO_RENDER_LIMIT = 500
    }
}
