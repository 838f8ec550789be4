/*
 * Packs many unrelated single-argument callbacks into one function object: each instance holds a
 * receiver and an integer that picks which branch of invoke runs. Each branch casts the receiver
 * and the argument to the types that branch expects, so a receiver or argument of any other type
 * ends in ClassCastException. Most branches act on UI or view-model state, such as opening a
 * record page, refilling a user list adapter, binding a report summary or placing a search results
 * fragment, and return Unit. Case 23 returns a Boolean comparison, and every case number not
 * listed runs a Room statement and returns an Int.
 */
package androidx.room

import com.salesforce.chatter.R
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.MutableIntState
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.sqlite.SQLiteStatement
import androidx.core.os.bundleOf
import com.salesforce.android.uicommon.halfsheet.HalfSheetHeader
import com.salesforce.chatter.applauncher.AppLauncherActivity
import com.salesforce.chatter.orgswitcher.OrgSwitcherTabBarFragment
import com.salesforce.chatter.search.SearchDebouncer
import com.salesforce.easdk.impl.ui.report.view.LightningReportFilterListFragment
import com.salesforce.event.viewmodel.EventSummaryViewModel
import com.salesforce.listView.data.ListViewRecord
import com.salesforce.mobile.extension.sdk.api.navigation.Navigation
import com.salesforce.nitro.data.model.NativeEvent
import com.salesforce.nitro.data.model.UserRowItem
import com.salesforce.offline.ui.OfflineSyncUpdateListener
import com.salesforce.report.ui.ReportSummaryView
import com.salesforce.ui.Result
import app.outcome.Outcome
import app.outcome.CacheMode as OutcomeStatus
import app.eventcalendar.EventCalendarPlugin as EventPlugin
import eventsummary.EventSummaryRepresentation as EventSummaryUi
import report.event.CacheSource
import report.event.EventSummaryDataWrapper
import report.ui.ReportSummaryFragment
import app.report3.ReportLoadSource
import app.report3.ReportSummaryDataWrapper
import app.reactive.ListViewRepository
import navigation.NavigationTarget as RecordPageReference
import app.listview.plugin.ListViewSummaryPlugin
import app.listview.ListViewSummary as ListViewUIImpl
import app.search.events.UpdateTabsEvent as RibbonNavItemsEvent
import search.RibbonNavState
import search.ui.BaseSearchResultsFragment
import app.input.InputMode
import app.input.LoadState
import app.input.SearchResultEvent
import app.input.SearchResultsFragment
import app.search.ui.SearchTabsFragment
import app.search4.NlsResultsFragment

/**
 * Single-argument callback that routes [invoke] to one of several handlers, chosen by [case]
 * and applied to the bound [target].
 */
