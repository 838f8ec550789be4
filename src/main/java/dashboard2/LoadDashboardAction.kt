/*
 * Loads the service intelligence dashboard into the view model, first choosing the first available
 * dashboard id when none is set or a refresh is forced.
 */
package dashboard2

import com.salesforce.easdk.impl.ui.dashboard.service.SIDashboardVM

class LoadDashboardAction(
    private val forceRefresh: Boolean,
    private val viewModel: SIDashboardVM
) {
    suspend operator fun invoke() {
        if (forceRefresh || viewModel.query.isEmpty()) {
            viewModel.loadingState.postValue(true)
            val serviceIntelligenceDashboards = viewModel.dashboardApi2.getServiceIntelligenceDashboards()
            // first() throws when no dashboards come back.
            viewModel.query = serviceIntelligenceDashboards.dashboards.first().id
        }
        viewModel.loadDashboard(forceRefresh)
    }

}
