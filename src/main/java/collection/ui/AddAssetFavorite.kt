/*
 * Marks one asset as a favorite for the collection assets view model and announces the change on
 * EaSdkManager's event bus, reporting any failure through the view model's eventsLiveData as a
 * OneShot.
 */
package collection.ui

import app.events2.DataChangedEvent
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.ui.collection.vm.CollectionAssetsVMImpl
import forms.OneShot
import kotlinx.coroutines.CoroutineScope

/**
 * Adds the asset to the favorites.
 *
 * Part of the [CollectionAssetsVMImpl] implementation.
 */
internal class AddAssetFavorite(
    private val viewModel: CollectionAssetsVMImpl,
    private val assetId: String
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            viewModel.favoritesRepo.addFavorite(assetId)
            // Reached only if addFavorite returned without throwing, so listeners never get a
            // DataChangedEvent after a failed add.
            EaSdkManager.eventBus.post(DataChangedEvent())
        } catch (err: Throwable) {
            m8_2.g(scope, "addFavorite", err.toString(), null)
            viewModel.eventsLiveData.postValue(OneShot(err))
        }
    }

}
