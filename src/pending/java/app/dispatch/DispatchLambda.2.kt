// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.dispatch

import kotlinx.coroutines.sync.Mutex as MutexFactory
import app.sync.MutexHolder

/**
 * Branch 16 unlocks the Mutex in receiver with the owner taken from captured; kotlinx Mutex.unlock
 * throws IllegalStateException when the mutex is not locked or is held by a different owner.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(val branch: Int, val receiver : Any?, val captured : Any?) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? =
        when(branch) {
            16 -> {
                (captured as MutexHolder).owner.let {
                    (receiver as MutexFactory).unlock(it)
                }
                Unit
            }
        }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import android.text.Editable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.briefcase.TaskDataSource
import app.calendar.BackgroundTask
import app.calendar.BackgroundTask as IndexedCallable
import app.dispatch2.ReferenceInvoker
import app.event.cache.NativeEventRepository
import app.eventlog.InstrumentationUploader
import app.filter.ui.ErrorHandler
import app.search2.ResultHandler as SearchResultCallback
import app.navigation4.CalendarDataSource
import app.navigation4.NavItemsState
import app.search.MobileHomeFragment
import app.search.ObjectListFragment
import app.reports.network.RawReportResponse
import app.scheduling.HandlerDispatcher
import com.salesforce.android.common.ui.EditTextWithSearchIconView
import com.salesforce.monthlycalendar.viewmodel.CalendarEventsViewModel
import com.salesforce.nitro.data.model.UserInfo
import app.layoutinfo.CallbackAdapter as ConsumerAdapter
import report.data.NativeReportConverter as ReportConverter
import report.data.ChangeReportParams as ReportRepository
import com.salesforce.search.data.CombinedSearchDataSource
import com.salesforce.search.data.RecentItemsDataSource
import com.salesforce.search.data.RecentItemsParameters
import com.salesforce.search.data.TypeAheadDataSource
import com.salesforce.search.data.TypeAheadParameters
import com.xwray.groupie.Group
import java.util.Locale

/**
 * invoke chooses its work from branch, casting receiver and captured to the types that branch
 * expects and treating p as the incoming value.
 */
