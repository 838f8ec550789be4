/*
 * Suspends in FlowBuilders.collectFlow with the repository's active dashboard id flow and a
 * handler bound to this view model.
 */
package app.dashboard

import com.salesforce.easdk.impl.ui.dashboard.revenue.RIDashboardVM
import flows.FlowBuilders

class ActiveDashboardWatcher(private val viewModel: RIDashboardVM) {
    suspend operator fun invoke() = FlowBuilders.collectFlow(
        flow = viewModel.riRepo.activeDashboardId,
        block = ActiveDashboardIdHandler(viewModel)::invoke,
    )
}
