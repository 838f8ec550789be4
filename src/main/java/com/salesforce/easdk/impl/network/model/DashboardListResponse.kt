package com.salesforce.easdk.impl.network.model

import com.salesforce.easdk.impl.data.Dashboard

/**
 * Data model response of dashboard list API.
 */
data class DashboardListResponse(
    val dashboards: List<Dashboard>
)
