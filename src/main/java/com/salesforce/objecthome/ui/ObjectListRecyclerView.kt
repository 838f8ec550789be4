/*
 * Shows an object home screen as a single-column RecyclerView whose adapter holds an ordered list
 * of Groupie sections: an optional lorroRelSection, then listSection and mruSection. On attach,
 * the view registers handlers on three coordinators: recent items, list views and the search
 * manager's own. It then gives the first two requests for apiName, and on detach it unregisters
 * them along with the event bus. Event bus subscribers handle focus, query, reset and draft events
 * by rebuilding sections, running searches or refreshing from the network. Rx work is collected in
 * compositeDisposable, which is cleared on detach. Callers set the label and apiName before the
 * view is attached.
 */
package com.salesforce.objecthome.ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics2.AnalyticsTracker
import buses.EventBusFactory
import app.cache.source.DataSourceBuilder
import app.cache.source.RequestCoordinator
import requests.RequestType
import disposables.DisposableSet
import app.dispatch.DispatchLambda
import app.nav.model.UnusedMarkerTwo
import app.filter.ui.ErrorHandler
import events.FocusEvent
import events.MruSearchQueryEvent
import events.ObjectHomeTracker
import events.RecentDataEvent
import events.ResetSectionsEvent
import events.ToggleEmptyEvent
import app.dispatch2.MobileHomeTextItem
import app.di3.ComponentBootstrap
import app.di3.ComponentHolder
import app.log.KeyboardHelper
import app.listdata.AllListParameters
import app.listdata.AllListResult
import app.listdata.AllListViewSource
import app.listdata.LocalSearchParameters
import app.listdata.PanelState
import app.listdata.RecentListLoader
import app.listdata.RecentListRequest
import app.listdata.RecentListResult
import app.listdata.RecentListviewSource
import listitems.ListEventHandler
import listitems.ListRefreshTask
import listitems.TermFormatItem
import mainthread.MainThreadScheduler
import app.actions2.SwitchFunction
import navigation.NavigationItemClickListener
import app.outcome.CacheMode
import app.outcome.Outcome
import app.provider.BaseRecordContract
import reactive.RxObservable
import schedulers.RxSchedulers
import app.search2.EmptyState
import app.search2.MruSearchManager
import app.calendar.BackgroundTask
import analytics.SearchAnalytics
import app.data.UriFactory
import report.data.ActionWrapper
import com.salesforce.android.common.ui.EditTextWithSearchIconView
import com.salesforce.android.common.ui.LaserProgressBar
import com.salesforce.core.settings.FeatureManager
import com.salesforce.nitro.data.model.AllListContainer
import com.salesforce.nitro.data.model.RecentListContainer
import com.salesforce.objecthome.R
import com.salesforce.util.NetworkUtils
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * supports:
 *
 *
 * search
 */
class ObjectListRecyclerView : RecyclerView{
    /**
     * Event bus this view is registered on while attached; the Subscribe methods below receive
     * focus, query, reset and data events from it.
     */
    @VisibleForTesting
    val bus : EventBus
    val keyboard : KeyboardHelper
    val feature : FeatureManager
    /**
     * Assigned only in onAttachedToWindow, and only when the context is a FragmentActivity;
     * reading it otherwise throws UninitializedPropertyAccessException.
     */
    @VisibleForTesting
    lateinit var mruDataSource: RecentListLoader
    /**
     * Coordinator for the recent-items request; its results reach the handlers registered in
     * onAttachedToWindow.
     */
    @VisibleForTesting
    lateinit var recentListData: RequestCoordinator
    /**
     * Coordinator for the list-views request, registered and given requests alongside
     * recentListData.
     */
    @VisibleForTesting
    lateinit var allListData: RequestCoordinator
    @VisibleForTesting
    val listSection = Section()
    /**
     * Together with mruCollection and status, decides whether updateEmptyState reports the empty
     * state.
     */
    val items: MutableList<Any> = mutableListOf()
    /**
     * Added to allSections, at index 0, only when addContactSection's conditions hold.
     */
    @VisibleForTesting
    lateinit var lorroRelSection : Section
    /**
     * Holds the Rx subscriptions started by this view; clearing it on detach disposes pending
     * work.
     */
    @VisibleForTesting
    lateinit var compositeDisposable : DisposableSet
    @VisibleForTesting
    lateinit var mruSection : Section
    /**
     * Groups behind mruSection; searchHelper.search receives it, and updateEmptyState checks
     * whether it is empty.
     */
    @VisibleForTesting
    lateinit var mruCollection : MutableList<Group>
    /**
     * Sections in display order; it is rebuilt and then copied into groupAdapter whenever the
     * layout changes, so the adapter mirrors it.
     */
    @VisibleForTesting
    lateinit var allSections : MutableList<Section>
    /**
     * Records which parts of the page have loaded; onRecentDataLoaded, handleListStatus and
     * addContactSection set its flags, and refresh tracks through it.
     */
    private val objectHomeTracker = ObjectHomeTracker(0)
    internal val listLoader get() = objectHomeTracker

