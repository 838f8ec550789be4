/*
 * Removes one favorite through the view model's repository, then posts a DataChangedEvent. Any
 * error is passed to m8_2.g under the tag "removeFavorite" and shown once as a snackbar favorites
 * error.
 */
package app.assets.query

import app.events2.DataChangedEvent
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.ui.browse.list.vm.HomeListVMImpl
import forms.OneShot
import kotlinx.coroutines.CoroutineScope

internal suspend fun FavoriteRemoveCoroutine(scope: CoroutineScope, viewModel: HomeListVMImpl, favoriteId: String) {
    try {
        viewModel.favoritesRepository.removeFavorite(favoriteId)
        // The event is posted only after the removal returns, so listeners never refresh for a
        // removal that failed.
        viewModel.eventBus.post(DataChangedEvent())
    } catch (e: Throwable) {
        m8_2.g(scope, "removeFavorite", e.toString(), null)
        viewModel.snackbar.postValue(
            OneShot(viewModel.errorProducer.getFavoritesError(R.string.grid_remove_failed))
        )
    }
}
