/*
 * Posts each selection list into the view model's live data, and postValue allows that from any
 * thread.
 */
package app.dashboard

import com.salesforce.easdk.impl.ui.dashboard.revenue.RISelectionListItem
import com.salesforce.easdk.impl.ui.dashboard.revenue.RISelectionVM

class RIFoldersCollector(
  private val viewModel: RISelectionVM
) {

  suspend fun emit(value: List<RISelectionListItem>) {
    viewModel.selection.postValue(value)
  }
}
