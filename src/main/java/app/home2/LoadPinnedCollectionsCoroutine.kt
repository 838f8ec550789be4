package app.home2

import com.salesforce.easdk.impl.ui.home.vm.AnalyticsHomeVMImpl

class LoadPinnedCollectionsCoroutine(
    private val viewModel: AnalyticsHomeVMImpl,
    private val willForceRefresh: Boolean
) {

    /** Loads pinned collections for the home page */
    suspend fun loadPinnedCollections() {

        try {

            viewModel.collectionsState.setValue(FavoritesResult.Empty())

            // Requests five collections with three items each. The result is passed on uncapped.
            val results = viewModel.collectionRepository.getPinnedCollections(
                limit = 5,
                itemLimit = 3,
                invalidateCache = willForceRefresh
            )

            // The summary is told the count returned, and is skipped when the summary is null.
            viewModel.summary?.hasPinnedCollections(results.size)
            viewModel.collectionsState.setValue(FavoritesLoaded(results))
        } catch (ex: Throwable) {
            viewModel.collectionsState.setValue(ErrorState(error = ex))
        } finally {
            // Cleared in every outcome so a later load can start.
            viewModel.pinnedJob = null
        }
    }
}
