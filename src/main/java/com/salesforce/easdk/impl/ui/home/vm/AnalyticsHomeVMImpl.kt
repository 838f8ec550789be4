/*
 * Implements the home view model over repositories for home lists, collections and favorites, and
 * posts navigation requests on an EventBus. Loads run in viewModelScope and write their results
 * into the matching LiveData; a load is skipped unless started is set, and also while its job
 * field is non-null. An AnalyticsHomeSummary records one session: startSession creates it, the
 * first opened asset is reported into it, and navigating away or clearing the view model ends it
 * with a page type. The bus listener is registered on construction and unregistered in onCleared.
 */
package com.salesforce.easdk.impl.ui.home.vm

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.salesforce.easdk.impl.analytic.AnalyticsHomeSummary
import com.salesforce.easdk.impl.data.FavoritesRepo
import com.salesforce.easdk.impl.data.collection.CollectionRepo
import com.salesforce.easdk.impl.data.home.CollectionAssetCluster
import com.salesforce.easdk.impl.data.home.HomeListItem
import com.salesforce.easdk.impl.data.home.HomeListRepository
import com.salesforce.easdk.impl.data.shared.AssetType
import com.salesforce.easdk.impl.network.AssetsQueryScope
import com.salesforce.easdk.impl.ui.util.Event
import com.salesforce.easdk.util.sharedprefs.AnalyticsUIPrefs
import app.list.selector.StatusMessage
import app.events2.registerIfNotRegistered as registerSafely
import app.events2.unregisterIfRegistered as unregisterSafely
import app.analytics3.ExplorerPageType
import app.home2.AnalyticsHomeEventListener
import app.home2.LoadPinnedCollectionsCoroutine
import app.home2.RefreshAllCoroutine
import app.home2.removeItem
import app.home2.FavoritesLoaded
import app.home2.FavoritesResult as LoadStatus
import app.analytics.AssetsQueryHolder
import app.analytics.LaunchEntry
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class AnalyticsHomeVMImpl @VisibleForTesting internal constructor(
    private val homeRepo: HomeListRepository,
    private val collectionRepo: CollectionRepo,
    private val favoritesRepo: FavoritesRepo,
    private val eventBus: EventBus,
    private val provideUIPrefs: () -> AnalyticsUIPrefs,
    private val provideHomeSummary: () -> AnalyticsHomeSummary = { AnalyticsHomeSummary.HomeSummaryImpl() },
) : AnalyticsHomeVM() {
    override val favoritesState = MutableLiveData<LoadStatus<List<HomeListItem>>>()

    override val recentAssets = MutableLiveData<LoadStatus<List<HomeListItem>>>()

    override val collectionsState = MutableLiveData<LoadStatus<List<CollectionAssetCluster>>>()

    // While this is null no session is open, and opened assets and session ends are dropped.
    internal var summary: AnalyticsHomeSummary? = null
    internal var recentsJob: Job? = null
    internal var homeJob: Job? = null
    internal var pinnedJob: Job? = null
    internal var started = false
    // These getters expose the constructor dependencies to module code, such as the refresh and
    // pinned-collection coroutines, which receive this view model.
    internal val homeRepository get() = homeRepo
    internal val collectionRepository get() = collectionRepo
    internal val favoritesRepository get() = favoritesRepo
    internal val busEventBus get() = eventBus

    // Read once, on first access. Only ToBeSeen yields a message; Hidden, Seen and Unseen give
    // null, so the fragment keeps its default empty state.
    override val pinnedStatus: LiveData<StatusMessage?> by lazy {
        MutableLiveData(
            when (val status = provideUIPrefs().homeUIPrefs.pinStatus) {
                PinSeen.Hidden -> null
                PinSeen.Seen,
                PinSeen.Unseen -> null

                PinSeen.ToBeSeen -> status.status
            }
        )
    }

    override val events = MutableLiveData<Event<LoadErrors>>()

    private val uiPrefs by lazy { provideUIPrefs() }

    private val homeUIPrefs by lazy { uiPrefs.homeUIPrefs }

    private val busListener = AnalyticsHomeEventListener(this)

    init {
        // Registered here and unregistered in onCleared, so the listener lives exactly as long as
        // the view model.
        eventBus.registerSafely(busListener)
    }

    // True only when all three sections have finished loading and none has any items
    val isAllEmpty: Boolean
        get() {
            // For example, if favorites are still Empty (loading), the result is false even when
            // the other two sections loaded with no items.
            val favorites = favoritesState.value as? FavoritesLoaded<List<HomeListItem>> ?: return false
            val recents = recentAssets.value as? FavoritesLoaded<List<HomeListItem>> ?: return false
            val collections =
                collectionsState.value as? FavoritesLoaded<List<CollectionAssetCluster>> ?: return false
            return favorites.items.isEmpty() && recents.items.isEmpty() && collections.items.isEmpty()
        }

    override fun favoriteAsset(assetId: String) {
        // The favorites LiveData is not updated here; the repository call is only launched.
        viewModelScope.launch {
            favoritesRepo.addFavorite(assetId)
        }
    }

    override fun openPinnedCollection(collectionId: String?) {
        if (collectionId == null) {
            endSession(ExplorerPageType.TabCollections)
        } else {
            endSession(ExplorerPageType.Collection)
        }
        // The id is posted as given, so it may be null when the collections tab was requested.
        eventBus.post(LaunchEntry(collectionId, "Home - Pinned Collection"))
    }

    override fun onAssetOpened(assetType: AssetType, position: Int) {
        // Clearing the summary means only the first opened asset in a session is reported; a later
        // onStart opens a new session.
        summary?.openedAsset(assetType, position)
        summary = null
    }

    override fun refreshAssets() {
        // Does nothing until started is set.
        if (!started) return
        viewModelScope.launch {
            RefreshAllCoroutine(this@AnalyticsHomeVMImpl).refreshAll()
        }
    }

    override fun unfavoriteAsset(assetId: String) {
        viewModelScope.launch {
            favoritesRepo.removeFavorite(assetId)
        }
    }

    override fun removeFromCollection(assetId: String?) {
        // Nothing happens if the id is null, or if no loaded cluster holds an item with that
        // collectionItemId, which includes the case where collections are still loading.
        assetId ?: return
        val cluster = (collectionsState.value as? FavoritesLoaded<List<CollectionAssetCluster>>)?.items?.find { cluster ->
            cluster.items.any { it.collectionItemId == assetId }
        } ?: return
        viewModelScope.launch {
            removeItem(this@AnalyticsHomeVMImpl, cluster, assetId)
        }
    }

    override fun viewAll(scope: AssetsQueryScope) {
        // Because the when is used as a value, every scope must map to a page type; Browse, for
        // example, ends the session as TabBrowse before the query holder is posted.
        when (scope) {
            AssetsQueryScope.Favorites -> ExplorerPageType.ViewAllFavorites
            AssetsQueryScope.Recents -> ExplorerPageType.ViewAllRecents
            AssetsQueryScope.Browse -> ExplorerPageType.TabBrowse
        }.also(::endSession)
        val queryScope = AssetsQueryHolder(scope)
        eventBus.post(queryScope)
    }

    override fun startSession() {
        // An open session is kept, so a repeated onStart does not reset it or lose its first
        // opened asset.
        if (summary == null) summary = provideHomeSummary()
    }

    @VisibleForTesting
    fun loadHomeAssets() {
        // A non-null homeJob means a load was already launched, so further calls are ignored; the
        // same rule holds for the pinned and recent loads below.
        if (!started || homeJob != null) return
        homeJob = viewModelScope.launch {
            favoritesState.value = homeRepo.loadFavorites()
        }
    }

    @VisibleForTesting
    fun loadPinnedCollections(force: Boolean) {
        if (!started || pinnedJob != null) return
        pinnedJob = viewModelScope.launch {
            LoadPinnedCollectionsCoroutine(this@AnalyticsHomeVMImpl, force).loadPinnedCollections()
        }
    }

    @VisibleForTesting
    fun loadRecentAssets() {
        if (!started || recentsJob != null) return
        recentsJob = viewModelScope.launch {
            recentAssets.value = homeRepo.loadRecents()
        }
    }

    override fun onCleared() {
        // Unregistering comes first, so bus events stop reaching the cleared view model. The jobs
        // are then cancelled and nulled, and the session ends with no page type.
        eventBus.unregisterSafely(busListener)
        recentsJob?.cancel()
        recentsJob = null
        homeJob?.cancel()
        homeJob = null
        pinnedJob?.cancel()
        pinnedJob = null
        endSession(null)
        super.onCleared()
    }

    fun endSession(label: ExplorerPageType?) {
        // Does nothing when no session is open, and always leaves the view model with no session.
        summary?.endSession(label)
        summary = null
    }

    companion object
}
