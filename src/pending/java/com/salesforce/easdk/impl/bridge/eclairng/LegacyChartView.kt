/*
 * Hosts a native EclairNG chart on a TextureView and connects it to Android and to JavaScript
 * scene processors through a SWIG delegate. The surface listener passes the texture's lifecycle to
 * the native chart and keeps an atomic flag that hasValidSurface reports; a newly available
 * surface triggers a debounced render. The nested delegate answers the native side's queries about
 * assets, fonts, density and animation scale, and relays its callbacks to progress hiding,
 * accessibility updates, scroll handling in JS and image loading. resetNativeChart frees the chart
 * before its delegate.
 */
package com.salesforce.easdk.impl.bridge.eclairng

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.AssetManager
import android.graphics.SurfaceTexture
import android.provider.Settings
import android.view.Surface
import android.view.TextureView
import androidx.preference.j0_2
import com.fasterxml.jackson.databind.node.ArrayNode
import com.salesforce.chatter.R
import com.salesforce.easdk.impl.bridge.js.jsc.JSValue
import com.salesforce.easdk.impl.bridge.runtime.WaveUtils
import com.salesforce.easdk.impl.ui.widgets.chart.ChartWidgetContract
import com.salesforce.easdk.impl.util.Analytics
import com.salesforce.easdk.impl.util.AnalyticsEvent
import com.salesforce.easdk.impl.util.JsValueUtils
import com.salesforce.easdk.impl.util.JsonUtils
import com.salesforce.insightschartsdk.ACLTextScript
import com.salesforce.insightschartsdk.DynamicFontSizeFeatures
import com.salesforce.insightschartsdk.JNITypes
import com.salesforce.insightschartsdk.NativeEclairNGChart
import com.salesforce.insightschartsdk.WaveChartFontList
import app.runtime.AppContextHolder
import java.util.concurrent.atomic.AtomicBoolean
import xs.FontRegistry

