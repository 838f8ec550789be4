package collection.ui

import com.salesforce.easdk.impl.ui.collection.vm.CollectionsVMImpl

/**
 * View model operation to refresh favorites cache.
 */
internal class RefreshCollectionFavesCache(private val viewModel: CollectionsVMImpl) {

    /**
     * Failures from the repo propagate to the caller; nothing is caught here.
     */
    suspend operator fun invoke() {
        viewModel.favoritesRepo.refreshFavesCache()
    }

}
