/*
 * Loads recent assets into recentsState the same way: empty first, then up to five items, an empty
 * list when nothing came back without error, or an error.
 */
package app.home2

import com.salesforce.easdk.impl.network.AssetsQueryScope
import com.salesforce.easdk.impl.ui.home.vm.AnalyticsHomeVMImpl

class LoadRecentsCoroutine(private val viewModel: AnalyticsHomeVMImpl) {
    /** Loads the most recent assets for the home page */
    suspend fun loadRecents() {

        try {
            viewModel.recentsState.setValue(FavoritesResult.Empty())
            val resource = viewModel.homeRepository.loadAssets(
                forScope = AssetsQueryScope.Recents,
                filterResources = viewModel.sectionsSnapshot.value as Set<String>,
                searchText = "All",
            )

            // Unlike favorites, no summary count is reported here.
            val result = if (resource.items.isNotEmpty())
                FavoritesLoaded(resource.items.take(5))
            else {
                if (resource.error == null) {
                    FavoritesLoaded(emptyList())
                } else {
                    ErrorState(resource.error)
                }
            }

            viewModel.recentsState.setValue(result)
        } catch (ex: Throwable) {
            viewModel.recentsState.setValue(ErrorState(error = ex))
        } finally {
            // Runs on success and on failure alike, so recentsJob is cleared either way.
            viewModel.recentsJob = null
        }
    }
}
