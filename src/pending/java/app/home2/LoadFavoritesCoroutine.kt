/*
 * Loads favorite assets into favoritesState. The state is first set to empty, then holds at most
 * five items, an empty loaded list, or an error.
 */
package app.home2

import com.salesforce.easdk.impl.network.AssetsQueryScope
import com.salesforce.easdk.impl.ui.home.vm.AnalyticsHomeVMImpl

class LoadFavoritesCoroutine(private val viewModel: AnalyticsHomeVMImpl) {

    /** Loads the favorites for the home page  */
    suspend fun loadFavorites() {

        try {

            viewModel.favoritesState.setValue(FavoritesResult.Empty())
            val resource = viewModel.homeRepository.loadAssets(
                forScope = AssetsQueryScope.Favorites,
                filterResources = viewModel.emptyState.value as Set<String>,
                searchText = "All",
            )

            // With eight items, five are kept and hasFavorites(5) is reported. The summary hears
            // nothing when the list is empty.
            val result = if (resource.items.isNotEmpty()) {
                val favorites = resource.items.take(5)
                viewModel.summary?.hasFavorites(favorites.size)
                FavoritesLoaded(favorites)
            } else {
                // Empty items count as an error only when the resource carries one.
                if (resource.error == null) {
                    FavoritesLoaded(emptyList())
                } else {
                    ErrorState(resource.error)
                }
            }
            viewModel.favoritesState.setValue(result)
        } catch (ex: Throwable) {
            viewModel.favoritesState.setValue(ErrorState(ex))
        } finally {
            viewModel.homeJob = null
        }
    }
}
