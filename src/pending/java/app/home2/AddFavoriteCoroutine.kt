/*
 * Adds one favorite through the repository and announces the change on the bus. That makes the
 * home listener reload recents, home assets and pinned collections.
 */
package app.home2

import app.events2.DataChangedEvent
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.ui.home.vm.AnalyticsHomeVMImpl
import forms.OneShot
import kotlinx.coroutines.CoroutineScope

class AddFavoriteCoroutine(
    private val viewModel: AnalyticsHomeVMImpl,
    private val favoriteId: String
) {
    /** Adds an asset or collection to favorites */
    suspend fun addFavorite(scope: CoroutineScope) {
        try {
            viewModel.favoritesRepository.addFavorite(favoriteId)
            viewModel.busEventBus.post(DataChangedEvent())
        } catch (exception: Throwable) {
            m8_2.g(scope, "addFavorite", exception.toString(), null)
            viewModel.eventsState.value =
                OneShot(FavoritesError(R.string.easdk_err_favorites_add))
        }
    }
}
