package com.salesforce.analytics.chart.base

import app.runtime.JSValue

/**
 * The view that shows a chart, as the chart library's JS renderer reaches it: new scene models to
 * draw, and the tooltip. The runtime resets every registered view when it leaves a page.
 */
interface IChartView {
    fun onRendererUpdate(model: String?, config: String?, callback: JSValue?, isLegend: Boolean)

    fun showTooltip(text: String)

    fun hideTooltip()

    fun reset()
}
