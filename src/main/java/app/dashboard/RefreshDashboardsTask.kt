package app.dashboard

import com.salesforce.easdk.impl.ui.dashboard.revenue.RIDashboardVM

class RefreshDashboardsTask(private val forceRefresh: Boolean, private val viewModel: RIDashboardVM) {
    suspend operator fun invoke() {
        // If not forcing a refresh, only go to server if RIFolders model is empty
        if (forceRefresh || viewModel.riRepo.riFolders.value.isEmpty()) {
            // Loading is shown before the fetch. refreshRIDashboards throws when no dashboards
            // come back, and then the super refresh is skipped.
            viewModel.loadingState.postValue(true)
            viewModel.riRepo.refreshRIDashboards()
            viewModel.callSuperRefresh(forceRefresh)
        } else {
            viewModel.callSuperRefresh(forceRefresh = false)
        }
    }
}
