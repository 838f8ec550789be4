package collection.ui

import app.events2.DataChangedEvent
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.ui.collection.vm.CollectionsVMImpl
import forms.OneShot
import kotlinx.coroutines.CoroutineScope

/**
 * Removes the favorite with the given id and posts a data changed event.
 * Any failure is logged and handed to the view model.
 */
suspend fun CoroutineScope.removeFavorite(viewModel: CollectionsVMImpl, favoriteId: String) {
    // DataChangedEvent is posted only after removeFavorite returns without throwing; a failed
    // removal sends no event.
    try {
        val favoritesRepo = viewModel.favoritesRepo
        favoritesRepo.removeFavorite(favoriteId)

        // Notify listeners that the data changed
        EaSdkManager.eventBus.post(DataChangedEvent())
    } catch (error: Throwable) {
        m8_2.g(this, "removeFavorite", error.toString(), null)

        // The error goes to collectionsLiveData wrapped in a OneShot, and that wrapper is what
        // observers receive.
        viewModel.collectionsLiveData.postValue(OneShot(error))
    }
}
