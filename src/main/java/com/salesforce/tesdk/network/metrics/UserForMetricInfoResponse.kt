/*
 * Wraps the user records read from a response's records field.
 */
package com.salesforce.tesdk.network.metrics

data class UserForMetricInfoResponse(
    val records: List<UserForMetricInfo>
)