@SuppressLint("ViewConstructor")
class LegacyChartView(
        context: Context,
        chartWidth: Int,
        chartHeight: Int,
        dashboardActionListener: ChartWidgetContract.UserActionsListener? = null,
        onChartSelection: ((selection: ArrayNode) -> Unit)? = null
) : ChartView(context, chartWidth, chartHeight, dashboardActionListener, onChartSelection) {
    /**
     * Set true only after the native chart has received a surface, and false before it is told the
     * surface is gone; being atomic, any thread reading it sees the latest value.
     */
    private val surfaceCreated = AtomicBoolean()
    /**
     * Receives onEnableImageUrls as its callback, so image URLs go back to this view's native
     * chart.
     */
    private val nativeImageHandler: OpenGLImageHandler by lazy { OpenGLImageHandler(::onEnableImageUrls) }
    /**
     * Forced on first use by the nativeChart initializer below. The hideProgress callback posts to
     * mainHandler, so the native side can call it from any thread.
     */
    private val nativeDelegate: NativeChartDelegate by lazy {
        NativeChartDelegate(
                chartSceneProcessors,
                legendSceneProcessors,
                dashboardActionListener,
                nativeImageHandler,
                { mainHandler.post { hideProgress() } },
                { updateAccessibility() }
        )
    }
    /**
     * Building this property evaluates both lazy delegates, because the chart is constructed with
     * nativeDelegate.
     */
    override val nativeChart: NativeEclairNGChart = NativeEclairNGChart(nativeDelegate, chartId)

    init {
        // Keeps the native chart and surfaceCreated in step with the texture's lifecycle.
        binding.x.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureSizeChanged(st: SurfaceTexture, width: Int, height: Int) {
                nativeChart.surfaceSizeChanged(width, height)
            }

            override fun onSurfaceTextureUpdated(st: SurfaceTexture) {}

            // The flag is cleared before native teardown, so hasValidSurface already reports false
            // while the chart releases the surface. Returning true lets the TextureView release
            // the SurfaceTexture itself.
            override fun onSurfaceTextureDestroyed(st: SurfaceTexture): Boolean {
                surfaceCreated.set(false)
                nativeChart.onSurfaceDestroyed()
                return true
            }

            // The flag is set only after onSurfaceCreated returns, so the debounced render that
            // follows sees a valid surface. Each availability event creates its own Surface
            // wrapper and releases it after the handoff.
            override fun onSurfaceTextureAvailable(st: SurfaceTexture, width: Int, height: Int) {
                val surface = Surface(st)
                nativeChart.onSurfaceCreated(surface)
                surfaceCreated.set(true)
                runRenderTaskDebounce()
                surface.release()
            }
        }
    }

    override fun hasValidSurface(): Boolean = surfaceCreated.get()

    override fun onDumpAtlas(userDataPath: String?) = nativeChart.dumpAtlas(userDataPath)

    /**
     * The list is passed as a single JSON array string; for example, two URLs a and b become
     * ["a","b"].
     */
    internal fun onEnableImageUrls(urls: List<String>) {
        nativeChart.enableImageUrls(JsonUtils.toJsonString(urls))
    }

    /**
     * The chart is deleted before the delegate it was built with.
     */
    override fun resetNativeChart() {
        nativeChart.delete()
        nativeDelegate.delete()
    }

    class NativeChartDelegate(
            val chartSceneProcessors: JSValue,
            val legendSceneProcessors: JSValue,
            val dashboardActionListener: ChartWidgetContract.UserActionsListener?,
            val nativeImageHandler: OpenGLImageHandler,
            val hideProgress: () -> Unit,
            val updateAccessibilityList: () -> Unit
    ) : NativeEclairNGChart.Delegate() {

        init {
            // The Java proxy takes ownership of the native delegate object.
            swigTakeOwnership()
        }

        override fun getAssetManager(): AssetManager? = AppContextHolder.get().assets

        override fun getActualFontSize(): Int = EclairNGMobileDelegate.getActualFontSize()

        /**
         * Falls back to 1 when the global setting is absent; a value of 0 means the user has
         * turned animations off.
         */
        override fun getAnimatorDurationScale(): Float = Settings.Global.getFloat(AppContextHolder.get().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)

        /**
         * Adds one FontData per registry entry, in registry order, converting each entry's script
         * mask to its enum and passing false as the third argument.
         */
        override fun getFontList(): WaveChartFontList {
            val fontList = WaveChartFontList()
            FontRegistry.getInstance().fontEntries.forEach {
                fontList.add(JNITypes.FontData(
                        it.name,
                        ACLTextScript.Script.maskToEnum(it.scriptMask),
                        false
                ))
            }

            return fontList
        }

        /**
         * scaledDensity is density times the user's font scale; for example, 2.0 × 1.3 gives 2.6.
         */
        override fun getFontScalingFactor(): Float {
            return AppContextHolder.get().resources.displayMetrics.scaledDensity
        }

        /**
         * Starts from NoFeaturesSupported and ORs in one bit for each enabled preference. Each of
         * the four keys defaults to true when unset, so without stored preferences all four
         * features are reported. For example, if only supplied size and signed distance map are
         * on, the result is SuppliedSizeSupport | SignedDistanceMapSupport.
         */
        override fun getFontSizeFeatureSupport(): DynamicFontSizeFeatures {
            var dynamicFontSizeFeatures: DynamicFontSizeFeatures = DynamicFontSizeFeatures.NoFeaturesSupported

            val context = AppContextHolder.get()
            val preferences = context.getSharedPreferences(j0_2.a(context), Context.MODE_PRIVATE)
            val suppliedFontSizeEnabled = preferences.getBoolean(AppContextHolder.get().getString(R.string.key_use_supplied_font_size), true)
            if (suppliedFontSizeEnabled) {
                dynamicFontSizeFeatures = DynamicFontSizeFeatures.maskToEnum(dynamicFontSizeFeatures.swigValue() or DynamicFontSizeFeatures.SuppliedSizeSupport.swigValue())
            }

            val context1 = AppContextHolder.get()
            val preferences1 = context1.getSharedPreferences(j0_2.a(context1), Context.MODE_PRIVATE)
            val doubleFontSizeFeatures = preferences1.getBoolean(AppContextHolder.get().getString(R.string.key_use_double_font_size_atlas), true)
            if (doubleFontSizeFeatures) {
                dynamicFontSizeFeatures = DynamicFontSizeFeatures.maskToEnum(dynamicFontSizeFeatures.swigValue() or DynamicFontSizeFeatures.DoubleFontSizeAtlas.swigValue())
            }

            val context2 = AppContextHolder.get()
            val preferences2 = context2.getSharedPreferences(j0_2.a(context2), Context.MODE_PRIVATE)
            val signedDistanceMapFeature = preferences2.getBoolean(AppContextHolder.get().getString(R.string.key_use_signed_distance_map), true)
            if (signedDistanceMapFeature) {
                dynamicFontSizeFeatures = DynamicFontSizeFeatures.maskToEnum(dynamicFontSizeFeatures.swigValue() or DynamicFontSizeFeatures.SignedDistanceMapSupport.swigValue())
            }

            val context3 = AppContextHolder.get()
            val preferences3 = context3.getSharedPreferences(j0_2.a(context3), Context.MODE_PRIVATE)
            val signedDistanceShaderSupport = preferences3.getBoolean(AppContextHolder.get().getString(R.string.key_use_signed_distance_shader), true)
            if (signedDistanceShaderSupport) {
                dynamicFontSizeFeatures = DynamicFontSizeFeatures.maskToEnum(dynamicFontSizeFeatures.swigValue() or DynamicFontSizeFeatures.SignedDistanceShaderSupport.swigValue())
            }

            return dynamicFontSizeFeatures
        }

        /**
         * Measures the font metrics of a Paint at the requested size, so the native chart's line
         * height matches Android text rendering.
         */
        override fun getLineHeight(size: Float): Int = WaveUtils.getFontHeight(EclairNGMobileDelegate.getInstance().getPaint(size).fontMetrics)

        override fun getScaleFactor(): Float {
            return AppContextHolder.get().resources.configuration.fontScale
        }

        override fun getScreenDensity(): Float {
            return AppContextHolder.get().resources.displayMetrics.density
        }

        /**
         * Runs each time the native chart begins an animation. It hides progress, tells the
         * dashboard listener that rendering is complete and records an analytics event.
         */
        override fun onBeginAnimation() {
            hideProgress()
            dashboardActionListener?.onChartRenderComplete()
            Analytics.tracker.track(AnalyticsEvent.EclairNGChartRendered)
        }

        /**
         * A null URL is ignored, so no texture is bound.
         */
        override fun onBindImageTexture(url: String?) {
            if (url != null) nativeImageHandler.bindGlTexture(url)
        }

        override fun onDestroyImageTexture() {
            nativeImageHandler.destroyGlTextures()
        }

        /**
         * Accessibility information is refreshed only after the native side finishes a render, so
         * it reflects what is drawn.
         */
        override fun onRenderComplete() {
            updateAccessibilityList()
        }

        /**
         * chartOrLegend true routes the scroll to the chart's JS processors, false to the
         * legend's. Accessibility is refreshed afterwards because scrolling moves the visible
         * elements.
         */
        override fun onUpdateScrollOffset(x: Float, y: Float, chartOrLegend: Boolean) {
            val processor = if (chartOrLegend) chartSceneProcessors else legendSceneProcessors
            processor.invokeMethod("didScroll", JsValueUtils.toJsNumber(x), JsValueUtils.toJsNumber(y))
            updateAccessibilityList()
        }

        /**
         * Parses the JSON array string into a list before handing it to the image handler; null
         * input loads nothing.
         */
        override fun onUrlsExtracted(urlJsonStringList: String?) {
            if (urlJsonStringList != null) {
                nativeImageHandler.loadUrls(JsonUtils.toList(urlJsonStringList))
            }
        }
    }
}
