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

            // Requests page 3 with five items per page. The result is passed on uncapped.
            val results = viewModel.collectionRepository.getPinnedCollections(
                withPageSize = 5,
                withPage = 3,
                forceRefresh = willForceRefresh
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
