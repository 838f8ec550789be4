/*
 * Holds a time range kind plus optional custom start and end dates.
 */
package com.salesforce.tesdk.network.metrics

data class SubmetricTimeRange(
    val timeRangeType: TimeRangeType,
    val customStartDate: String? = null,
    val customEndDate: String? = null
)
