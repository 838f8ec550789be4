/*
 * Removes a favorite by id and then posts a DataChangedEvent on the view model's bus. Any
 * throwable from either step is passed as text to m8_2.g and published as a one-shot
 * FavoritesError in eventsState.
 */
package app.home2

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.impl.ui.home.vm.AnalyticsHomeVMImpl
import app.events2.DataChangedEvent
import forms.OneShot
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.roomDb(viewModel: AnalyticsHomeVMImpl, favoriteId: String): Unit {
    try {
        viewModel.favoritesRepository.removeFavorite(favoriteId)
        viewModel.busEventBus.post(DataChangedEvent())
    } catch (e: Throwable) {
        m8_2.g(this, "removeFavorite", e.toString(), null)
        val state = viewModel.eventsState
        val error = FavoritesError(R.string.analytics_gen_removeFavoriteFailed)
        val event = OneShot(error)
        state.set(event)
    }
}
