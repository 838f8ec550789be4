package com.salesforce.analytics.chart.base

import app.runtime.JSValue
import com.fasterxml.jackson.databind.node.ArrayNode

/**
 * One chart as its JS library holds it: the scene processors the native renderer draws with, and
 * the calls that render, resize and select on it. Closing releases the JS chart.
 */
interface JsChart : AutoCloseable {
    val chartId: String

    val sceneProcessors: JSValue

    val legendSceneProcessors: JSValue

    fun registerSelectionChangedCallback(onSelectionChanged: (ArrayNode) -> Unit)

    fun render(chartData: Any)

    fun resize(widthDp: Int, heightDp: Int)

    fun setSelection(selectedRows: List<Any>)
}
