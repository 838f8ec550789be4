/*
 * On update, publishes the given load state as the record home view model's path state.
 */
package app.home3

import app.contacts.LoadState
import com.salesforce.android.salescloudmobile.components.viewmodel.RecordHomeViewModel

class RecordHomeStateUpdater(
  private val viewModel: RecordHomeViewModel,
  private val state: LoadState
) {
  fun update() {
    viewModel.pathState.value = state
  }
}
