package collection.ui

import com.salesforce.easdk.impl.ui.collection.vm.CollectionAssetsVMImpl

/**
 * Refresh the cache of favorites
 *
 * Part of the [CollectionAssetsVMImpl] implementation.
 */
internal class RefreshAssetFavesCache(private val viewModel: CollectionAssetsVMImpl) {

    /**
     * Failures from the repo propagate to the caller; nothing is caught here.
     */
    suspend operator fun invoke() {
        viewModel.favoritesRepo.refreshFavesCache()
    }

}
