package com.salesforce.easdk.impl.ui.report.vm

import com.salesforce.easdk.impl.data.VisualizationType

/**
 * The chart types a report can be shown as, by their [VisualizationType] names: the standard
 * report charts (bars and columns, stacked or not, line, donut, funnel, scatter, combination and
 * gauge).
 */
internal object ReportVisualizationTypeHelper {

    private val reportChartTypes = listOf(
        VisualizationType.hbar,
        VisualizationType.vbar,
        VisualizationType.stackhbar,
        VisualizationType.stackvbar,
        VisualizationType.line,
        VisualizationType.donut,
        VisualizationType.funnel,
        VisualizationType.scatter,
        VisualizationType.combo,
        VisualizationType.gauge,
    )

    /** The same charts serve Lightning reports and the others. */
    fun getSupportedVizTypes(lightning: Boolean): List<String> = reportChartTypes.map { it.name }
}
