/*
 * Serves as the native side of EclairNG's JS calls. Its JS-exposed methods measure, size and
 * truncate text through SkiaTextUtil, build renderers from JS configs and hit-test strokes, and
 * ready sets up a registrar. Maps returned to JS are parsed from JSON strings in the JS context of
 * this delegate's flavor, so each delegate is tied to one flavor and one context. Instances come
 * only from the companion getters.
 */
package com.salesforce.analytics.chart.eclairng

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.analytics.foundation.JSExternalMethod
import com.salesforce.analytics.foundation.datatype.JSMap
import com.salesforce.analyticschartingfoundation.ACLChartType
import com.salesforce.analyticschartingfoundation.SkiaTextUtil
import jsonparsing.parseJSMapInContext
import app.runtime.JSContext
import app.runtime.JSValue
import java.io.IOException

class EclairNGMobileDelegate private constructor(private val mFlavor: ACLChartType.Flavor) {
    private val jsContext: JSContext = EclairNGRuntime.getJSContext(mFlavor)
    /**
     * The font metrics are parsed once at construction, and fontInfo returns this same map on
     * every call.
     */
    private val fontInfo: JSMap = """{"SIZE_ASCENDER": $FONT_SIZE_ASCENDER, "SIZE_DESCENDER": $FONT_SIZE_DESCENDER}""".parseJSMapInContext(jsContext)

    @JSExternalMethod
    fun fontInfo(): JSMap {
        return fontInfo
    }

    @JSExternalMethod
    fun getRealFontSize(size: Number): Int {
        return SkiaTextUtil.getRealFontSize(size.toFloat()).toInt()
    }

    @JSExternalMethod
    fun getRenderer(config: JSValue?): EclairNGRenderer? {
        // A null, non-map or undefined config yields no renderer.
        if (config == null || config.collection !is JSMap || config.isUndefined()) {
            return null
        }
        val node = config.getJsonNode()
        // A name such as "legend_bar" becomes "bar". Every occurrence of "legend_" is removed, not
        // just a prefix, and a missing isLegend reads as false.
        val rendererName = node.path("name").asText().replace("legend_", "")
        val isLegend = node.path("isLegend").asBoolean()
        return EclairNGRenderer(rendererName, isLegend)
    }

    @JSExternalMethod
    fun getTextSize(txt: Any?, fontProperties: JSValue): JSMap {
        // Text that is not a string measures as zero by zero, with no buffer added.
        if (txt !is String) {
            return """{"width": 0, "height": 0}""".parseJSMapInContext(jsContext)
        }
        // The buffer is added to both sides, so a measured 40 by 12 is returned as 41 by 13.
        val isBold = fontProperties["bold"].asBoolean
        val fontSize = fontProperties["size"].asFloat
        val size = SkiaTextUtil.getTextSize(txt, fontSize, isBold)
        // Adding a buffer of 1px to width and height
        return """{"width": ${size.width + FONT_SIZE_BUFFER}, "height": ${size.height + FONT_SIZE_BUFFER}}""".parseJSMapInContext(
            jsContext
        )
    }

    @JSExternalMethod
    fun getTextWidth(jsText: Any?, size: Number): Int {
        // A non-string gives 0 with no buffer. Otherwise the width is truncated to an int before
        // the buffer is added, so 40.7 becomes 41.
        if (jsText !is String) {
            return 0
        }
        // Adding a buffer of 1px to the width
        return SkiaTextUtil.getTextSize(jsText, size.toFloat(), false).width.toInt() + FONT_SIZE_BUFFER
    }

    @JSExternalMethod
    fun getTruncatedText(txt: Any?, maxWidth: Number, fontProperties: JSValue): String {
        // Text that is not a string truncates to an empty string.
        if (txt !is String) {
            return ""
        }
        val isBold = fontProperties["bold"].asBoolean
        val fntSize = fontProperties["size"].asFloat


        return SkiaTextUtil.getTruncatedText(txt, maxWidth.toFloat(), fntSize, isBold)
    }

    @JSExternalMethod
    fun isPointInStroke(lineWidth: Number, curve: JSValue, x: Number, y: Number): Boolean {
        return EclairNGSelectionHelper.isPointInStroke(lineWidth, curve, x, y)
    }

    @JSExternalMethod
    @Throws(IOException::class)
    fun ready() {
        m8_2.d(this, "ready", "EclairNGMobileDelegate ready to set up")
        // Each call builds a fresh registrar for this flavor and runs its setup, and any
        // IOException it raises propagates to the caller.
        EclairNGRegistrar(mFlavor).setup()
    }


    companion object {
        /**
         * These ratios reach JS only through the fontInfo map.
         */
        const val FONT_SIZE_ASCENDER = 0.37
        const val FONT_SIZE_DESCENDER = 0.22
        const val FONT_SIZE_BUFFER = 1

        /**
         * This getter is not cached, so every access builds a new delegate and parses its font map
         * again.
         */
        val eclairNGInstance: EclairNGMobileDelegate
            get() = EclairNGMobileDelegate(ACLChartType.Flavor.EclairNG)
        val pulseInstance: EclairNGMobileDelegate
            get() = EclairNGMobileDelegate(ACLChartType.Flavor.Pulse)
    }
}
