/*
 * Metric model holding basic info, an optional error, and optional insights and breakdowns, each
 * of which defaults to null.
 */
package com.salesforce.tesdk.data.model

import com.salesforce.tesdk.runtime.VisualizationData

data class GalriNex(
    override val basic: BasicInfo,
    val insights: Insights? = null,
    val breakdowns: List<Breakdown>? = null,
    override val error:Throwable? =null,

    ) : BaseMetric() {

    data class Insights(
        val ban: String,
        val popc: POPC,
        val anchor: String,
        val chartData: VisualizationData? = null,
    )

    /**
     * One breakdown entry: a label, its markup text and optional chart data.
     */
    data class Breakdown(
        val label: String,
        val markup: String,
        val chartData: VisualizationData? = null,
    )
}
