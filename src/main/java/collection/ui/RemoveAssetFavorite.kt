/*
 * Removes one asset from the favorites for the collection assets view model, announces the change
 * with a DataChangedEvent, and reports any failure through eventsLiveData as a OneShot.
 */
package collection.ui

import app.events2.DataChangedEvent
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.ui.collection.vm.CollectionAssetsVMImpl
import forms.OneShot
import kotlinx.coroutines.CoroutineScope

/**
 * Removes the asset from the favorites.
 *
 * Part of the [CollectionAssetsVMImpl] implementation.
 */
internal class RemoveAssetFavorite(
    private val viewModel: CollectionAssetsVMImpl,
    private val assetId: String
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            viewModel.favoritesRepo.removeFavorite(assetId)
            // Posted only after removeFavorite returns normally; an exception skips it and goes
            // straight to the catch.
            EaSdkManager.eventBus.post(DataChangedEvent())
        } catch (err: Throwable) {
            m8_2.g(scope, "removeFavorite", err.toString(), null)
            viewModel.eventsLiveData.postValue(OneShot(err))
        }
    }

}
