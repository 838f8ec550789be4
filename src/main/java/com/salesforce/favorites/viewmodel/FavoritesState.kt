package com.salesforce.favorites.viewmodel

import com.salesforce.nitro.data.model.Favorite
import io.reactivex.disposables.Disposable

/**
 * What [FavoritesViewModel.stateLiveData] holds: a favorites load in flight, or the favorites it
 * produced.
 */
sealed class FavoritesState {

    /**
     * A load has started; [disposable] is its subscription.
     */
    class Loading(val disposable: Disposable) : FavoritesState()

    /**
     * The loaded [favorites].
     */
    class Values(val favorites: List<Favorite>) : FavoritesState()

    companion object {
        fun loading(disposable: Disposable): FavoritesState = Loading(disposable)

        fun values(favorites: List<Favorite>): FavoritesState = Values(favorites)
    }
}