class L_2(
    target: Any?, case: Int
) : (Any?) -> Any? {

    /**
     * The receiver each branch acts on; its required type depends on case, and it is cast anew on
     * every call.
     */
    @JvmField
    val target: Any? = target
    /**
     * Fixed at construction, so one instance always runs the same branch.
     */
    @JvmField
    val case: Int = case

    /**
     * Returns Unit from every listed case except 23, which returns a Boolean, and the fallback
     * branch, which returns an Int.
     */
    override fun invoke(p1: Any?) : Any?  {
        when(case) {
            1 -> {
                val event = p1 as NativeEvent
                val id = event.id
                val ui = target as EventSummaryUi
                // The plugin is found through EventPlugin.logger using the summary's pluginUUID; a
                // missing plugin, a null api, a null navigation or a null event id each end the
                // branch without doing anything.
                val plugin = EventPlugin.logger.lookup(ui.pluginUUID) as EventPlugin?
                if (plugin != null) {
                    val api = plugin.api
                    if (api != null) {
                        val navigation = api.navigation
                        if (navigation != null && id != null) {
                            // The card action is logged only when navigation will actually happen,
                            // and it is logged before goto runs.
                            ui.cardTracker?.logCardAction(ui.hashCode(), "View Event")
                            navigation.goto(RecordPageReference(event.id!!, null, null, null, 30))
                        }
                    }
                }
                return Unit
            }
            2 -> {
                (target as AppLauncherActivity).onBackPressed()
                return Unit
            }
            3 -> {
                val outcome = p1 as Outcome
                val fragment = target as OrgSwitcherTabBarFragment
                // When the outcome is Failed or its data is null, the adapter keeps its current
                // users and is not notified.
                val list = outcome.data as List<UserRowItem>?
                if (outcome.result != OutcomeStatus.Failed && list != null) {
                    // The copy is made before the adapter's list is cleared, so the entries
                    // survive even if adapter.users is the same list as outcome.data. One extra
                    // empty UserRowItem is always appended after them, so three loaded users give
                    // four rows.
                    val users = ArrayList<UserRowItem>(list)
                    users.add(UserRowItem())
                    val adapter = fragment.userListAdapter
                    val current = adapter.users
                    // An existing list is cleared and refilled in place, so its reference is kept;
                    // a new list is assigned only when the adapter has none.
                    if (current != null) {
                        current.clear()
                        adapter.users!!.addAll(users)
                    } else {
                        adapter.users = users
                    }
                    adapter.notifyDataSetChanged()
                }
                return Unit
            }
            8 -> {
                val result = p1 as Result
                val debouncer = target as SearchDebouncer
                val query = result.text
                // Only the enum constant with ordinal 0 searches at once through the delegate;
                // every other result type goes through debounce.
                when (result.type.ordinal) {
                    0 -> debouncer.delegate.search(query)
                    else -> debouncer.debounce(query)
                }
                return Unit
            }
            9 -> {
                (target as EventSummaryViewModel).stateLiveData.postValue(
                    EventSummaryDataWrapper(null, CacheSource.NETWORK)
                )
                return Unit
            }
            10 -> {
                val wrapper = p1 as ReportSummaryDataWrapper
                val fragment = target as ReportSummaryFragment
                val source = wrapper.state
                val report = wrapper.data
                // Data is bound only when the source is NETWORK or CACHE and the report is
                // non-null. A CACHE source with a null report shows the empty state and hides the
                // spinner. A NETWORK source with a null report changes nothing, so the spinner
                // stays as it was.
                if (source != ReportLoadSource.NETWORK && source != ReportLoadSource.CACHE || report == null) {
                    if (report != null || source != ReportLoadSource.NETWORK) {
                        (fragment.binding!!.cardContainer as ReportSummaryView).showEmptyState(true)
                        (fragment.binding!!.summaryHeader as HalfSheetHeader).setProgressSpinnerVisible(false)
                    }
                } else {
                    (fragment.binding!!.cardContainer as ReportSummaryView).bindSummaryData(report)
                    (fragment.binding!!.summaryHeader as HalfSheetHeader).setProgressSpinnerVisible(false)
                }
                return Unit
            }
            12 -> {
                (target as MutableIntState).intValue = p1 as Int
                return Unit
            }
            15 -> {
                val index = p1 as Int
                (target as LightningReportFilterListFragment).viewModel.selectFilter(index)
                return Unit
            }
            17 -> {
                val error = p1 as Throwable?
                val logger = (target as ListViewRepository).platformApi.logger
                if (logger != null) {
                    // When the repository's logger is null, the error is dropped silently.
                    logger.w("getMostRecentListId failed network call", error!!)
                }
                return Unit
            }
            22 -> {
                val record = p1 as ListViewRecord
                val ui = target as ListViewUIImpl
                val id = record.id
                // A record with a null id, or a plugin, api or navigation that is missing, ends
                // the branch without navigating. Unlike case 1, no card action is logged here.
                if (id != null) {
                    var navigation: Navigation? = null
                    val plugin = ListViewSummaryPlugin.pluginRegistry.lookup(ui.pluginId) as ListViewSummaryPlugin?
                    if (plugin != null) {
                        val api = plugin.api
                        if (api != null) {
                            navigation = api.navigation
                        }
                    }
                    if (navigation != null) {
                        navigation.goto(RecordPageReference(id, null, null, null, 30))
                    }
                }
                return Unit
            }
            // Equality uses the argument's equals against the receiver, so a null receiver gives
            // false.
            23 -> return (p1 as OfflineSyncUpdateListener) == (target as OfflineSyncUpdateListener?)
            27 -> {
                val event = p1 as SearchResultEvent
                val fragment = target as SearchResultsFragment
                // A null response means no results fragment is chosen; only the loading state is
                // handled, in the else branch below.
                if (event.response != null) {
                    val resultsFragment: Fragment?
                    val tag: String?
                    when (event.source) {
                        InputMode.NLS -> {
                            val childFragmentManager = fragment.childFragmentManager
                            tag = "nls-results"
                            // An NLS fragment already attached under the tag is reused unchanged,
                            // and its original arguments are kept; only a new one gets the current
                            // plugin UUID and query.
                            var nlsFragment = childFragmentManager.findFragmentByTag("nls-results")
                            if (nlsFragment == null) {
                                val pluginUuid = fragment.pluginUUID
                                val query = fragment.queryInput
                                nlsFragment = NlsResultsFragment()
                                nlsFragment.arguments = bundleOf(
                                    *arrayOf<Pair<String, Any?>>(
                                        "SearchPlugin" to pluginUuid,
                                        "ARGS_QUERY" to query
                                    )
                                )
                            }
                            resultsFragment = nlsFragment
                            (fragment.binding!!.d as ImageView).clearAnimation()
                            (fragment.binding!!.d as ImageView).visibility = View.GONE
                            fragment.getSearchService()?.api?.logger?.i("Showing NLS results")
                        }
                        InputMode.KBS -> {
                            val childFragmentManager = fragment.childFragmentManager
                            tag = "kbs-results"
                            var kbsFragment = childFragmentManager.findFragmentByTag("kbs-results")
                            // reuseRibbon stays true only when both an attached KBS fragment and a
                            // search state already exist. Building either one resets it to false,
                            // which forces the loader path below.
                            fragment.reuseRibbon = true
                            if (kbsFragment == null || fragment.searchState == null) {
                                val pluginUuid = fragment.pluginUUID
                                val query = fragment.queryInput
                                val searchObject = fragment.searchObject
                                val searchEntity = fragment.searchEntity
                                kbsFragment = SearchTabsFragment()
                                kbsFragment.arguments = bundleOf(
                                    *arrayOf<Pair<String, Any?>>(
                                        "SearchPlugin" to pluginUuid,
                                        "ARGS_QUERY" to query,
                                        "error_message" to event.errorMessage,
                                        "search_object" to searchObject,
                                        "search_entity" to searchEntity
                                    )
                                )
                                val activity = fragment.requireActivity()
                                // A new RibbonNavState is created whenever a new tabs fragment is
                                // built, so ribbon data from an earlier search object is not
                                // carried over.
                                fragment.searchState = RibbonNavState(activity, fragment.searchObject)
                                fragment.reuseRibbon = false
                            }
                            resultsFragment = kbsFragment
                            // Turns a null searchState into UninitializedPropertyAccessException;
                            // the block above assigns it whenever it was null.
                            val ribbonDataSource = fragment.searchState
                                ?: throw UninitializedPropertyAccessException(
                                    "lateinit property ribbonDataSource has not been initialized"
                                )
                            val reuseRibbon = fragment.reuseRibbon
                            val loaderManager = ribbonDataSource.loaderManager
                            val loader = loaderManager.getLoader<Any>(200)
                            val cachedEntities = ribbonDataSource.searchEntities
                            // When the ribbon is reused and entities are already cached, they are
                            // reposted as a sticky event instead of being loaded again. For
                            // example, a second KBS response that finds the fragment, the state
                            // and three cached entities posts those three; a first response always
                            // uses loader 200.
                            if (reuseRibbon && cachedEntities != null && cachedEntities.isNotEmpty()) {
                                val searchEntities = ribbonDataSource.searchEntities
                                    ?: throw UninitializedPropertyAccessException(
                                        "lateinit property searchEntities has not been initialized"
                                    )
                                ribbonDataSource.eventBus.postSticky(RibbonNavItemsEvent(searchEntities))
                            } else {
                                val callbacks = ribbonDataSource.ribbonCallbacks
                                // Restart an existing loader, otherwise start a new one.
                                if (loader != null) {
                                    // The same id 200 is used for the lookup, the restart and the
                                    // first init, so one loader backs the ribbon.
                                    loaderManager.restartLoader(200, null, callbacks)
                                } else {
                                    loaderManager.initLoader(200, null, callbacks)
                                }
                            }
                            fragment.getSearchService()?.api?.logger?.i("Showing KBS results")
                        }
                        else -> {
                            fragment.getSearchService()?.api?.logger?.i("No results found")
                            // With a null fragment, nothing is shown, so an unsupported mode
                            // ends after logging.
                            resultsFragment = null
                            tag = null
                        }
                    }
                    // Reached only from the unsupported-mode branch, since both the NLS and KBS
                    // branches always assign a fragment.
                    if (resultsFragment == null) return Unit
                    // Requires the chosen fragment to be a BaseSearchResultsFragment. A fragment
                    // of another type found under either tag throws here.
                    val baseFragment = resultsFragment as BaseSearchResultsFragment
                    baseFragment.stencil = fragment.binding!!.d as ImageView
                    val searchResults = fragment.viewModel.uiState
                    val viewLifecycleOwner = fragment.viewLifecycleOwner
                    // Detach the observers bound to the view's lifecycle owner.
                    // Observers tied to the view's lifecycle owner are dropped before the results
                    // replace the view, so stale observers stop receiving updates.
                    searchResults.removeObservers(viewLifecycleOwner)
                    // Set before the transaction is built, so it is already true when the commit
                    // call runs.
                    fragment.resultsShown = true
                    val transaction = androidx.fragment.app.a_2(fragment.childFragmentManager)
                    // The tag passed here is the same string each branch looks up with
                    // findFragmentByTag, and the container is R.id.search_results_fragment_view.
                    transaction.j(resultsFragment, R.id.search_results_fragment_view, tag)
                    transaction.o(false)
                } else {
                    // With no response, only the LOADING state makes the d view visible; any other
                    // state leaves its visibility unchanged.
                    if (event.state == LoadState.LOADING) {
                        (fragment.binding!!.d as ImageView).visibility = View.VISIBLE
                    }
                }
                return Unit
            }
            else -> {
                val statement = p1 as SQLiteStatement
                (target as RoomRawQuery).getBindingFunction().invoke(statement)
                // Steps only once and reads column 0 of the first row as an Int. A first row
                // holding 5 returns 5, and a query with no rows returns 0.
                return if (statement.step()) statement.getInt(0) else 0
            }
        }
    }

}
