/*
 * Passes the repository's folder flow to FlowBuilders.collectFlow, with a FolderFlagUpdater that
 * sets the view model's multiple-dashboards flag.
 */
package app.dashboard

import com.salesforce.easdk.impl.ui.dashboard.revenue.RIDashboardVM
import flows.FlowBuilders

class RiFoldersObserver(private val viewModel: RIDashboardVM) {
    suspend operator fun invoke() = FlowBuilders.collectFlow(
        flow = viewModel.riRepo.riFolders,
        block = FolderFlagUpdater(viewModel)::invoke,
    )
}
