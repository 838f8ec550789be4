/*
 * Marks one collection as a favorite for the collections view model, posts a DataChangedEvent once
 * the repository call succeeds, and on any Throwable hands the error to collectionsLiveData.
 */
package collection.ui

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.ui.collection.vm.CollectionsVMImpl
import app.events2.DataChangedEvent
import forms.OneShot
import kotlinx.coroutines.CoroutineScope

/**
 * View model operation to add an item to the favorites.
 */
internal class AddCollectionFavorite(
    private val viewModel: CollectionsVMImpl,
    private val collectionId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            viewModel.favoritesRepo.addFavorite(collectionId)
            EaSdkManager.eventBus.post(DataChangedEvent())
        } catch (err: Throwable) {
            m8_2.g(scope, "addFavorite", err.toString(), null)
            // Errors share the LiveData that carries collection data, wrapped in OneShot;
            // postValue may be called off the main thread.
            viewModel.collectionsLiveData.postValue(OneShot(err))
        }
    }
}
