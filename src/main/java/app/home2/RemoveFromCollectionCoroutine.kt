/*
 * Removes one asset from a collection through the view model's repository, then either passes the
 * operation's error message to m8_2.c under the removeFromCollection tag or reloads the pinned
 * collections.
 */
package app.home2

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.impl.data.collection.DeleteAssetFromCollectionOperation
import com.salesforce.easdk.impl.data.home.CollectionAssetCluster
import com.salesforce.easdk.impl.ui.home.vm.AnalyticsHomeVMImpl
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.removeItem(viewModel: AnalyticsHomeVMImpl, cluster: CollectionAssetCluster, assetId: String): Unit {
    val collectionId = cluster.collectionId

    val operation = viewModel.collectionRepository.removeAssetFromCollection(collectionId, assetId)
    val result = operation.result
    if (result is DeleteAssetFromCollectionOperation.Result.Error) {
        // The message may be null when the throwable has none.
        m8_2.c(this, "removeFromCollection", result.throwable.message, null)
    } else {
        viewModel.loadPinnedCollections(false)
    }
}
