package app.home3

import com.salesforce.android.salescloudmobile.components.viewmodel.MelroNorViewModel
import com.salesforce.mobilecustomization.components.data.DataProvider.CachePolicy2
import kotlinx.coroutines.CoroutineScope

/**
 * The block MelroNorViewModel.loadInitialData launches: runs loadMelroNor under the given cache
 * policy.
 */
class MelroNorLoader(
    private val viewModel: MelroNorViewModel,
    private val cachePolicy: CachePolicy2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadMelroNor(viewModel, cachePolicy)
    }
}

/**
 * The block MelroNorViewModel.search launches: starts the search for the term in the launching
 * scope and keeps its job on the view model.
 */
class MelroNorSearchLauncher(
    private val viewModel: MelroNorViewModel,
    private val searchTerm: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        launchMelroNorSearch(scope, viewModel, searchTerm)
    }
}
