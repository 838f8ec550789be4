package com.salesforce.tesdk.data.model

data class MetricSpringBoard(
    override val basic: BasicInfo,
    val insights: Insights? = null,
    override val error:Throwable? =null,

    ) : BaseMetric() {

    /**
     * A smaller form of the insights in GalriNex, holding only ban and popc.
     */
    data class Insights(
        val ban: String,
        val popc: POPC,
    )
}
