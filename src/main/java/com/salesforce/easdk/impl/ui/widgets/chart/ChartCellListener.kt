package com.salesforce.easdk.impl.ui.widgets.chart

import com.salesforce.easdk.impl.ui.visibility.VisibilityListener

/**
 * What a chart view needs from the widget that owns it: the chart's taps and render completion,
 * and the widget's visibility callback.
 */
interface ChartCellListener : ChartWidgetContract.UserActionsListener, VisibilityListener
