package com.salesforce.analytics.chart.eclairng

import com.salesforce.analytics.foundation.datatype.JSList
import com.salesforce.analytics.foundation.datatype.JSMap

/**
 * What a chart view renders: the chart script, its configuration, the rows and their metadata, and
 * optional rendering options such as the selected rows.
 */
data class ChartData(
    val scriptName: String,
    val chartConfig: JSMap,
    val rows: JSList<*>,
    val rowsMetaData: JSList<*>,
    val options: ChartRenderingOptions?
)
