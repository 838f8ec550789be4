/*
 * Holds the list of dashboards returned by the Revenue Insight dashboard request.
 */
package com.salesforce.easdk.impl.network.model

import com.salesforce.easdk.impl.data.Dashboard

internal data class RevenueInsightDashboardResponse(val dashboards: List<Dashboard>)
