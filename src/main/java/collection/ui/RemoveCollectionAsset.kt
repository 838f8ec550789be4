/*
 * Deletes an asset from a given collection for the collections view model, passing collectionId
 * and assetId positionally, and posts an Error result's throwable to collectionsLiveData as a
 * OneShot.
 */
package collection.ui

import com.salesforce.easdk.impl.data.collection.DeleteAssetFromCollectionOperation
import com.salesforce.easdk.impl.ui.collection.vm.CollectionsVMImpl
import forms.OneShot

/**
 * View model operation to remove asset from collection.
 */
internal class RemoveCollectionAsset(
    private val viewModel: CollectionsVMImpl,
    private val collectionId: String,
    private val assetId: String
) {

    suspend operator fun invoke() {
        val op = viewModel.collectionRepo.removeAssetFromCollection(collectionId, assetId)
        // Only the Error case is acted on; success or any other result leaves the LiveData
        // untouched.
        when (val opResult = op.result) {
            is DeleteAssetFromCollectionOperation.Result.Error -> viewModel.collectionsLiveData.postValue(OneShot(opResult.throwable))
            else -> Unit
        }
    }

}
