package com.salesforce.analytics.chart.eclairng

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import com.fasterxml.jackson.databind.node.ArrayNode
import com.salesforce.analytics.chart.base.JsChart
import com.salesforce.analytics.chart.base.NativeChartView
import com.salesforce.analyticschartingfoundation.ACLChartType
import com.salesforce.analyticschartingfoundation.ACLDeviceInfo
import com.salesforce.analyticschartingfoundation.ACLTextureRequest
import com.salesforce.analyticschartingfoundation.EclairNGChartDelegate
import com.salesforce.analyticschartingfoundation.EclairNGChartSkia

/**
 * Shows one EclairNG chart: the chart library's JS chart lays the chart out and hands the scene
 * models to this view, which the native chart draws on the view's surface. Call [initialize] once
 * the size is known, then [render] with the chart data.
 */
class EclairNGChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NativeChartView(context, attrs) {

    private var jsChart: JsChart? = null
    private var chartDelegate: ChartDelegate? = null

    private var onBeginAnimation: () -> Unit = {}
    private var onRenderComplete: (Any?) -> Unit = {}

    @JvmOverloads
    fun initialize(
        flavor: ACLChartType.Flavor,
        widthDp: Int,
        heightDp: Int,
        onBeginAnimation: () -> Unit = {},
        onRenderComplete: (Any?) -> Unit = {},
        onSelectionChanged: (ArrayNode) -> Unit = {}
    ) {
        this.onBeginAnimation = onBeginAnimation
        this.onRenderComplete = onRenderComplete
        val chartId = EclairNGRuntime.registerChart(this)
        val delegate = ChartDelegate(this)
        chartDelegate = delegate
        nativeChart = EclairNGChartSkia(chartId, ACLDeviceInfo(), delegate)
        jsChart = EclairNGJsChart(chartId, flavor, widthDp, heightDp).also {
            it.registerSelectionChangedCallback(onSelectionChanged)
        }
        attachSurface()
    }

    fun render(chartData: ChartData) {
        jsChart?.render(chartData)
    }

    fun resize(widthDp: Int, heightDp: Int) {
        jsChart?.resize(widthDp, heightDp)
    }

    fun setSelection(selectedRows: List<Any>) {
        jsChart?.setSelection(selectedRows)
    }

    /** Releases the JS chart and the native chart; call [initialize] again to show a chart. */
    override fun reset() {
        jsChart?.close()
        jsChart = null
        nativeChart?.delete()
        nativeChart = null
        chartDelegate?.delete()
        chartDelegate = null
    }

    /** The native chart's calls back into the view, moved to the main thread. */
    private class ChartDelegate(private val view: EclairNGChartView) : EclairNGChartDelegate() {
        override fun onBeginAnimation() {
            view.mainHandler.post { view.onBeginAnimation() }
        }

        override fun onRenderComplete() {
            view.mainHandler.post { view.onRenderComplete(view) }
        }
    }

    companion object {
        /** Hands a loaded image to the chart that asked for it. */
        @JvmStatic
        fun onTextureReady(view: EclairNGChartView, bitmap: Bitmap?, request: ACLTextureRequest?) {
            if (bitmap != null && request != null) {
                view.nativeChart?.onTextureReady(bitmap, request)
            }
        }
    }
}
