/*
 * Adapts one Monarch visualization in the shared MonarchRuntime context to the JsChart interface.
 * A JS MonarchViz object named after chartId is created on first use. render converts JSON chart
 * data into a JS map and passes it to renderViz along with the stored size. resize updates that
 * size, selection calls do nothing, and close releases the JS object.
 */
package com.salesforce.analytics.chart.monarch.runtime

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.analytics.chart.base.JsChart
import app.json.ColumnInfoConverter
import app.runtime.JSContext
import app.runtime.JSNullValue
import app.runtime.JSValue

internal class MonarchViz(
    override val chartId: String,
    private var width: Int,
    private var height: Int
) : JsChart, AutoCloseable {

    private val jsContext: JSContext by lazy {
        MonarchRuntime.jsContext
    }

    private val jsValue: JSValue by lazy {
        // This runs on the first access from render, resize, sceneProcessors or close, so
        // window.MonarchMobile must already exist in the shared context by then.
        jsContext.evaluate("new window.MonarchMobile.MonarchViz({name: '$chartId'}, EventTarget);")
    }

    override val sceneProcessors: JSValue by lazy {
        jsValue.get("sceneProcessor")
    }

    /**
     * This is initialized eagerly, so constructing a MonarchViz already reads jsContext and forces
     * the shared runtime to be created.
     */
    override val legendSceneProcessors: JSNullValue = JSNullValue.factory.getNullValue(jsContext)

    override fun registerSelectionChangedCallback(onSelectionChanged: (ArrayNode) -> Unit) {
        // no-op
    }

    override fun resize(widthDp: Int, heightDp: Int) {
        this.width = widthDp
        this.height = heightDp
        // The stored values feed later renders: resize(300, 200) followed by render sends size
        // {width: 300, height: 200}.
        jsValue.invokeMethod("setSize", mapOf("width" to widthDp, "height" to heightDp))
    }

    override fun setSelection(selectedRows: List<Any>) {
        // no-op
    }

    override fun render(chartData: Any) {
        // Input that is not a JsonNode is passed to m8_2.e and the method returns without touching
        // the JS object.
        if (chartData !is JsonNode) {
            m8_2.e(IllegalArgumentException("chartData must be of type JsonNode"), this, "render")
            return
        }
        val chartDataV8 = ColumnInfoConverter.toJSMap(chartData, jsContext)
        val nativeMonarchSceneJs = mapOf(
            "visualization" to chartDataV8,
            "selections" to emptyMap<String, Any?>(),
            "size" to mapOf("width" to width, "height" to height)
        )
        jsValue.invokeMethod("renderViz", nativeMonarchSceneJs)
    }

    override fun close() {
        jsValue.close()
    }
}
