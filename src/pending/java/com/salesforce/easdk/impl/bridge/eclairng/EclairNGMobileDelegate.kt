/*
 * Serves the chart layout in the JS runtime as a single shared instance through @JSExternalMethod
 * entry points. It provides font metrics, text-width measurement, script evaluation and renderer
 * lookup. Text width goes through getPaint, which reads a preference to choose between the
 * supplied size and the default, then reuses a Paint cached per integer size.
 */
package com.salesforce.easdk.impl.bridge.eclairng

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.ArrayMap
import android.util.SparseArray
import androidx.annotation.VisibleForTesting
import androidx.preference.j0_2
import app.runtime.AppContextHolder
import com.google.android.gms.internal.mlkit_vision_barcode.r1_2
import com.salesforce.chatter.R
import com.salesforce.easdk.impl.bridge.js.jsc.JSExternalMethod
import com.salesforce.easdk.impl.bridge.js.jsc.JSValue
import app.runtime.DensityUtils

class EclairNGMobileDelegate private constructor() {
    @JSExternalMethod
    fun require(unused: String): String? {
        // Always returns null; requireAsync likewise does nothing with its arguments.
        return null
    }

    @JSExternalMethod
    fun requireAsync(unused1: String, unused2: JSValue) {}

    @JSExternalMethod
    fun ready() {
        r1_2.d(this, "ready", "EclairNGMobileDelegate ready to set up")
    }

    @JSExternalMethod
    fun getRealFontSize(fontSize: Number): Int {
        // Truncates, then caps: 14.9 gives 14, and 72.5 gives 60.
        return fontSize.toInt().coerceAtMost(60)
    }

    /**
     * Built once per instance, so every fontInfo call returns this same map.
     */
    private val mFontInfo: Map<String, Any?> = initializeFontInfo()
    private val mPaintObjects = SparseArray<Paint>()

    /**
     * Ascender and descender ratios relative to the font size, reported to the chart layout.
     */
    private fun initializeFontInfo(): Map<String, Any?> {
        return ArrayMap<String, Any?>(2)
                .apply {
                    put("SIZE_ASCENDER", 0.37)
                    put("SIZE_DESCENDER", 0.22)
                }
    }

    @JSExternalMethod
    fun fontInfo(): Map<String, Any?> = mFontInfo

    @JSExternalMethod
    fun getTextWidth(text: String, font: Number): Int {
        val textPaint = getPaint(font)
        val bounds = Rect()
        // Measures the tight glyph bounds in pixels, which the next line converts with
        // DensityUtils.pxToDpInt.
        textPaint.getTextBounds(text, 0, text.length, bounds)

        return DensityUtils.pxToDpInt(AppContextHolder.getAppContext(), bounds.width())
    }

    @JSExternalMethod
    fun isPointInStroke(xCoordinate: Number, yCoordinate: JSValue, width: Number, height: Number): Boolean {
        return EclairNGSelectionHelper.isPointInStroke(xCoordinate, yCoordinate, width, height)
    }

    /**
     * scaledDensity includes the user's font-scale setting as well as screen density.
     */
    fun getFontScalingFactor(): Float = AppContextHolder.getAppContext().resources.displayMetrics.scaledDensity

    fun getPaint(font: Number): Paint {
        val context = AppContextHolder.getAppContext()
        val preferences = context.getSharedPreferences(j0_2.a(context), Context.MODE_PRIVATE)
        // The preference defaults to true. When it is false, every call uses
        // DEFAULT_BASE_FONT_SIZE and ignores the font argument.
        val useSuppliedFontSize = preferences.getBoolean(AppContextHolder.getAppContext().getString(R.string.key_use_supplied_font_size), true)
        val fontSize = if (useSuppliedFontSize) font else DEFAULT_BASE_FONT_SIZE

        // The cache is keyed by the truncated size. A first call with 12.7 stores a Paint sized
        // 12.7, and a later 12.2 reuses it. A cached Paint keeps the scaling factor from the time
        // it was created.
        return mPaintObjects[fontSize.toInt()] ?: Paint().apply {
            // The typeface may be explicitly specified, with fallback of a system-style font
            typeface = Typeface.create("SalesforceSans", Typeface.NORMAL)
            // Example: size 14 with scaledDensity 2.0 gives 28 px.
            textSize = fontSize.toFloat() * getFontScalingFactor()
            mPaintObjects.put(fontSize.toInt(), this)
        }
    }

    @JSExternalMethod
    fun runScript(script: String): JSValue = EclairNGRuntime.rootContext.eval(script)

    @JSExternalMethod
    @Suppress("UNUSED_PARAMETER")
    fun getTruncatedText(content: String, width: Number, font: Number): String {
        // Returns the content unchanged; width and font play no part.
        return content
    }

    @JSExternalMethod
    fun getRenderer(rendererJsonValue: JSValue?): EclairNGRenderer? {
        // Only a non-null JS object that is not JS null is looked up.
        if (rendererJsonValue != null && rendererJsonValue.isObject() && !rendererJsonValue.isNull()) {
            val rendererJsonNode = rendererJsonValue.toJsonNode()
            // Every "legend_" is removed, so "legend_bar" finds the "bar" adapter. If no adapter
            // is found, the method falls through to null.
            EclairNGRuntime.getRenderAdapter(rendererJsonNode.path("name").asText().replace("legend_", ""))?.also {
                return EclairNGRenderer(it, rendererJsonNode.path("isLegend").asBoolean())
            }
        }

        return null
    }

    companion object {
        @VisibleForTesting
        const val DEFAULT_BASE_FONT_SIZE: Int = 11

        /**
         * Created eagerly, and the private constructor makes it the only instance.
         */
        private val INSTANCE = EclairNGMobileDelegate()

        @JvmStatic
        fun getInstance(): EclairNGMobileDelegate = INSTANCE

        @JvmStatic
        fun getActualFontSize(): Int {
            val context = AppContextHolder.getAppContext()
            // Example: scaledDensity 2.625 gives 11 × 2.625 = 28.875, which truncates to 28.
            return (DEFAULT_BASE_FONT_SIZE * context.resources.displayMetrics.scaledDensity).toInt()
        }
    }
}
