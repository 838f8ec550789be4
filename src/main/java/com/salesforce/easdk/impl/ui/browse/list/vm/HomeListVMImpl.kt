/*
 * Holds the state of one asset category's browse list as LiveData (items, loading, full-screen
 * error, one-shot snackbar) and drives its reloads. The instance registers itself on the event bus
 * at construction and unregisters when cleared. A sticky ready event sets `loaded` and starts the
 * first reload; until then reload and loadMore return early. Scope changes, search changes and
 * data-changed events call reload, which launches work in viewModelScope with this instance, and
 * applyResult maps each HomeListResource into items, error, snackbar and the next page token.
 */
package com.salesforce.easdk.impl.ui.browse.list.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.assets.query.AddFavoriteAction
import app.assets.query.FavoriteRemoveCoroutine
import app.assets.query.HomeListError
import app.assets.query.HomeListRefreshCoroutine
import app.assets.query.LoadMoreAction
import com.salesforce.easdk.api.EaSdkManager
import app.assets.query.HomeListItems
import app.events2.DataChangedEvent
import app.events2.Placeholder as PullToRefreshEvent
import app.events2.Placeholder3 as ReadyEvent
import app.events2.register as registerSubscriber
import app.events2.unregister as unregisterSubscriber
import assets.browse.AssetCategory
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.impl.data.FavoritesRepo
import com.salesforce.easdk.impl.data.home.HomeListRepository
import com.salesforce.easdk.impl.data.home.HomeListResource
import com.salesforce.easdk.impl.data.home.NoResultException
import com.salesforce.easdk.impl.network.AssetsQueryScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import forms.OneShot
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeListVMImpl(
    override val assetsDescription: AssetCategory,
    internal val homeRepository: HomeListRepository,
    internal val favoritesRepository: FavoritesRepo,
    internal val eventBus: EventBus,
    internal val errorProducer: HomeListErrorProducer
) : HomeListVM() {

    internal val assetsName = assetsDescription.name
    private val folderLabel = assetsDescription.folderLabel

    override val items: MutableLiveData<HomeListItems> = MutableLiveData()

    override val loading: MutableLiveData<Boolean> = MutableLiveData(true)

    override val errorLiveData: MutableLiveData<HomeListError?> = MutableLiveData()

    override val snackbar: MutableLiveData<OneShot<HomeListError>?> = MutableLiveData()

    /**
     * Only one load-more runs at a time, because loadMore cancels the previous job before starting
     * a new one.
     */
    internal var loadMoreJob: Job? = null

    /**
     * Stays false until the first ReadyEvent and gates both reload and loadMore.
     */
    private var loaded = false

    internal var queryScope = AssetsQueryScope.Browse
    internal var searchInput = ""

    /**
     * Overwritten by every applied result, including error results; a null or empty token stops
     * loadMore.
     */
    internal var nextPageToken: String? = null
    /**
     * Set by scope changes and pull-to-refresh events, passed into the next successful non-empty
     * item list, then cleared after any successful result.
     */
    private var refreshing = false

    init {
        registerSubscriber(eventBus, this)
    }

    /**
     * Unregisters before the superclass clears, so no further events reach this cleared view
     * model.
     */
    override fun onCleared() {
        unregisterSubscriber(eventBus, this)
        super.onCleared()
    }

    override fun setQueryScope(queryScope: AssetsQueryScope?) {
        // Null or unchanged scopes are ignored, and a real change marks the next result as
        // refreshing.
        if (queryScope != null && queryScope != this.queryScope) {
            refreshing = true
            this.queryScope = queryScope
            reload(false)
        }
    }

    override fun setSearchInput(input: String?) {
        // Trims the input and ignores null, single-character or unchanged values. For example, "
        // ab " becomes "ab" and reloads, "a" returns, and "" reloads when a search was active.
        val value = input?.trim()?.takeIf { it.length != 1 && it != searchInput } ?: return
        searchInput = value
        reload(false)
    }

    override fun openAsset(assetId: String) {
        viewModelScope.launch {
            EaSdkManager.getNavigationProvider().openRecord(assetId, null)
        }
    }

    override fun reload(pullToRefresh: Boolean) {
        // Calls made before the ready event are dropped; onEvent performs the first reload
        // instead.
        if (!loaded) {
            return
        }

        viewModelScope.launch {
            HomeListRefreshCoroutine(pullToRefresh, this@HomeListVMImpl)
        }
    }

    override fun loadMore() {
        if (!loaded) {
            return
        }

        // Paging is off while searching, matching applyResult, which reports no further page
        // whenever the search input is non-blank.
        if (searchInput.isNotEmpty()) {
            m8_2.g(this, "loadMore", "Load more not supported while searching", null)
            return
        }

        val nextPage = nextPageToken
        if (nextPage.isNullOrEmpty()) {
            m8_2.d(this, "loadMore", "Missing next page token")
            return
        }

        loadMoreJob?.cancel()
        loadMoreJob = viewModelScope.launch {
            LoadMoreAction(this@HomeListVMImpl)()
        }
    }

    override fun toggleFavorite(assetId: String) {
        viewModelScope.launch {
            // Chooses removal or addition from the favorite state read at the moment the coroutine
            // runs.
            if (favoritesRepository.isFavorite(assetId)) {
                FavoriteRemoveCoroutine(this, this@HomeListVMImpl, assetId)
            } else {
                AddFavoriteAction(this@HomeListVMImpl, assetId)(this)
            }
        }
    }

    /**
     * Sets loading to false first, then picks one of four cases. Success with no assets shows the
     * default items plus a no-result error. Success with assets shows them and clears the error.
     * Failure with no assets shows the default items plus the error. Failure with assets keeps
     * them and sends the error as a snackbar. The more-pages flag is true only for a non-empty
     * token and a blank search, so a token "t" with search "" gives true, while search "x" gives
     * false.
     */
    fun applyResult(result: HomeListResource) {
        loading.setValue(false)
        // The third component of the resource is not used here.
        val (assets, nextPage, _, error) = result

        if (error == null) {
            // An empty success is shown as a no-result error, built with the current query scope, the
            // current search input and the folder label.
            if (assets.isEmpty()) {
                items.setValue(HomeListItems.DEFAULT_STATE)
                errorLiveData.setValue(
                    errorProducer.getError(assetsDescription, NoResultException(), queryScope, searchInput, folderLabel)
                )
            } else {
                items.setValue(
                    HomeListItems(assets, nextPage.isNullOrEmpty().not() && searchInput.isBlank(), refreshing)
                )
                errorLiveData.setValue(null)
            }
            // On the error path refreshing keeps its value, so it carries over to the next
            // successful result.
            refreshing = false
        } else {
            if (assets.isEmpty()) {
                items.setValue(HomeListItems.DEFAULT_STATE)
                errorLiveData.setValue(errorProducer.getError(assetsDescription, error, queryScope, searchInput, folderLabel))
            } else {
                // Items are available: keep showing them and report the error as a one-shot message
                items.setValue(HomeListItems(assets, nextPage.isNullOrEmpty().not() && searchInput.isBlank(), false))
                errorLiveData.setValue(null)
                snackbar.setValue(OneShot(errorProducer.getError(assetsDescription, error, queryScope, searchInput, folderLabel)))
            }
        }
        // Stored in every case, so an error result carrying no token also disables loadMore.
        nextPageToken = nextPage
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onPullToRefresh(event: PullToRefreshEvent) {
        // Only marks the next result as refreshing; it does not trigger a reload.
        refreshing = true
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onEvent(event: ReadyEvent) {
        // The event is sticky, so it is delivered even if it was posted before registration; only
        // the first one starts a reload.
        if (!loaded) {
            loaded = true
            reload(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onFavoriteEvent(event: DataChangedEvent) {
        // Any data change reloads the list, and the call is ignored until the list is loaded.
        reload(false)
    }
}
