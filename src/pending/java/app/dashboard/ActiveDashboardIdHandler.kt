package app.dashboard

import com.salesforce.easdk.impl.ui.dashboard.revenue.RIDashboardVM

/** Stores [dashboardId] on the view model and refreshes content when the active dashboard changes. */
class ActiveDashboardIdHandler(private val viewModel: RIDashboardVM) {
    operator fun invoke(dashboardId: String) {
        val old = viewModel.activeDashboardId
        viewModel.activeDashboardId = dashboardId
        // The id is stored even when unchanged. Only a different id clears the dashboard and then
        // refreshes, so re-emitting the same id reloads nothing.
        if (old != dashboardId) {
            viewModel.clearDashboard()
            viewModel.callSuperRefresh(forceRefresh = false)
        }
    }
}
