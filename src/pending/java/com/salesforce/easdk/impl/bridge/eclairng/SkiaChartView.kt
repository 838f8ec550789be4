/*
 * Hosts a native Skia chart in a TextureView and connects it to the surrounding chart view. The
 * constructor builds the native chart from device metrics and a callback delegate. It also ties
 * the chart's lifetime to the TextureView surface. The delegate handles native callbacks: scroll
 * offsets go to scene processors, and texture requests go to the image handler. Resized bitmaps
 * come back through the main handler and reach the native chart only while its surface is still
 * valid.
 */
package com.salesforce.easdk.impl.bridge.eclairng

import com.salesforce.easdk.impl.util.EventsNotifier
import com.salesforce.easdk.impl.util.AnalyticsEvent
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.SurfaceTexture
import android.provider.Settings
import android.view.Surface
import android.view.TextureView
import app.appContext
import com.fasterxml.jackson.databind.node.ArrayNode
import com.google.android.gms.internal.mlkit_vision_barcode.r1_2
import com.salesforce.easdk.impl.ui.widgets.chart.ChartWidgetContract
import com.salesforce.easdk.impl.util.toMethodArg
import com.salesforce.insightschartsdk.ACLDeviceInfo
import com.salesforce.insightschartsdk.ACLTextureRequest
import com.salesforce.insightschartsdk.EclairNGChartDelegate
import com.salesforce.insightschartsdk.EclairNGChartSkia

/**
 * A wrapper view making it easier to display an ACLNG chart inside an Android View hierarchy.
 *
 * @param context The current context instance
 * @param chartWidth initial width of the chart
 * @param chartHeight initial height of the chart
 * @param dashboardActionListener interaction callback to be invoked by actions requested by Eclair
 * @param onChartSelection callback to be invoked when a new chart selection has been made
 */
@SuppressLint("ViewConstructor")
class SkiaChartView(
    context: Context,
    chartWidth: Int,
    chartHeight: Int,
    dashboardActionListener: ChartWidgetContract.UserActionsListener? = null,
    onChartSelection: ((ArrayNode) -> Unit)? = null
) : ChartView(context, chartWidth, chartHeight, dashboardActionListener, onChartSelection) {

    /**
     * Assigned in the init block, so it is set before any surface callback can reach it.
     */
    override lateinit var nativeChart : EclairNGChartSkia

    inner class EclairNGChartDelegateImpl : EclairNGChartDelegate() {
        /**
         * When chartOrLegend is true the scroll goes to the chart scene processors, otherwise to
         * the legend ones. Accessibility is refreshed afterwards so it reflects the new offsets.
         */
        override fun onUpdateScrollOffset(x: Float, y: Float, chartOrLegend: Boolean) {
            (if (chartOrLegend) chartSceneProcessors else legendSceneProcessors)
            .invokeMethod(
                "didScroll",
                toMethodArg(x), toMethodArg(y)
            )
            updateAccessibility()
        }

        /**
         * Only bringing the texture view to front is posted to the main thread. The listener and
         * the analytics event fire immediately on the calling thread, without waiting for that
         * post.
         */
        override fun onBeginAnimation() {
            mainHandler.post {
                binding.textureView.bringToFront()
            }

            dashboardActionListener?.onChartRenderComplete()
            EventsNotifier.notifyEvent(AnalyticsEvent.EclairNGChartRendered)
        }

        /**
         * The image handler tries the resized cache first, then the raw bitmap cache, and only
         * then the network.
         */
        override fun loadTexture(request: ACLTextureRequest) {
            imageHandler.fetchImage(request)
        }

        override fun onRenderComplete() {
            updateAccessibility()
        }
    }
    /**
     * Delegate feeding native chart callbacks into chart processors and the hosting UI.
     */
    private val nativeChartDelegate by lazy {
        EclairNGChartDelegateImpl()
    }

    /**
     * Declared before the init block, so it is already initialized when the native chart is
     * created and may start requesting textures.
     */
    private val imageHandler = SkiaImageHandler({ bitmap, textureRequest ->
        mainHandler.post {
            // A texture arriving after the surface is gone is dropped. The request is still
            // deleted in both branches, so each request is freed once here.
            if (nativeChart.hasValidSurface()) {
                nativeChart.onTextureReady(bitmap, textureRequest)
            }

            textureRequest.delete()
        }
    })

    init {
        val deviceInfo = getDeviceInfo()
        nativeChart = EclairNGChartSkia(chartId, deviceInfo, nativeChartDelegate)
        // The device info wrapper is released right after the constructor call and must not be
        // used after this line.
        deviceInfo.delete()
        binding.textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener  {
            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                // The temporary Surface wrapper is released once the native chart and the render
                // task have been handed the surface.
                val surfaceControl = Surface(surface)
                nativeChart.onSurfaceCreated(surfaceControl)
                runRenderTaskDebounce()
                surfaceControl.release()
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                nativeChart.surfaceSizeChanged(width, height)
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                r1_2.d(this, "SkiaChartView", "onSurfaceTextureDestroyed")
                // Clears cached resized bitmaps before the native surface is torn down. Textures
                // then get rebuilt for the next surface.
                imageHandler.reset()
                nativeChart.onSurfaceDestroyed()
                // Returning true lets TextureView release the SurfaceTexture itself.
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                // no op
            }

        }
    }

    private fun getDeviceInfo(): ACLDeviceInfo {
        return ACLDeviceInfo().apply {
            setDensity(appContext.resources.displayMetrics.density)
            setFontScaleFactor(appContext.resources.configuration.fontScale)
            // Falls back to 1.0 when the setting is absent. A value of 0 means the system has
            // animations turned off.
            setAnimatorDurationScale(
                Settings.Global.getFloat(
                    appContext.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1.0f
                )
            )
        }
    }

    override fun hasValidSurface(): Boolean {
        return nativeChart.hasValidSurface()
    }

    //--------------------------------------------------------------------------------------------
    // public methods
    //--------------------------------------------------------------------------------------------
    override fun onDumpAtlas(userDataPath: String?) = Unit

    /**
     * The delegate already exists at this point because the init block accessed it. Neither object
     * may be used after these calls.
     */
    override fun resetNativeChart() {
        nativeChart.delete()
        nativeChartDelegate.delete()
    }
}
