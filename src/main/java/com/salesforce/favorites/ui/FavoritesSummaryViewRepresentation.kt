/*
 * Supplies a summary card for the favorites plugin, backed by a view model looked up per plugin
 * instance and seeded from cached favorites. The card view is built lazily on first access. When
 * the class is registered as a lifecycle observer, resume and pause attach and detach the observer
 * of the view model's refreshing flag, and destroy clears the view model's subscriptions. The card
 * shows refresh timing only after updatePlatformAPI has created the refresh state.
 */
package com.salesforce.favorites.ui

import android.content.Context

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider

import com.salesforce.chatter.R
import com.salesforce.favorites.viewmodel.FavoritesViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.spi.capability.Configurable
import com.salesforce.mobile.extension.sdk.spi.capability.Refreshable
import com.salesforce.mobile.extension.sdk.spi.representation.SummaryViewRepresentation

import favorites.FavoritesDataSource as FavoritesProvider

import favoritesplugin.FavoritesDependencyRegistry

import favoritesrefresh.FavoritesRefreshState

import app.viewmodel.PluginViewModelFactory

import summaryview.SummaryCardView

class FavoritesSummaryViewRepresentation(private val context: Context, private val pluginUUID: String) : SummaryViewRepresentation, LifecycleObserver {

    private val viewLazy = lazy { SummaryCardView(context) }

    val view
        get() = viewLazy.value

    /**
     * Assigned only in init when a dependency container exists for the plugin UUID; otherwise the
     * refresher and lifecycle callbacks throw on access.
     */
    lateinit var favoritesViewModel: FavoritesViewModel

    private var refreshState: FavoritesRefreshState? = null

    override val name: String
        get() = context.getString(R.string.main_tab_favorites)
    override val configure: Configurable?
        get() = null

    override val refresher: Refreshable = Refreshable { favoritesViewModel.fetchFavoritesSync() }

    init {
        // The context must be a ComponentActivity; the view model is keyed by plugin UUID, so each
        // plugin instance gets its own.
        FavoritesDependencyRegistry.getFavoritesDependencyContainer(pluginUUID)?.let { favoritesDependencyContainer ->

            val activity = context as ComponentActivity
            val viewModelFactory = PluginViewModelFactory(activity.application, favoritesDependencyContainer)
            favoritesViewModel = ViewModelProvider(activity, viewModelFactory)
                    .get(pluginUUID, FavoritesViewModel::class.java)

            favoritesViewModel.run {
                // Takes only the first cached emission, on the IO scheduler; errors go to the
                // empty handler and are dropped.
                disposables.add(FavoritesProvider(dependencyContainer.api).fromCache().subscribeOn(io.reactivex.schedulers.Schedulers.io()).firstOrError().subscribe(this::updateFavoritesUi, { }))
            }
        }
    }

    override fun view() = view

    override fun updatePlatformAPI(platformApi: PlatformAPI) {
        // Also publishes the state to the shared dependency container and marks it as just
        // attempted and refreshed.
        refreshState = FavoritesRefreshState(context).also {
            FavoritesDependencyRegistry.getFavoritesDependencyContainer(pluginUUID)?.refreshState = it
            val now = System.currentTimeMillis()
            it.lastAttempt = now
            it.refreshed = now
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun registerListener() = with(favoritesViewModel) {
        refreshing.observe(context as LifecycleOwner, observer)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    fun unregisterListener() = with(favoritesViewModel) {
        refreshing.removeObserver(observer)
    }

    /**
     * Each emission stamps the refresh time, shows the elapsed text, then animates while true and
     * stops when false.
     */
    private val observer = Observer<Boolean> { refreshed ->
        refreshState?.refreshed = System.currentTimeMillis()
        if (refreshState != null) {
            view.let { view ->
                view.setSecondaryText(refreshState?.getTimeElapsedStr())
                if (refreshed) {
                    view.startAnimation()
                } else {
                    view.stopAnimation()
                }
            }
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun clearDisposable() = with(favoritesViewModel) {
        disposables.clear()
    }
}
