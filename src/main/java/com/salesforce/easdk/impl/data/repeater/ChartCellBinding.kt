/*
 * Binds a repeater cell to its chart data through RepeaterCellBinding.
 */
package com.salesforce.easdk.impl.data.repeater

import com.salesforce.analytics.chart.eclairng.ChartData

data class ChartCellBinding (
    val chartData: ChartData
) : RepeaterCellBinding
