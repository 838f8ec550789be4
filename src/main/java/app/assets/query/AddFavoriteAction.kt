/*
 * Adds one favorite through the view model's favorites repository and then posts a
 * DataChangedEvent on its event bus. Any throwable from either step is passed to m8_2.g, and a
 * one-shot snackbar carrying the favorites error is posted instead.
 */
package app.assets.query

import com.salesforce.chatter.R
import app.events2.DataChangedEvent
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.impl.ui.browse.list.vm.HomeListVMImpl
import forms.OneShot
import kotlinx.coroutines.CoroutineScope

internal class AddFavoriteAction(private val impl: HomeListVMImpl, private val favoriteId: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            impl.favoritesRepository.addFavorite(favoriteId)
            impl.eventBus.post(DataChangedEvent())
        } catch (th: Throwable) {
            m8_2.g(scope, "addFavorite", th.toString(), null)
            impl.snackbar.postValue(OneShot(impl.errorProducer.getFavoritesError(R.string.add_favorite_action_favorites_error)))
        }
    }
}
