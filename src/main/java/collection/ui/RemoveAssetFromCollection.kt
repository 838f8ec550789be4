/*
 * Deletes one item from the collection the assets view model is showing and turns an Error result
 * into a OneShot in eventsLiveData; other results are ignored and nothing is posted to the event
 * bus.
 */
package collection.ui

import com.salesforce.easdk.impl.data.collection.DeleteAssetFromCollectionOperation
import com.salesforce.easdk.impl.ui.collection.vm.CollectionAssetsVMImpl
import forms.OneShot

/**
 * Removes the asset from the collection.
 *
 * Part of the [CollectionAssetsVMImpl] implementation.
 */
internal class RemoveAssetFromCollection(
    private val viewModel: CollectionAssetsVMImpl,
    private val assetId: String
) {

    /**
     * There is no try/catch here, so exceptions thrown by the repository call reach the caller
     * instead of eventsLiveData.
     */
    suspend operator fun invoke() {
        val op = viewModel.collectionRepo.removeAssetFromCollection(
            collectionId = viewModel.collectionId,
            collectionItemId = assetId
        )
        when (val opResult = op.result) {
            is DeleteAssetFromCollectionOperation.Result.Error -> viewModel.eventsLiveData.postValue(OneShot(opResult.throwable))
            else -> Unit
        }
    }

}
