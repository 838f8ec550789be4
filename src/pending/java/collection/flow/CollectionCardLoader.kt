/*
 * Loads a collection with its assets into the card view model's selected state, posting
 * (collection, error) pairs while the load runs and when it finishes.
 */
package collection.flow

import com.salesforce.easdk.impl.ui.collection.card.vm.CollectionCardVMImpl
import kotlinx.coroutines.CoroutineScope

class CollectionCardLoader(
    private val viewModel: CollectionCardVMImpl,
    private val refresh: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val current = viewModel.selectedState.value
        // Clears any old error but keeps the current collection visible while loading.
        viewModel.selectedState.postValue(current?.first to null)

        try {
            val result = viewModel.collectionRepo.getCollectionAndAssets(
                viewModel.collectionId, 5, refresh)
            viewModel.selectedState.postValue(result to null)
        } catch (error: Throwable) {
            val data = viewModel.selectedState.value
            // A cached collection is kept only on a plain load. A failed refresh posts null with
            // the error.
            val cachedCluster = data?.first?.takeIf { !refresh }
            viewModel.selectedState.postValue(cachedCluster to error)
        }
    }
}
