package com.salesforce.analytics.chart.eclairng

import app.json.ColumnInfoConverter
import com.salesforce.analytics.foundation.datatype.JSMap
import com.salesforce.analyticschartingfoundation.ACLChartType

/**
 * Rendering options of a chart: the rows to show selected, as a JS map in the context of the
 * chart library's flavor.
 */
class ChartRenderingOptions(selection: List<Any?>, flavor: ACLChartType.Flavor) {

    val options: JSMap = ColumnInfoConverter.toJSMap(mapOf("selection" to selection), EclairNGRuntime.getJSContext(flavor))
}
