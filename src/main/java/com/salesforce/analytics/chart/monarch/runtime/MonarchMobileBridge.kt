/*
 * Exposes native helpers to the Monarch JavaScript runtime through methods marked
 * @JSExternalMethod: semantic query execution, text measuring and truncation through SkiaTextUtil,
 * renderer creation and fixed font metrics. A query runs on an IO coroutine. The JS query is
 * turned into JSON text and passed to the SemanticQueryApi, and the wrapped response goes to the
 * success callback; any error message goes to the failure callback instead. Values returned to JS
 * are built as JSMap objects from JSON text in MonarchRuntime's JS context.
 */
package com.salesforce.analytics.chart.monarch.runtime

import app.runtime.JSContext
import app.runtime.JSValue
import app.runtime.JSValues
import app.json.ColumnInfoConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.android.gms.internal.mlkit_vision_barcode.ErrorLogger
import com.salesforce.analytics.chart.monarch.SemanticQueryApi
import com.salesforce.analytics.foundation.JSExternalMethod
import com.salesforce.analytics.foundation.datatype.JSMap
import com.salesforce.analyticschartingfoundation.SkiaTextUtil

class MonarchMobileBridge(private val network: SemanticQueryApi) {
    private val jsContext: JSContext by lazy {
        MonarchRuntime.jsContext
    }

    @JSExternalMethod
    fun executeSemanticQuery(
        query: JSValue,
        onSuccess: JSValue,
        onFailure: JSValue
    ) {
        // Each call launches on a new IO scope and returns at once; results reach JS only through
        // the two callbacks.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Converts the JS value into a JSMap in the runtime context so it can be
                // serialized to a string with stringify.
                val queryInJsContext =
                    ColumnInfoConverter.toJSMap(query.value, MonarchRuntime.jsContext)
                val queryStr = queryInJsContext.stringify
                val response = network.executeSemanticQuery(queryStr)
                // use closes the wrapped response after the success call, even if that callback
                // throws.
                JSValues.wrap(response, MonarchRuntime.jsContext)
                    .use {
                        onSuccess.call(it)
                    }
            } catch (exception: Throwable) {
                // Any failure lands here, whether in conversion, in the network call or in
                // onSuccess itself, and onFailure then gets the message, which may be null.
                ErrorLogger.logWarning(
                    this@MonarchMobileBridge,
                    "executeSemanticQuery",
                    "Failed to execute semantic query",
                    exception
                )
                onFailure.call(exception.message)
            }
        }
    }

    @JSExternalMethod
    fun getRealFontSize(size: Number): Int {
        return SkiaTextUtil.getRealFontSize(size.toFloat()).toInt()
    }

    @JSExternalMethod
    fun getTextSize(
        txt: Any?,
        fontProperties: JSValue,
    ): JSMap {
        // Non-string input measures as zero by zero without reading fontProperties.
        if (txt !is String) {
            return ColumnInfoConverter.toJSMap(
                "{\"width\": 0, \"height\": 0}",
                MonarchRuntime.jsContext
            )
        }

        val bold = fontProperties["bold"].asBoolean
        val size = fontProperties["size"].asFloat

        val textSize = SkiaTextUtil.getTextSize(
            txt,
            size,
            bold
        )

        // Adds FONT_SIZE_BUFFER to each dimension, so a measured 40 by 12 is returned as width 41
        // and height 13.
        return ColumnInfoConverter.toJSMap(
            "{\"width\": ${textSize.width + FONT_SIZE_BUFFER}, " +
                    "\"height\": ${textSize.height + FONT_SIZE_BUFFER}}",
            MonarchRuntime.jsContext
        )
    }

    @JSExternalMethod
    fun getTruncatedText(
        txt: Any?,
        maxWidth: Number,
        fontProperties: JSValue,
    ): String {
        // Non-string input yields an empty string without reading fontProperties.
        if (txt !is String) return ""

        val bold = fontProperties["bold"].asBoolean
        val size = fontProperties["size"].asFloat

        return SkiaTextUtil.getTruncatedText(
            txt,
            maxWidth.toFloat(),
            size,
            bold
        )
    }

    @JSExternalMethod
    fun getRenderer(config: JSValue): MonarchRenderer {
        val name =        config["name"].asString
        val isLegend =    config["isLegend"].asBoolean

        // The config's name becomes the renderer id.
        return MonarchRenderer(id = name,  isLegend = isLegend)
    }

    @JSExternalMethod
    fun isPointInStroke(path: JSValue, lineWith: Number, curve: JSValue, x: Number, y: Number):  Boolean {
        ErrorLogger.logDebug(this, "MonarchRenderer", "isPointInStroke: $path, $lineWith, $curve, $x, $y")
        return false;
    }

    /**
     * Built once per bridge while it is constructed; jsContext is declared earlier, so its lazy
     * delegate already exists when this initializer reads it.
     */
    private val fontInfo: JSMap =
        ColumnInfoConverter.toJSMap(
            "{" +
            "\"SIZE_ASCENDER\": $FONT_SIZE_ASCENDER, " +
            "\"SIZE_DESCENDER\": $FONT_SIZE_DESCENDER" +
            "}",
            jsContext
        )

    @JSExternalMethod
    fun ready() {
        // do nothing
    }

    @JSExternalMethod
    fun fontInfo(): JSMap {
        // Returns the same JSMap instance on every call rather than building a new one.
        return fontInfo
    }

    companion object {
        const val FONT_SIZE_BUFFER = 1

        const val FONT_SIZE_ASCENDER = 0.37 // default value without calculation
        const val FONT_SIZE_DESCENDER = 0.22 // default value without calculation
    }
}