    @VisibleForTesting
    lateinit var apiName : String
    /**
     * Starts as Pending; setStatus moves it to Hide or Show, and only Show suppresses the empty
     * state.
     */
    lateinit var status : PanelState
    lateinit var objectLabel : String
    /**
     * Keeps its own label and apiName, which setLabel and setObjectApiName update together with
     * this view's fields.
     */
    @VisibleForTesting
    lateinit var searchHelper : MruSearchManager

    @VisibleForTesting
    lateinit var groupAdapter: GroupAdapter<GroupieViewHolder>

    @VisibleForTesting
    lateinit var onContactSwitchToggled: LorroRelSwitchRow.OnEasySwitchToggeled

    /**
     * Both coordinators are built with the Cache request type, and refresh passes
     * RequestType.Network explicitly. The view sets a one-span GridLayoutManager that uses the
     * adapter's span lookup.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        bus = EventBusFactory.from(ComponentHolder)
        keyboard  = ComponentBootstrap.component.keyboard()
        feature = ComponentBootstrap.component.feature()
        val recentBuilder = DataSourceBuilder(true)
        val recentListRequest = RecentListviewSource()
        recentListData = recentBuilder.setRequestType(RequestType.Cache)
                .listenFor(RecentListResult())
                .setDataSource(recentListRequest)
                .build()
        val allBuilder = DataSourceBuilder(true)
        val allListSource = AllListViewSource()
        allListData = allBuilder.setRequestType(RequestType.Cache)
                .listenFor(AllListResult())
                .setDataSource(allListSource)
                .build()
        lorroRelSection = Section()
        compositeDisposable = DisposableSet()
        mruSection = Section()
        mruCollection = mutableListOf()
        // Default order is listSection then mruSection; onAttachedToWindow and
        // onResetObjectHomeSections rebuild this same order.
        allSections = mutableListOf(listSection, mruSection)
        apiName = ""
        status = PanelState.Pending
        objectLabel = ""

        groupAdapter = GroupAdapter()
        groupAdapter.spanCount = 1
        groupAdapter.setOnItemClickListener(NavigationItemClickListener(0))
        onContactSwitchToggled = ActionWrapper(this, 24)

        val layoutManager = GridLayoutManager(context, 1)
        layoutManager.spanSizeLookup = groupAdapter.spanSizeLookup
        setLayoutManager(layoutManager)

        // The search helper gets the same GridLayoutManager the view lays out with.
        searchHelper = MruSearchManager(ArrayList(), getLayoutManager() as GridLayoutManager)

        setAdapter(groupAdapter)
        // With no item animator, the wholesale clear and re-add of sections is drawn without
        // change animations.
        setItemAnimator(null)

        SearchAnalytics.initialize(AnalyticsTracker.getInstance())
    }

    fun setLabel(objectLabel: String) {
        this.objectLabel = objectLabel
        searchHelper.objectLabel = objectLabel
    }

    /**
     * Call before attachment: onAttachedToWindow builds its requests and content URI from apiName,
     * and changing it later sends no new request here.
     */
    fun setObjectApiName(apiName: String) {
        this.apiName = apiName
        searchHelper.apiName = apiName
    }

    /**
     * Handlers are registered on the coordinators before requests are enqueued, so listeners are
     * in place when the first results arrive.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bus.register(this)
        // Clearing first keeps repeated attach cycles from stacking duplicate sections in the
        // adapter.
        groupAdapter.clear()
        allSections.clear()
        allSections.add(listSection)
        allSections.add(mruSection)

        // Runs after the reset, so the Contact section is inserted once, at the front.
        addContactSection()

        groupAdapter.addAll(allSections)

        val defaultProvider = getContext()
        // Only a FragmentActivity context gets mruDataSource; any other context leaves it unset.
        if (defaultProvider is FragmentActivity) {
            mruDataSource = RecentListLoader(defaultProvider, apiName, UriFactory.getAuthorityUri(BaseRecordContract.AUTHORITY).buildUpon().appendPath("isNewButtonVisible").appendPath(apiName).build())
        }

        recentListData.register(this, RxSchedulers.io(), ListEventHandler(this, 1), ErrorHandler(22) as (Any?) -> Unit)
        allListData.register(this, RxSchedulers.io(), DispatchLambda(21, this, defaultProvider) as (Any?) -> Unit)
        searchHelper.searchManager.register(this, RxSchedulers.io(), SwitchFunction(compositeDisposable, searchHelper, mruSection, mruCollection) as (Any?) -> Unit, ErrorHandler(18) as (Any?) -> Unit)

        // Both requests carry apiName, so setObjectApiName must already have run.
        allListData.enqueueRequest(AllListParameters(apiName))
        recentListData.enqueueRequest(RecentListRequest(apiName))
        loadSections()
    }

    /**
     * Unregisters from the bus and from all three coordinators, then disposes pending
     * subscriptions so their callbacks stop.
     */
    override fun onDetachedFromWindow() {
        bus.unregister(this)
        recentListData.unregister(this)
        allListData.unregister(this)
        searchHelper.searchManager.unregister(this)
        compositeDisposable.clear()

        LaserProgressBar.setLaserVisibility(getContext()  as Activity, false)

        super.onDetachedFromWindow()
    }

