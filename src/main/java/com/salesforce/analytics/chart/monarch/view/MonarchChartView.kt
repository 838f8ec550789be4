package com.salesforce.analytics.chart.monarch.view

import android.content.Context
import android.util.AttributeSet
import com.fasterxml.jackson.databind.JsonNode
import com.salesforce.analytics.chart.base.NativeChartView
import com.salesforce.analytics.chart.monarch.MonarchSDKManager
import com.salesforce.analytics.chart.monarch.runtime.MonarchViz
import com.salesforce.analyticschartingfoundation.ACLChartType
import com.salesforce.analyticschartingfoundation.ACLDeviceInfo
import com.salesforce.analyticschartingfoundation.EclairNGChartDelegate
import com.salesforce.analyticschartingfoundation.EclairNGChartSkia

/**
 * Shows one Monarch chart: Monarch's JS visualization lays the chart out and hands the scene
 * models to this view, which the charting foundation's native chart draws on the view's surface,
 * as in the EclairNG chart view. Call [initialize] once the size is known, then [render] with the
 * visualization's JSON.
 */
class MonarchChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NativeChartView(context, attrs) {

    private var viz: MonarchViz? = null

    /** Monarch takes the chart's form from the visualization itself, so [flavor] is not sent on. */
    @JvmOverloads
    fun initialize(flavor: ACLChartType.Flavor, widthDp: Int, heightDp: Int, isWaveContainerHost: Boolean = false) {
        val chartId = MonarchSDKManager.registerChart(this)
        nativeChart = EclairNGChartSkia(chartId, ACLDeviceInfo(), EclairNGChartDelegate())
        viz = MonarchViz(chartId, widthDp, heightDp)
        attachSurface()
    }

    fun render(chartData: JsonNode) {
        viz?.render(chartData)
    }

    fun resize(widthDp: Int, heightDp: Int) {
        viz?.resize(widthDp, heightDp)
    }

    /** Releases the JS visualization and the native chart; call [initialize] again to show one. */
    override fun reset() {
        viz?.close()
        viz = null
        nativeChart?.delete()
        nativeChart = null
    }
}