class DispatchLambda(val branch: Int, val receiver : Any?, val captured : Any?) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? =
        when(branch) {
            // Branch 1 does nothing unless p is a NavigationTarget with a non-null name; otherwise
            // it hands events.j a BackgroundTask carrying the card's plugin name and the target,
            // then logs the navigation with the target's name and the same plugin name.
            1 -> {
                (p as Destination? as? NavigationTarget)?.let { target ->
                    target.name?.let { name ->
                        (receiver as ReferenceInvoker).apply {
                            viewModel.let { actionViewModel ->
                                (captured as MobileHomeCardModel).let { card ->
                                    actionViewModel.events.j(
                                        BackgroundTask(MobileHomeDataInfo(
                                            card.cardInfo.pluginName,
                                            MobileHomeAttributes(target),
                                        ))
                                    )
                                    ailtn.logNavigation(name, card.cardInfo.pluginName)
                                }
                            }
                        }
                    }
                }
                Unit
            }
            6 -> {
                // Branch 6 receives the failure as p; after logging it, the captured events are
                // appended to pendingEvents.
                Diagnostics.logException("Failed to log: ", p as Throwable)
                (receiver as InstrumentationUploader).pendingEvents.addAll(captured as List<Nothing>)
                Unit
            }
            9 -> {
                (receiver as HandlerDispatcher).handler.removeCallbacks(captured as DispatchRunnable)
                Unit
            }
            // Branch 11 applies a loaded page to the fragment; p is the list, which may be null,
            // and captured is an Outcome whose result selects the path.
            11 -> (receiver as MobileHomeFragment).run {
                val list = p as List<Any?>?
                val searchText: TextView? = view?.findViewById<EditTextWithSearchIconView>(R.id.search_filter)
                val p2 = captured as Outcome
                when {
                    // searchText is null when the fragment has no view or no search field, which
                    // sends the result down the non-search path even while search is active.
                    searchText != null && viewModel.isSearchActive() -> {
                        // During an active search only a network result is acted on; any other
                        // result is dropped.
                        if (p2.result == CacheMode.Network) {
                            val recyclerView = view?.findViewById<RecyclerView>(R.id.query_list_recycler_view)
                            val helper = pagingHelper
                            helper.setLoading(false)
                            val manager = recyclerView?.layoutManager as LinearLayoutManager
                            val term: Editable = searchText.editableText
                            // The !! throws NullPointerException when the fragment has no
                            // arguments or no API name.
                            val apiName = arguments?.getString("com.salesforce.objecthome.AllListsFragment.API_NAME")!!
                            // IndexedCallable(7, list, term) runs on the io scheduler and its
                            // result is delivered on the main thread; fromCallable emits at most
                            // once, so takeLast(1) passes that single value through.
                            val results = io.reactivex.Observable.fromCallable(IndexedCallable(7, list, term))
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .takeLast(1)
                            val callback = SearchResultCallback(term, helper, list, manager, apiName, 0)
                            // The returned subscription is added to disposables so it can be
                            // disposed with the fragment's other subscriptions.
                            results.subscribe(
                                ConsumerAdapter(callback, 20),
                                ConsumerAdapter(ErrorHandler(17), 21)
                            ).let { disposables.add(it) }
                            refreshViews()
                        }
                    }
                    else -> {
                        when (p2.result) {
                            // A cached result replaces all items with the list; a null list throws
                            // at !!.
                            CacheMode.Cached -> list!!.run {
                                items.clear()
                                addItems(this as List<Group>)
                                onItemsReplaced()
                            }
                            CacheMode.Network -> {
                                val recyclerView = view?.findViewById<RecyclerView>(R.id.query_list_recycler_view)
                                // When loading more, only the loading placeholder is removed and
                                // the page is appended; otherwise the list starts over at offset 0
                                // and the scroll listener is cleared before being re-added, so it
                                // is attached once.
                                when (isLoadingMore) {
                                    true -> {
                                        items.remove(loadingItem)
                                        isLoadingMore = false
                                    }
                                    else -> {
                                        items.clear()
                                        loadedCount = 0
                                        pagingHelper.offset = 0
                                        recyclerView?.clearOnScrollListeners()
                                        recyclerView?.addOnScrollListener(onScrollListener)
                                    }
                                }
                                addItems(list!! as List<Group>)
                                // loadedCount and the pager's offset advance together: with 25
                                // items shown and a 25-item page, both become 50.
                                loadedCount += list.size
                                pagingHelper.offset = loadedCount
                                refreshViews()
                            }
                            else -> refreshViews()
                        }
                    }
                }
                Unit
            }
            12 -> (receiver as ObjectListFragment).let {
                val term = p as String?
                it.searchTerm = term
                (captured as Function1<String?, Any?>).invoke(term)
                Unit
            }
            // Branches 13 and 17 pass the captured list first and p second to combineResults.
            13 -> (receiver as TaskDataSource).combineResults(captured as List<*>, p as Iterable<*>)
            17 -> (receiver as NativeEventRepository).combineResults(captured as List<*>, p as Iterable<*>)
            // Branch 18 reads the response bytes with the repository's mapper, converts the tree
            // and, if the result is non-null, caches its serialized bytes under a key built from
            // captured; a null conversion throws at !!, and a null cache skips saving but still
            // returns the result.
            18 -> (p as RawReportResponse).let { response ->
                val converter = ReportConverter()
                val repository = receiver as ReportRepository
                val mapper = repository.mapper
                converter.convert(
                    mapper,
                    mapper.readTree(response.bytes)
                )?.also {
                    val key = ReportRepository.cacheKey(captured as String)
                    val bytes = mapper.writeValueAsBytes(it)
                    repository.cache?.save(bytes, key)
                }!!
            }
            20 -> {
                val events = p as List<*>
                // blockingFirst() blocks the calling thread until the user info source emits its
                // first item.
                val locale = ((receiver as CalendarEventRepository).getUserInfo().blockingFirst() as UserInfo).locale
                (captured as CalendarEventsViewModel).run {
                    if (!locale.isNullOrEmpty()) {
                        var formatter = dateFormatter
                        // The locale string is split on underscores with trailing empty parts
                        // dropped: "en" gives Locale("en"), "en_US" and "en_US_" give Locale("en",
                        // "US"), "sr_RS_#Latn" drops the #-part to give Locale("sr", "RS"), and
                        // "ja_JP_JP" or any longer string uses the first three parts.
                        val parsedLocale = locale.split("_").dropLastWhile { it.isEmpty() }.toTypedArray().run {
                            when {
                                this.size == 1 -> Locale(this[0])
                                ((this.size == 2) || ((this.size == 3) && (this[2].startsWith("#")))) -> Locale(this[0], this[1])
                                else -> Locale(this[0], this[1], this[2])
                            }
                        }
                        // The formatter carrying the parsed locale replaces dateFormatter, so
                        // later formatting uses the user's locale.
                        formatter = formatter.withLocale(parsedLocale)
                        dateFormatter = formatter
                    }
                    // The events are published with SUCCESS whether or not a locale was available.
                    eventsState.j(NavItemsState(events, CalendarDataSource.SUCCESS))
                }
                Unit
            }
            // Branches 24 to 26 forward the captured parameters and p to the data source's own
            // handler.
            24 -> (receiver as CombinedSearchDataSource).handleResults(captured as String?, p as List<*>?)
            25 -> (receiver as RecentItemsDataSource).handleError(captured as RecentItemsParameters?, p as Throwable?)
            26 -> (receiver as TypeAheadDataSource).handleResults(captured as TypeAheadParameters?, p as List<*>?)
        }
}
