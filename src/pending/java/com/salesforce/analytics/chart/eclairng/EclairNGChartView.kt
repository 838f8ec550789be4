package com.salesforce.analytics.chart.eclairng

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.runtime.JSValue
import com.fasterxml.jackson.databind.node.ArrayNode
import com.salesforce.analytics.chart.base.IChartView
import com.salesforce.analytics.chart.base.JsChart
import com.salesforce.analytics.chart.eclairng.databinding.ChartViewBinding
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
    FrameLayout(context, attrs), IChartView {

    private val binding = ChartViewBinding.inflate(LayoutInflater.from(context), this)
    private val mainHandler = Handler(Looper.getMainLooper())

    private var jsChart: JsChart? = null
    private var nativeChart: EclairNGChartSkia? = null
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
        binding.surface.surfaceTextureListener = SurfaceListener(this)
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

    override fun onRendererUpdate(model: String?, config: String?, callback: JSValue?, isLegend: Boolean) {
        // The legend is drawn by the chart's own model, so only chart models reach the native side.
        if (!isLegend && model != null) {
            nativeChart?.updateModel(model, config ?: "", true)
        }
        callback?.call()
    }

    override fun showTooltip(text: String) {
        mainHandler.post {
            binding.tooltip.text = text
            binding.tooltip.isVisible = true
        }
    }

    override fun hideTooltip() {
        mainHandler.post { binding.tooltip.isVisible = false }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        reset()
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

    /** Hands the view's drawing surface to the native chart as it comes and goes. */
    private class SurfaceListener(private val view: EclairNGChartView) : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            val chartSurface = Surface(surface)
            view.nativeChart?.onSurfaceCreated(chartSurface)
            view.nativeChart?.surfaceSizeChanged(width, height)
            chartSurface.release()
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            view.nativeChart?.surfaceSizeChanged(width, height)
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            view.nativeChart?.onSurfaceDestroyed()
            return true
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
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
