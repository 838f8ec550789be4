package com.salesforce.analytics.chart.base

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
import com.salesforce.analytics.chart.eclairng.databinding.ChartViewBinding
import com.salesforce.analyticschartingfoundation.EclairNGChartSkia

/**
 * A chart view whose scene models, laid out by a chart library's JS chart, are drawn by the
 * charting foundation's native chart on the view's surface, with the chart's tooltip above it.
 * A subclass makes the native chart when it is initialised and releases it in [reset].
 */
abstract class NativeChartView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), IChartView {

    protected val binding = ChartViewBinding.inflate(LayoutInflater.from(context), this)
    internal val mainHandler = Handler(Looper.getMainLooper())

    internal var nativeChart: EclairNGChartSkia? = null

    /** Hands the view's drawing surface to the native chart as it comes and goes. */
    protected fun attachSurface() {
        binding.surface.surfaceTextureListener = SurfaceListener(this)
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

    private class SurfaceListener(private val view: NativeChartView) : TextureView.SurfaceTextureListener {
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
