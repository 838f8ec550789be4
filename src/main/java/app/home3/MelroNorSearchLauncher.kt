/*
 * Launches a search in scope and keeps its Job in viewModel.searchJob.
 */
package app.home3

import com.salesforce.android.salescloudmobile.components.viewmodel.MelroNorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun launchMelroNorSearch(scope: CoroutineScope, viewModel: MelroNorViewModel, query: String) {
    viewModel.searchJob = scope.launch { melroNorSearch(this, viewModel, query) }
}
