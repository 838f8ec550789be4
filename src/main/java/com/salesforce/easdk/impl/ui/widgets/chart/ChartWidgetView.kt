/*
 * Hosts an EclairNG chart as a repeater cell and forwards taps and render events to an optional
 * listener. Without that listener, the base view is told to control visibility changes itself and
 * gets a no-op visibility listener. renderCell draws the cell's chart data and posts a
 * ChartRunnable after one second. When the chart begins animating, onBeginAnimation posts another
 * ChartRunnable, then reports render completion and fires an analytics event.
 */
package com.salesforce.easdk.impl.ui.widgets.chart

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import app.databinding.ChartBaseBinding
import app.dispatch3.ChartRunnable
import widgetview.VisibilityAnchorView
import com.salesforce.analytics.chart.eclairng.EclairNGChartView
import com.salesforce.analyticschartingfoundation.ACLChartType
import com.salesforce.easdk.impl.data.repeater.ChartCellBinding
import com.salesforce.easdk.impl.data.repeater.RepeaterCellBinding
import com.salesforce.easdk.impl.ui.widgets.repeater.view.RepeaterCellView
import com.salesforce.easdk.impl.util.AnalyticsEvent
import com.salesforce.easdk.impl.util.EventsNotifier
import visibility.NoOpVisibilityListener

class ChartWidgetView constructor(
    context: Context,
    width: Int,
    height: Int,
    private val dashboardActionListener: ChartCellListener?,
    flowCrumbRenderListener: Function1<Any?, Unit>?
) : VisibilityAnchorView(
    context = context,
    controlsVisibilityChanges = dashboardActionListener == null,
    listener = dashboardActionListener ?: NoOpVisibilityListener.INSTANCE
), RepeaterCellView<RepeaterCellBinding> {

    private val handler = Handler(context.mainLooper)
    private val binding: ChartBaseBinding = ChartBaseBinding.inflate(LayoutInflater.from(context), this, true)
    val chartView: EclairNGChartView = binding.chart

    /**
     * Kotlin runs the handler, binding and chartView initializers before this block because they
     * are declared first; above them, chartView would still be null. A null
     * flowCrumbRenderListener becomes an empty callback.
     */
    init {
        chartView.initialize(
            ACLChartType.Flavor.EclairNG,
            width,
            height,
            ::onBeginAnimation,
            flowCrumbRenderListener ?: {},
            { _ -> }
        )
    }

    private fun onBeginAnimation() {
        handler.post(ChartRunnable(this, 1))
        dashboardActionListener?.onChartRenderComplete()
        EventsNotifier.notifyEvent(AnalyticsEvent.EclairNGChartRendered)
    }

    /**
     * The cast throws ClassCastException for any binding other than a ChartCellBinding.
     */
    override fun bindData(binding: RepeaterCellBinding, listener: View.OnClickListener?) =
        renderCell(binding as ChartCellBinding, listener)

    override fun getBorderFromBinding(): View = binding.border

    override fun onDoubleTap() {
        dashboardActionListener?.onChartDoubleTapped()
    }

    override fun onSingleTap() {
        dashboardActionListener?.onChartSingleTapped()
    }

    override fun getContentView(): View = binding.contentView

    fun getDashboardActionListener(): ChartWidgetContract.UserActionsListener? = dashboardActionListener

    /** Redraws the chart; ChartRunnable posts it once the chart begins animating and after each render. */
    fun refreshChart() = chartView.invalidate()

    fun renderCell(repeaterCellBinding: ChartCellBinding, listener: View.OnClickListener?) {
        this.chartView.render(repeaterCellBinding.chartData)

        // A null listener leaves any click listener set earlier in place.
        listener?.let {
            setOnClickListener(it)
        }
        // postDelayed takes milliseconds, so this ChartRunnable runs on the main looper one second
        // after rendering is requested.
        handler.postDelayed(ChartRunnable(this, 0), 1000)
    }
}
