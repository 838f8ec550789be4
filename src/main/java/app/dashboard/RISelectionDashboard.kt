/*
 * A dashboard cell in the selection list, flagged when it is the active dashboard.
 */
package app.dashboard

import com.salesforce.easdk.impl.ui.dashboard.revenue.RISelectionListItem

data class RISelectionDashboard(
    val dashboardId: String,
    val dashboardLabel: String?,
    val remoteSnapshotUrl: String?,
    val isActive: Boolean
) : RISelectionListItem
