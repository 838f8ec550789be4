/*
 * Metric details where both labels are required, while the description, modified date, owner and
 * modifier may be null.
 */
package com.salesforce.tesdk.data.model

import com.salesforce.tesdk.network.metrics.UserForMetricInfo

data class MetricInfo(
    val description: String?,
    val metricLabel: String,
    val modelLabel: String,
    val lastModifiedDate: String?,
    val metricOwner: UserForMetricInfo?,
    val lastModifiedUser: UserForMetricInfo?
)