    /**
     * Sticky, so an update posted before attach is still delivered on register; removing the
     * sticky event afterwards stops it from being replayed on the next attach. While search has
     * focus the refresh is skipped, but the event is still consumed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onOfflineDraftsUpdated(rn: UnusedMarkerTwo?) {
        if (!searchActive) {
            refresh()
            loadSections()
        }
        bus.removeStickyEvent(rn)
    }

    /**
     * POSTING runs this on the poster's thread; the recent data is processed inside a callable,
     * and the result is observed on the main thread before the list handler gets it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onRecentDataLoaded(event: RecentDataEvent) {
        // The flag is set before tracking so the tracker call sees it.
        objectHomeTracker.pageLoaded = true
        objectHomeTracker.trackObjectHome(getContext(), apiName, false)
        compositeDisposable.add(
                RxObservable.fromCallable(BackgroundTask(10, event.recentData, this))
                        .observeOn(MainThreadScheduler.get())
                        .subscribe(ActionWrapper(ListEventHandler(this, 2), 28), ActionWrapper(ErrorHandler(23), 29)))
    }

    /**
     * Restores the default screen: it puts the label header on mruSection and runs a search pass.
     * It restores the default section order plus any Contact section, hides the keyboard and
     * empties the search field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResetObjectHomeSections(event: ResetSectionsEvent) {
        mruSection.setHeader(MobileHomeTextItem(objectLabel, 1))
        searchHelper.search(mruSection, mruCollection, true)
        allSections.clear()
        allSections.add(listSection)
        allSections.add(mruSection)
        addContactSection()
        groupAdapter.clear()
        groupAdapter.addAll(allSections)
        keyboard.hideKeyboard(getRootView())
        // The search field is found from the root view and may be absent, hence the nullable cast
        // and safe calls.
        val searchView = getRootView().findViewById(R.id.objecthome_search_edittext) as EditTextWithSearchIconView?
        searchView?.clearFocus()
        searchView?.setText("")
    }

    /**
     * True while the search field has focus; onOfflineDraftsUpdated skips refreshing while it is
     * true.
     */
    private var searchActive = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchFocusChanged(event: FocusEvent) {
        // On focus only mruSection stays: listSection and the Contact section are removed. Losing
        // focus does not restore them; onResetObjectHomeSections rebuilds the full order.
        if(event.focused) {
            allSections.remove(listSection)

            if(allSections.contains(lorroRelSection))
                allSections.remove(lorroRelSection)

            groupAdapter.clear()
            groupAdapter.addAll(allSections)
            setLoadingVisible(true)

            val searchAnalytics = SearchAnalytics

            AnalyticsTracker.getInstance().logInteraction("user",
                    searchAnalytics.createEvent("scoped-search-input-mobile", "scoped-search-input", "search-input", apiName),
                    searchAnalytics.createPage(apiName, "native:scopedSearch"),
                    searchAnalytics.createAttributes("isScopedSearch"), "click")
        } else {
            val searchAnalytics = SearchAnalytics
            val searchEvent = searchAnalytics.createEvent("scoped-search-results-container", "scoped-search-result-item", "search-close-activity", null)
            // The close event's context object gets the current searchId from SearchAnalytics.
            searchEvent.getJSONObject("context").put("searchId",  searchAnalytics.searchId)
            AnalyticsTracker.getInstance().logInteraction("user", searchEvent,  searchAnalytics.createPage(apiName, "native:scopedSearch"),  searchAnalytics.createAttributes("isScopedSearch"), "click")
            setLoadingVisible(false)
        }
        searchActive = event.focused
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchQueryReceived(event: MruSearchQueryEvent) {
        searchHelper.term = event.term
        when {
            event.term.length == 0 -> {
                mruSection.setHeader(MobileHomeTextItem(objectLabel, 1))
                smoothScrollToPosition(0)
                searchHelper.search(mruSection, mruCollection, false)
            }
            // Zero is handled above, so this branch only sees one-character terms.
            event.term.length < 2 -> {
                mruSection.removeHeader()
                searchHelper.search(mruSection, mruCollection, false)
            }
            event.term.length == 2 -> {
                mruSection.setHeader(TermFormatItem(event.term, objectLabel, apiName))
                setLoadingVisible(true)
                searchHelper.search(mruSection, mruCollection, false)
            }
            else -> {
                AnalyticsTracker.getInstance().logPerformance("TypeAheadSearch", "performance", SearchAnalytics.createTiming(false))

                // Uses the helper's stored term, set above, and its apiName, set by
                // setObjectApiName.
                searchHelper.searchManager.let {
                    it.enqueueRequest(LocalSearchParameters(searchHelper.term, searchHelper.apiName), RequestType.Network)
                }
                setLoadingVisible(true)
            }
        }
    }

    /**
     * Inserts at index 0 so the Contact toggle section sits above the others; callers reset
     * allSections first, since a second call without a reset would add it twice.
     */
    fun addContactSection() {
        if (apiName == "Contact" && feature.isLorroRelEnabled()) {
            objectHomeTracker.contactToggleShown = true
            allSections.add(0, lorroRelSection)
        }
    }

    /**
     * Runs ListRefreshTask on the main-thread scheduler; errors go to the wrapped ErrorHandler,
     * and the subscription is held for disposal on detach.
     */
    fun loadSections() {
        compositeDisposable.add(RxObservable.fromCallable(ListRefreshTask(this, 1))
                .doOnError(ActionWrapper(ErrorHandler(20), 25))
                .subscribeOn(MainThreadScheduler.get())
                .subscribe())
    }

    /**
     * Does nothing without a network connection, leaving current data in place; otherwise both
     * requests are re-sent with RequestType.Network.
     */
    fun refresh() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            objectHomeTracker.trackObjectHome(context, apiName, true)

            recentListData.enqueueRequest(RecentListRequest(apiName), RequestType.Network)

            allListData.enqueueRequest(AllListParameters(apiName), RequestType.Network)
        }
    }

    /**
     * The result goes to the list event handler and errors to the wrapped ErrorHandler; the
     * callable runs on the main-thread scheduler.
     */
    fun processRecentList(value: RecentListContainer) {
        compositeDisposable.add(RxObservable.fromCallable(BackgroundTask(9, this, value))
                .subscribeOn(MainThreadScheduler.get())
                .subscribe(ActionWrapper(ListEventHandler(this, 0), 26), ActionWrapper(ErrorHandler(21), 27)))
    }

    /**
     * ON needs all three conditions. With status Pending or Hide and both lists empty it posts ON,
     * while status Show posts OFF even with both lists empty.
     */
    fun updateEmptyState() {
        if (mruCollection.isEmpty() && items.isEmpty() && status != PanelState.Show) {
            bus.post(ToggleEmptyEvent(EmptyState.ON))
        } else {
            bus.post(ToggleEmptyEvent(EmptyState.OFF))
        }
    }

    /**
     * The progress view is looked up from the root view; if it is absent nothing happens. GONE
     * also frees its layout space.
     */
    fun setLoadingVisible(visible: Boolean) {
        val progressBar = (getRootView())?.findViewById(R.id.progress) as View?
        when {
            visible -> progressBar?.visibility = View.VISIBLE
            else -> progressBar?.visibility = View.GONE
        }
    }

    companion object {
        /**
         * JvmStatic exposes this as a static method for Java callers, and being in the companion
         * it can call the private setStatus.
         */
        @JvmStatic
        fun handleListStatus(view: ObjectListRecyclerView, context : Context, it: Outcome) {
            view.setStatus(it)

            // Cached outcomes update status but do not count as a completed list-views load; only
            // other results set listViewsLoaded and track.
            if (it.result != CacheMode.Cached) {
                view.objectHomeTracker.listViewsLoaded = true
                view.objectHomeTracker.trackObjectHome(context, view.apiName, false)
            }
        }
    }

    /**
     * Null data, a null listviews or an empty one all give Hide; any list view gives Show and
     * schedules ListRefreshTask on the main-thread scheduler.
     */
    private fun setStatus(outcome: Outcome) {
        when ((outcome.data as AllListContainer?)?.listviews.isNullOrEmpty()) {
            true -> status = PanelState.Hide
            else -> {
                status = PanelState.Show
                compositeDisposable.add(
                        RxObservable.fromCallable(ListRefreshTask(this, 0))
                                .subscribeOn(MainThreadScheduler.get())
                                .subscribe())
            }
        }
    }
}
