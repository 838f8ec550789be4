// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package androidx.room

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.SQLiteConnection
import com.fasterxml.jackson.databind.JsonNode
import com.salesforce.easdk.impl.room.CollectionDao_Impl
import com.salesforce.easdk.impl.room.HomeListDao_Impl
import com.salesforce.easdk.impl.ui.data.WaveSelectedValuesUtil
import com.salesforce.nimbus.plugin.barcodescanner.BulkBarcodeScannerFragment
import com.salesforce.search.data.CombinedSearchDataSource
import com.salesforce.search.data.SearchDataSource
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import android.os.Bundle
import com.salesforce.easdk.impl.ui.report.vm.BaseOAReportVM
import com.salesforce.favorites.viewmodel.FavoritesViewModel
import com.salesforce.nitro.data.model.BriefcaseRecord
import com.salesforce.offline.ui.OfflineBriefcaseViewModel
import com.salesforce.report.viewmodel.ReportSummaryViewModel
import com.salesforce.timeline.model.ActivityTimelineModel
import app.briefcase.SortComparator
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.Locator
import app.instrumentation.Page2
import app.instrumentation.PerfTime
import app.instrumentation.TelemetryEventType
import app.header.FavoriteItem
import app.header.FavoritesFragment
import app.header.FavoritesPluginArgs
import app.favorites.FavoriteDataWrapper
import app.favorites.FavoritesSource
import briefcase.sync.DownloadState
import activity.timeline.ActivityTimelineDataSource
import app.header.FavoritesSummaryView
import app.header.FavoritesUIImpl
import app.analytics.home.FavoriteNavigation
import app.base.FavoritesPlugin
import com.salesforce.nitro.data.model.Favorite

/**
 * A one-argument function whose case number picks what invoke does with target and its argument
 * p1; both are cast inside the chosen branch, so a mismatched case and target fail with
 * ClassCastException.
 */
class L_2(
    target: Any?, case: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?) : Any?  {
        when(case) {
            // Stores the argument as target's g and returns Unit, not the database.
            0 -> {
                (target as P_2).g = p1 as SupportSQLiteDatabase
                return Unit
            }
            // Compiled forms of lambdas whose bodies stand inline in their own classes' source
            // (CollectionDao_Impl, HomeListDao_Impl, ...): nothing builds these kinds.
            4 -> return CollectionDao_Impl.`runGetAllCollection$lambda$0`(
                target as CollectionDao_Impl, p1 as SQLiteConnection
            )
            // This case and the ones after it pass target and p1 through unchanged to a static
            // helper and return its result as it stands.
            5 -> return HomeListDao_Impl.`loadAllLists$lambda$0`(
                target as HomeListDao_Impl, p1 as SQLiteConnection
            )
            6 -> return WaveSelectedValuesUtil.`getGroupValue$lambda$0`(
                target as JsonNode, p1 as String
            )
            7 -> return BulkBarcodeScannerFragment.`scanBarcode$lambda$0`(
                target as BulkBarcodeScannerFragment, p1 as Exception
            )
            13 -> return CombinedSearchDataSource.`refreshSearchResults$lambda$0`(
                target as CombinedSearchDataSource, p1 as List<*>
            )
            14 -> return SearchDataSource.`loadFromNetwork$lambda$0`(
                target as SearchDataSource, p1 as List<*>
            )
            // Forwards the projection to TypeReference.a and returns whatever it builds.
            25 -> return TypeReference.a(
                target as TypeReference, p1 as KTypeProjection
            )
        }
    }

}

