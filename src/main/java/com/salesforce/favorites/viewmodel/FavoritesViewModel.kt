package com.salesforce.favorites.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.salesforce.pluginsdkhelper.PluginViewModel
import disposable.DisposableSet
import com.salesforce.nitro.data.model.Favorite
import favorites.FavoritesDataSource
import app.plugin.base.PluginBase
import scheduler.RxSchedulers

/**
 * The ViewModel that contacts the native layer to get the user's Nitro Favorites.
 *
 * @param application The [Application] as a context.
 * @param plugin The [PluginBase] owning the ViewModel, used to get its API.
 */
class FavoritesViewModel(application: Application, plugin: PluginBase) : PluginViewModel(application, plugin) {

    /**
     * A live data object that holds the current state.
     */
    @JvmField
    val stateLiveData = MutableLiveData<FavoritesState>()

    /**
     * The [DisposableSet] that holds all the network call disposables.
     */
    @JvmField
    val disposables = DisposableSet()

    // TODO: Define the Nitro Favorites JavaBeans model.
    // TODO: Add a class that extends T and S360Parameters and add your custom filters.
    fun loadFavorites(isOnline : Boolean) {
        // Online passes zero so cached favorites are not reused; offline accepts entries up to
        // 3600000 ms old, one hour.
        val cacheCall = FavoritesDataSource(plugin.api)
            .automatic(if (isOnline) 0L else 3600000L)
            .subscribeOn(RxSchedulers.background)
            .doOnSubscribe { stateLiveData.postValue(FavoritesState.loading(it)) }
            .firstOrError()
            .subscribe({ stateLiveData.postValue(FavoritesState.values(it)) }, {
                plugin.api.logger?.e("Error loading favorites", it)
                stateLiveData.postValue(FavoritesState.values(emptyList<Favorite>()))
            })

        // Held so onCleared can stop a load still in flight.
        disposables.add(cacheCall)
    }

    /**
     * The plugin the view model was made for, which holds the platform API the favorites load
     * through.
     */
    val dependencyContainer: PluginBase
        get() = plugin

    /**
     * True while a refresh of the favorites runs, false once it has ended.
     */
    val refreshing = MutableLiveData<Boolean>()

    /**
     * Shows [favorites] as the current state.
     */
    fun updateFavoritesUi(favorites: List<Favorite>) {
        stateLiveData.postValue(FavoritesState.values(favorites))
    }

    /**
     * Refreshes the favorites from the network (what the summary card's refresher asks for):
     * [refreshing] is true until the load ends, whether it succeeds or fails.
     */
    fun fetchFavoritesSync() {
        refreshing.postValue(true)
        val networkCall = FavoritesDataSource(plugin.api)
            .automatic(0L)
            .subscribeOn(RxSchedulers.background)
            .firstOrError()
            .doFinally { refreshing.postValue(false) }
            .subscribe({ updateFavoritesUi(it) }, { plugin.api.logger?.e("Error refreshing favorites", it) })
        disposables.add(networkCall)
    }

    /**
     * Disposing here prevents posting to stateLiveData after the ViewModel is cleared.
     */
    public override fun onCleared() {
        disposables.dispose()
    }

}
