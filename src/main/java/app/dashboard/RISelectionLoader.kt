/*
 * Keeps the selection list current: whenever the folders or the active dashboard id change, the
 * latest pair is flattened into list items and posted to the view model.
 */
package app.dashboard

import com.salesforce.easdk.impl.ui.dashboard.revenue.RISelectionListItem
import com.salesforce.easdk.impl.ui.dashboard.revenue.RISelectionVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class RISelectionLoader(private val viewModel: RISelectionVM) {

  suspend operator fun invoke(scope: CoroutineScope) {
    val repo = viewModel.repo
    val riFolders = repo.riFolders
    val activeDashboardId = repo.activeDashboardId
    val transform = RISelectionSuspendLambda(0, viewModel)
    val collector = RIFoldersCollector(viewModel)
    // collectLatest cancels a still-running post when a newer list arrives, so only the newest
    // list is delivered.
    combine(riFolders, activeDashboardId) { folders, dashboardId ->
      @Suppress("UNCHECKED_CAST")
      transform(folders, dashboardId) as List<RISelectionListItem>
    }.collectLatest { collector.emit(it) }
  }
}
