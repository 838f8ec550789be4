package com.salesforce.easdk.impl.ui.widgets.chart

interface ChartWidgetContract {
    /**
     * What a chart view tells the widget that owns it: a tap, a double tap, and that the chart
     * has finished drawing.
     */
    interface UserActionsListener {
        fun onChartSingleTapped()

        fun onChartDoubleTapped()

        fun onChartRenderComplete()
    }
}
