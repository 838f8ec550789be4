package collection.ui

import com.salesforce.easdk.impl.data.collection.Collection
import com.salesforce.easdk.impl.ui.collection.vm.CollectionAssetsVMImpl

/**
 * Updates the current collection summary, if any, with the given collection.
 */
internal class UpdateCollectionSummary(
    private val viewModel: CollectionAssetsVMImpl
) {

    /**
     * Does nothing when no summary is loaded yet; the collection is not kept for later.
     */
    suspend operator fun invoke(collection: Collection) {
        viewModel.summary?.updateWith(collection)
    }

}
