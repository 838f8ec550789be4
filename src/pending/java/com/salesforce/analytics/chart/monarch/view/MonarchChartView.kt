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
import com.fasterxml.jackson.databind.JsonNode
import com.salesforce.analytics.chart.base.IChartView
import com.salesforce.analytics.chart.eclairng.databinding.ChartViewBinding
import com.salesforce.analytics.chart.monarch.MonarchSDKManager
import com.salesforce.analytics.chart.monarch.runtime.MonarchViz
import com.salesforce.analyticschartingfoundation.ACLChartType
import com.salesforce.analyticschartingfoundation.ACLDeviceInfo
import com.salesforce.analyticschartingfoundation.EclairNGChartDelegate
import com.salesforce.analyticschartingfoundation.EclairNGChartSkia

/**
 * Shows one Monarch chart: Monarch's JS visualization lays the chart out and hands the scene
 * models to this view, which the charting foundation's native chart draws on the view's surface,
 * as in the EclairNG chart view. Call [initialize] once the size is known, then [render] with the
 * visualization's JSON.
 */
class MonarchChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), IChartView {

    private val binding = ChartViewBinding.inflate(LayoutInflater.from(context), this)
    private val mainHandler = Handler(Looper.getMainLooper())

    private var viz: MonarchViz? = null
    private var nativeChart: EclairNGChartSkia? = null

    /** Monarch takes the chart's form from the visualization itself, so [flavor] is not sent on. */
    @JvmOverloads
    fun initialize(flavor: ACLChartType.Flavor, widthDp: Int, heightDp: Int, isWaveContainerHost: Boolean = false) {
        val chartId = MonarchSDKManager.registerChart(this)
        nativeChart = EclairNGChartSkia(chartId, ACLDeviceInfo(), EclairNGChartDelegate())
        viz = MonarchViz(chartId, widthDp, heightDp)
        binding.surface.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                val chartSurface = Surface(surface)
                nativeChart?.onSurfaceCreated(chartSurface)
                nativeChart?.surfaceSizeChanged(width, height)
                chartSurface.release()
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                nativeChart?.surfaceSizeChanged(width, height)
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                nativeChart?.onSurfaceDestroyed()
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        }
    }

    fun render(chartData: JsonNode) {
        viz?.render(chartData)
    }

    fun resize(widthDp: Int, heightDp: Int) {
        viz?.resize(widthDp, heightDp)
    }

    override fun onRendererUpdate(model: String?, config: String?, callback: JSValue?, isLegend: Boolean) {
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

    /** Releases the JS visualization and the native chart; call [initialize] again to show one. */
    override fun reset() {
        viz?.close()
        viz = null
        nativeChart?.delete()
        nativeChart = null
    }
}