// Kinds of another version that nothing in this tree builds; kept out of the build.
class L_2(
    target: Any?, case: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?) : Any?  {
        when(case) {
            // Posts, through j, a new wrapper with null data and the NETWORK source, whatever p1
            // is.
            11 -> {
                (target as ReportSummaryViewModel).reportSummaryData.j(
                    ReportSummaryDataWrapper(null, ReportLoadSource.NETWORK)
                )
                return Unit
            }
            18 -> {
                (target as BaseOAReportVM<Any?>).submitItems(p1 as List<Any?>)
                return Unit
            }
            // The list is shown only when the wrapper is present, its source is not FAILURE and it
            // holds at least one favorite; null, failure and empty all take the else branch and
            // show the empty state.
            19 -> {
                val wrapper = p1 as FavoriteDataWrapper?
                val fragment = target as FavoritesFragment
                val favorites = wrapper?.favorites
                if (wrapper?.source != FavoritesSource.FAILURE && wrapper != null && favorites != null
                    && favorites.isNotEmpty()) {
                    // A page-view event is logged only when the fragment's args carry
                    // instrumentation; its span runs from startTime to now, so a start of 1000 ms
                    // read at 1450 ms gives PerfTime(1000, 1450).
                    val instrumentation = FavoritesPluginArgs.of(fragment).instrumentation
                    if (instrumentation != null) {
                        val eventType = TelemetryEventType.PAGEVIEW
                        val start = instrumentation.startTime
                        val end: Long = System.currentTimeMillis()
                        val perfTime = PerfTime(start, end)
                        val page = Page2(null, null, "Favorites", null, 13)
                        val attributes = mapOf("devNameOrId" to "AllFavoritesScreen")
                        val locator = Locator("mobilehome-favorites-action", "mobilehome-favorites", attributes)
                        instrumentation.logEvent(
                            InstrumentationEvent2("click", null, eventType, null, perfTime, page, locator, 138)
                        )
                    }
                    // A null binding leaves the visibility as it is, but the adapter is still
                    // cleared and refilled.
                    val binding = fragment.binding
                    if (binding != null) {
                        binding.emptyState.visibility = View.GONE
                        binding.favoritesList.visibility = View.VISIBLE
                    }
                    val adapter = fragment.adapter
                    // After c() on the adapter, favorites are appended in list order by repeatedly
                    // taking the head of a copy, so wrapper.favorites itself is not emptied.
                    adapter.c()
                    val remaining = favorites.toMutableList()
                    while (remaining.isNotEmpty()) {
                        val favorite: Favorite = remaining.removeAt(0)
                        adapter.a(FavoriteItem(favorite))
                    }
                } else {
                    val binding = fragment.binding
                    if (binding != null) {
                        binding.emptyState.visibility = View.VISIBLE
                        binding.favoritesList.visibility = View.GONE
                    }
                }
                return Unit
            }
            // Unsupported favorites only open an info dialog in the summary view's context;
            // supported ones navigate and then log both the navigation and the click.
            20 -> {
                val favorite = p1 as Favorite
                val ui = target as FavoritesUIImpl
                FavoriteNavigation
                FavoriteNavigation
                if (!FavoriteNavigation.isSupportedFavorite(favorite)) {
                    val view = ui.plugin().pluginView as FavoritesSummaryView
                    FavoriteNavigation
                    val context = view.context
                    FavoriteNavigation.createInfoDialog(context).show()
                } else {
                    var navigation: Navigation? = null
                    // A missing plugin or api leaves navigation null, and navigateToFavorite is
                    // still called with it.
                    val plugin = FavoritesPlugin.instances.lookup(ui.pluginId) as FavoritesPlugin?
                    if (plugin != null) {
                        val api = plugin.api
                        if (api != null) {
                            navigation = api.navigation
                        }
                    }
                    FavoriteNavigation.navigateToFavorite(navigation, favorite)
                    // Both logging calls are skipped when ui.instrumentation is null.
                    ui.instrumentation?.logNavigation(favorite.target, favorite.objectType, "Card")
                    ui.instrumentation?.logAction(ui.hashCode(), "Click A Favorited Record")
                }
                return Unit
            }
            21 -> {
                (target as FavoritesViewModel).favoritesData.j(
                    FavoriteDataWrapper(null, FavoritesSource.NETWORK)
                )
                return Unit
            }
            24 -> {
                val records = p1 as List<BriefcaseRecord>
                // The published list is sorted with a case-insensitive comparator, while the
                // primed check below walks the unsorted input.
                val sorted = records.sortedWith(SortComparator(String.CASE_INSENSITIVE_ORDER, 1))
                val model = target as OfflineBriefcaseViewModel
                model.records = sorted
                model.recordsLiveData.j(model.records)
                val unprimed = ArrayList<BriefcaseRecord>()
                for (record in records) {
                    if (!record.primed) {
                        unprimed.add(record)
                    }
                }
                // syncState becomes INCOMPLETE if any record is unprimed, and COMPLETE otherwise,
                // empty lists included; for example, three records with one unprimed give
                // INCOMPLETE.
                val empty = unprimed.isEmpty()
                val syncState = model.syncState
                if (!empty) {
                    syncState.j(DownloadState.INCOMPLETE)
                } else {
                    syncState.j(DownloadState.COMPLETE)
                }
                return Unit
            }
            26 -> {
                val event = p1 as SearchResultEvent
                val fragment = target as BaseSearchResultsFragment
                // A pending Bundle takes priority: when pendingArgs.d() yields one, null is passed
                // through l and the event is otherwise ignored.
                val bundle = fragment.viewModel?.pendingArgs?.d() as Bundle?
                if (bundle != null) {
                    fragment.viewModel?.pendingArgs?.l(null)
                } else {
                    val state = event.state
                    val response = event.response
                    // SUCCESS with no response, or any state other than SUCCESS and FAILURE,
                    // changes nothing.
                    if (state == LoadState.SUCCESS && response != null) {
                        fragment.askResponse = response
                        fragment.showAskResponse()
                    } else if (state == LoadState.FAILURE) {
                        // On FAILURE the stencil is hidden and its animation cleared, and the
                        // progress view, if present, is hidden too.
                        fragment.stencil.visibility = View.GONE
                        fragment.stencil.clearAnimation()
                        fragment.progressView?.visibility = View.GONE
                    }
                }
                return Unit
            }
            28 -> {
                val model = p1 as ActivityTimelineModel
                // Passes the model to ActivityTimelineDataSource.prepare and returns the same
                // instance it was given.
                ActivityTimelineDataSource.prepare(model)
                return model
            }
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import com.salesforce.nitro.data.model.Favorite
import app.base.FavoritesPlugin
import app.header.FavoritesSummaryView
import app.header.FavoritesUIImpl
import app.analytics.home.FavoriteNavigation

class L_2(
    target: Any?, case: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?) : Any?  {
        when(case) {
            20 -> {
                val favorite = p1 as Favorite
                val ui = target as FavoritesUIImpl
                FavoriteNavigation
                FavoriteNavigation
                // Unsupported favorites stop at the info dialog; only supported ones reach
                // navigation and logging.
                if (!FavoriteNavigation.isSupportedFavorite(favorite)) {
                    val view = ui.plugin().pluginView as FavoritesSummaryView
                    FavoriteNavigation
                    val context = view.context
                    FavoriteNavigation.createInfoDialog(context).show()
                } else {
                    var navigation: Navigation? = null
                    // The plugin is looked up by ui.pluginId, and navigation stays null when
                    // either the plugin or its api is absent.
                    val plugin = FavoritesPlugin.instances.lookup(ui.pluginId) as FavoritesPlugin?
                    if (plugin != null) {
                        val api = plugin.api
                        if (api != null) {
                            navigation = api.navigation
                        }
                    }
                    FavoriteNavigation.navigateToFavorite(navigation, favorite)
                    ui.instrumentation?.logNavigation(favorite.target, favorite.objectType, "Card")
                    ui.instrumentation?.logAction(ui.hashCode(), "Click A Favorited Record")
                }
                return Unit
            }
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import coroutines.CoroutineLauncher as Coroutines
import com.salesforce.easdk.impl.ui.report.view.OAReportFilterListFragment
import app.filter.date.ReportFilterData
import app.navigation5.FilterUpdateCoroutine
import app.navigation5.ReportFilterAdapter as ReportFilterListAdapter

class L_2(
    target: Any?, case: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?) : Any?  {
        when(case) {
            16 -> {
                val filterData = p1 as ReportFilterData?
                val unit: Unit
                // A null filter returns Unit and changes nothing, so an earlier update keeps
                // running.
                if (filterData == null) {
                    unit = Unit
                } else {
                    val adapter = (target as OAReportFilterListFragment).binding().filterList.adapter
                        as ReportFilterListAdapter
                    // The previous job is cancelled before a new one is launched and stored in
                    // adapter.deferred, so a newer filter supersedes a pending update.
                    adapter.deferred?.cancel(null)
                    val update = FilterUpdateCoroutine(adapter, filterData)
                    // The job runs update.update() in the adapter's viewLifecycleScope, and its
                    // handle replaces the previous one in deferred.
                    adapter.deferred = Coroutines.launch(adapter.viewLifecycleScope, null, null, { update.update() }, 3)
                    unit = Unit
                }
                return unit
            }
        }
    }
}
