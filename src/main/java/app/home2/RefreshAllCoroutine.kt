package app.home2

import com.salesforce.easdk.impl.ui.home.vm.AnalyticsHomeVMImpl

class RefreshAllCoroutine(private val viewModel: AnalyticsHomeVMImpl) {

    /** Refreshes all of home, favorites, recents and collections */
    suspend fun refreshAll() {
        //clear caches
        viewModel.homeRepository.invalidateCache()
        // Caches are cleared before any reload so the loads below fetch fresh data.
        viewModel.favoritesRepository.refreshFavesCache()

        //load everything else
        viewModel.loadRecentAssets()
        viewModel.loadHomeAssets()
        // Only collections are forced past their cache; the other sections rely on the
        // invalidation above.
        viewModel.loadPinnedCollections(force = true)
    }
}
