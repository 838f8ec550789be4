package app.home3

import app.contacts.LoadState
import com.salesforce.android.salescloudmobile.components.viewmodel.ActivityTimelineViewModel

/**
 * Sets the timeline view model's header and page states
 */
 class ActivityTimelineStateUpdater(
  private val viewModel: ActivityTimelineViewModel,
  private val headerState: app.home3.LoadState,
  private val state: LoadState
) {
  /**
   * The header state is set before the page state, so observers of the page already see a matching
   * header.
   */
  fun update() {
    viewModel.loadingState.value = headerState
    viewModel.pageState.value = state
  }
}
