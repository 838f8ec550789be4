package com.salesforce.analytics.chart.monarch.view

import android.content.Context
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
import com.salesforce.analytics.chart.base.IChartView
import com.salesforce.analytics.chart.base.JsChart
import com.salesforce.analytics.chart.eclairng.databinding.ChartViewBinding
import com.salesforce.analytics.chart.monarch.MonarchSDKManager
import com.salesforce.analytics.chart.monarch.runtime.MonarchViz
import com.salesforce.analyticschartingfoundation.ACLChartType
import com.salesforce.analyticschartingfoundation.ACLDeviceInfo
import com.salesforce.analyticschartingfoundation.EclairNGChartDelegate
import com.salesforce.analyticschartingfoundation.EclairNGChartSkia

/**
 * Shows one Monarch visualization: the Monarch JS viz (MonarchViz) lays it out and its renderer
 * hands the scene models to this view, which the native chart draws on the view's surface.
 * VisualizationView builds it through AllListsAction kind 2 ([initialize] with the measured size)
 * and updates it through SwitchingFunction1 kind 2 ([resize], then [render] with the metadata
 * node). It does for Monarch what EclairNGChartView does for EclairNG charts.
 */
class MonarchChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), IChartView {

    private val binding = ChartViewBinding.inflate(LayoutInflater.from(context), this)
    private val mainHandler = Handler(Looper.getMainLooper())

    private var jsChart: JsChart? = null
    private var nativeChart: EclairNGChartSkia? = null
    private var chartDelegate: EclairNGChartDelegate? = null

    @Suppress("UNUSED_PARAMETER")
    fun initialize(
        flavor: ACLChartType.Flavor,
        widthDp: Int,
        heightDp: Int,
        isWaveContainerHost: Boolean = false
    ) {
        val chartId = MonarchSDKManager.registerChart(this)
        val delegate = EclairNGChartDelegate()
        chartDelegate = delegate
        nativeChart = EclairNGChartSkia(chartId, ACLDeviceInfo(), delegate)
        jsChart = MonarchViz(chartId, widthDp, heightDp)
        binding.surface.surfaceTextureListener = SurfaceListener(this)
    }

    fun render(chartData: Any) {
        jsChart?.render(chartData)
    }

    fun resize(widthDp: Int, heightDp: Int) {
        jsChart?.resize(widthDp, heightDp)
    }

    override fun onRendererUpdate(model: String?, config: String?, callback: JSValue?, isLegend: Boolean) {
        // Monarch has no legend scene, so only chart models reach the native side.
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

    /** Releases the JS viz and the native chart; call [initialize] again to show a chart. */
    override fun reset() {
        jsChart?.close()
        jsChart = null
        nativeChart?.delete()
        nativeChart = null
        chartDelegate?.delete()
        chartDelegate = null
    }

    /** Hands the view's drawing surface to the native chart as it comes and goes. */
    private class SurfaceListener(private val view: MonarchChartView) : TextureView.SurfaceTextureListener {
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
}
