/*
 * Shows search results in a list, either across all objects (global, when no category is given) or
 * scoped to one object category. onCreate reads the term, category, label and best-result id from
 * arguments or saved state, builds the search URI, and registers one RowBindingSpec per row kind;
 * getItemRowType later picks among them by each row's "rowtype" column. For global search, loader
 * 200 first loads navigation items, which feed SearchResultFormatter and then start performSearch;
 * a scoped search calls performSearch directly. When the loader with id 100 finishes, its feed
 * items are counted, tagged for analytics and rebuilt by SearchResultFormatter into the cursor
 * handed to onQueryResult. onRowClicked turns a tapped row into a section event, a drafts or
 * list-view page, a new search, or a record launch, logging analytics on the way.
 */
package com.salesforce.chatter.search

import android.database.Cursor
import android.database.CursorWrapper
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CursorAdapter
import android.widget.ProgressBar
import android.widget.TextView

import analytics.SearchAnalytics
import search.counter.CounterRegistry
import search.counter.EptSearchCounter
import app.data.UriFactory
import app.component.AppComponentHolder
import analytics.events.HomeAnalytics
import analytics2.InstrumentationLogger2 as AnalyticsHelper
import analytics2.AnalyticsTracker
import app.launch.Launchable
import loader.ContentLoader
import loader.CursorLoader2
import app.log.AppLogger
import app.search2.MruSearchManager
import app.analytics4.PerformanceTimer as PerformanceTracker
import app.provider.BaseRecordContract
import app.model.Feed
import app.cursor.SearchResultCursor
import app.rows.ContentFileRowBinder
import app.rows.EntityRowBinder
import app.rows.EntityRowBinder2
import app.rows.IdTagRowBinder
import app.rows.PlaceholderRowBinder
import app.rows.ResultCountRowBinder
import app.rows.UserRowBinder
import app.rows.UserRowBinder2
import schedulers.MainThreadScheduler
import navigation.NavigationTarget
import app.text2.StringHelper

import com.salesforce.android.plugins.PluginCenter
import com.salesforce.android.tabstack.EventTabStackPushFragment
import com.salesforce.aura.EventAuraRecordDeleted
import com.salesforce.chatter.FeedItemTypes
import com.salesforce.chatter.LoadMorePosition
import com.salesforce.chatter.R
import com.salesforce.chatter.RowBindingSpec
import com.salesforce.chatter.aura.AuraNavigator
import com.salesforce.chatter.fragment.BaseSearchFragment
import com.salesforce.chatter.navigation.EntityLaunchables
import com.salesforce.contentproviders.SearchNavigationProvider
import com.salesforce.core.settings.FeatureManager
import com.salesforce.mocha.data.SearchNavItem
import com.salesforce.util.AppEventTracker
import com.salesforce.util.JsonAttributes
import com.salesforce.util.NetworkUtils
import com.salesforce.util.SearchEventTagger
import com.salesforce.util.SearchMetrics

import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject

/**
 * Relies on BaseSearchFragment for the loader wiring, the loading flag, the adapter and rows list,
 * and the search edit text; the overrides below fill in search-specific URIs, row types and result
 * handling.
 */
class SearchResultsFragment : BaseSearchFragment() {
    /**
     * Injected fields are only usable after the inject call in onCreate; connectivityManager
     * decides the empty-state message and whether onResume re-runs the search.
     */
    @Inject
    protected lateinit var connectivityManager: ConnectivityManager
    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var auraService: AuraNavigator
    @Inject
    protected lateinit var featureManager: FeatureManager
    @Inject
    lateinit var pluginCenter: PluginCenter

    /**
     * Object API name to search within; null or blank switches the fragment to global search in
     * onCreate and leaves the entity parameter off the search URI.
     */
    var category: String? = null
    /**
     * Row specs are built once in onCreate; getItemRowType maps each cursor row's rowtype string
     * to one of them and uses defaultRowType for anything unmatched.
     */
    var userRowType: RowBindingSpec? = null
    var groupRowType: RowBindingSpec? = null
    var fileRowType: RowBindingSpec? = null
    var defaultRowType: RowBindingSpec? = null
    var headerRowType: RowBindingSpec? = null
    var resultCountRowType: RowBindingSpec? = null
    var draftRowType: RowBindingSpec? = null
    var listViewRowType: RowBindingSpec? = null
    var messageRowType: RowBindingSpec? = null
    /**
     * Overwritten every time searchUri runs, and saved in onSaveInstanceState so a recreated
     * fragment searches the same term.
     */
    var searchTerm: String? = null
    /**
     * Label used in the scoped empty-state message; when no label came in the arguments, it is
     * filled from the matching navigation item's plural label once loader 200 returns.
     */
    var recordLabel: String? = null
    /**
     * Keyed by each item's apiName; stays null until loader 200 returns at least one row, and base
     * feed types are removed from it after loading.
     */
    var navItems:  HashMap<String?, SearchNavItem>? = null
    /**
     * Created after navigation items load, or created on demand with no navigation items when
     * results arrive before that, and then reused.
     */
    var searchAdapter: SearchResultFormatter? = null
    var globalSearch: Boolean = false

    /**
     * Bound in onViewCreated, so they are null before the view exists; every use goes through a
     * null check or safe call.
     */
    var emptyView: View? = null
    var emptyTextView: TextView? = null
    var progressBar: ProgressBar? = null

    /**
     * Set when a tap leads to navigation; if still false in onDestroy, the session is logged as a
     * search without a chosen result.
     */
    var navigationStarted = false

    /**
     * Holds search counters keyed by a hash of search-term arrays; every performSearch that gets
     * past its guards clears it before adding new counters.
     */
    val searchTracker = CounterRegistry()
    /**
     * Passed to the entity, user and file binders as their match value, and compared with a tapped
     * record's id to flag it as the recommended result.
     */
    var bestResultId: String? = null

    override fun baseUri(): Uri? = null

    /**
     * Builds a content URI under the BaseRecordContract authority with the predefSearch path and a
     * searchTerm parameter, adding an "entity/" parameter holding the category when one is set; it
     * also records the term as a side effect.
     */
    override fun searchUri(searchTerm: String?): Uri? {
        this.searchTerm = searchTerm
        var sobject: String? = category
        return Uri.withAppendedPath(UriFactory.getAuthorityUri(BaseRecordContract.AUTHORITY), "predefSearch").buildUpon().apply {
            appendQueryParameter("searchTerm", searchTerm)
            if (sobject != null) {
                appendQueryParameter("entity/", sobject)
            }
        }.build()
    }

    override fun buildPagingUri(): Uri? = null

    /**
     * Reads the rowtype of the cursor's current row; an empty cursor, a cursor past its last row,
     * a missing rowtype column or an unlisted value such as "SearchFor" all fall back to
     * defaultRowType.
     */
    override fun getItemRowType(cursor: Cursor, data: MutableList<*>?): RowBindingSpec? {
        if (cursor.count > 0 && !cursor.isAfterLast) {
            val rowTypeColumnIndex = cursor.getColumnIndex("rowtype")

            if (rowTypeColumnIndex != -1) {
                val cursorRowType = cursor.getString(cursor.getColumnIndex("rowtype"))
                when (cursorRowType) {
                    "User" -> return userRowType
                    "Group" -> return groupRowType
                    "File" -> return fileRowType
                    "Header" -> return headerRowType
                    "ResultCountHeader" -> return resultCountRowType
                    "CreateDraftPending" -> return draftRowType
                    "ListView" -> return listViewRowType
                    "Message" -> return messageRowType
                }
            }
        }
        return defaultRowType
    }

    /**
     * Picks "no results" when the device is connected and the offline message otherwise, so an
     * empty list while offline is not reported as a failed match.
     */
    override fun getEmptyMessageId(): Int {
        return if (NetworkUtils.isConnected(connectivityManager)) {
            R.string.eadv_search_no_term_found
        } else {
            R.string.eadv_search_offline_msg
        }
    }

    /**
     * Wraps the cursor in SearchResultsLoader with the registered rows, then counts the Header
     * rows so onCursorLoaded can exclude them from the result count.
     */
    override fun createAdapter(cursor: Cursor?): CursorAdapter {
        val searchResultsLoader = SearchResultsLoader(activity, cursor,
                                                        rows,
                                                        this,
                                                        -1,
                                                        0,
                                                         LoadMorePosition.MoreAtEnd, true)
        val pendingCursor = searchResultsLoader.cursor
        // Reset before counting so the number reflects only this cursor; the loop below adds one
        // per Header row.
        searchResultsLoader.pendingCount = 0
        // count the header rows, which are not search results
        if (pendingCursor != null && pendingCursor.moveToFirst()) {
            val rowTypeColumnIndex = pendingCursor.getColumnIndex("rowtype")
            if (rowTypeColumnIndex != -1) {
                do {
                    val cursorRowType = pendingCursor.getString(rowTypeColumnIndex)
                    if ("Header" == cursorRowType) {
                        searchResultsLoader.pendingCount++
                    }
                } while (pendingCursor.moveToNext())
            }
        }

        // Kept as the fragment's adapter because onCursorLoaded casts it back to
        // SearchResultsLoader and onRowClicked reads its cursor.
        adapter = searchResultsLoader
        return searchResultsLoader
    }

    /**
     * Global search must wait for navigation items from loader 200, whose completion calls
     * performSearch; a scoped search has no such dependency and starts at once.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (globalSearch)
            loaderManager.initLoader(200, null, this)
        else
            performSearch(searchTerm, null)
    }

    /**
     * Order matters: injection comes first because later code uses injected fields, and category
     * must be read before setUri because searchUri appends it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponentHolder.component().inject(this)
        val args = arguments
        if (args != null) {
            category = args.getString(ARG_SEARCH_CATEGORY)
            recordLabel = args.getString(ARG_RECORD_LABEL)
        }
        // A missing or blank category marks the search as global for the rest of the fragment's
        // life.
        if (StringHelper.isBlank(category)) {
            //search results belong to global
            globalSearch = true
        }

        // On first creation the term and best-result id come from the arguments; on recreation the
        // saved state replaces them.
        if (savedInstanceState == null) {
            if (args != null) {
                searchTerm = args.getString(ARG_SEARCH_TERM)
                bestResultId = args.getString(ARG_SEARCH_BEST_RESULT)
            }
        } else {
            searchTerm = savedInstanceState.getString(ARG_SEARCH_TERM)
            bestResultId = savedInstanceState.getString(ARG_SEARCH_BEST_RESULT)
        }
        this.setUri(searchUri(searchTerm))
        // Each addRow appends a spec to the rows list passed to SearchResultsLoader in
        // createAdapter.
        listViewRowType = RowBindingSpec(R.layout.id_tag_result_row, IdTagRowBinder(),
                *idNameFields)
        addRow(listViewRowType)
        draftRowType = RowBindingSpec(
                R.layout.message_preview_row,
                PlaceholderRowBinder(),
                *entityFields
        )
        addRow(draftRowType)

        messageRowType = RowBindingSpec(
                R.layout.message_row,
                EntityRowBinder2(),
                "rowtype",
                "name"
        )
        addRow(messageRowType)

        val reg = EntityRowBinder()
        val userRowBinder = UserRowBinder2()
        val groupRowBinder = UserRowBinder()
        val fileRowBinder = ContentFileRowBinder()
        // The best-result id is given to the entity, user and file binders only; the group binder
        // gets the query but no match value.
        reg.matchValue = bestResultId
        userRowBinder.matchValue = bestResultId
        fileRowBinder.matchValue = bestResultId
        // The default record row carries the base entity columns plus five label/value pairs, the
        // draft status and the list position.
        defaultRowType = RowBindingSpec(R.layout.record_row, reg, *withBaseFields("fieldName1", "fieldName2",
                "fieldName3", "fieldName4", "fieldName5",
                "fieldValue1", "fieldValue2", "fieldValue3",
                "fieldValue4", "fieldValue5", "draftStatus",
                "record_list_position"))
        reg.setQuery(searchTerm)
        addRow(defaultRowType)

        userRowBinder.setQuery(searchTerm)
        userRowType = RowBindingSpec(R.layout.subheading_row, userRowBinder,
                *withBaseFields("fieldValue1",
                        "fieldValue2", "fieldValue3",
                        "fieldValue4", "record_list_position"))
        addRow(userRowType)

        groupRowBinder.setQuery(searchTerm)
        groupRowType = RowBindingSpec(R.layout.record_row, groupRowBinder,
                *withBaseFields("fieldValue1", "record_list_position"))
        addRow(groupRowType)

        fileRowBinder.setQuery(searchTerm)
        fileRowType = RowBindingSpec(R.layout.record_row, fileRowBinder,
                *withBaseFields("fieldValue1",
                        "fieldValue2", "fieldValue3",
                        "record_list_position"))
        addRow(fileRowType)

        headerRowType = RowBindingSpec(R.layout.table_header, EntityRowBinder2(),
                *withBaseFields("fieldValue1","fieldValue2","fieldValue3"))
        addRow(headerRowType)

        resultCountRowType = RowBindingSpec(R.layout.listview_header, ResultCountRowBinder(),
                *withBaseFields("fieldValue1"))
        addRow(resultCountRowType)

    }

    /**
     * Loader 100 turns the progress bar on as it starts; loader 200 reads navigation items from
     * SearchNavigationProvider with no projection, selection or sort; any other id is delegated to
     * the base class.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): CursorLoader2 {
        if (id == 100) {
            setLoadingState(view, true)
        }
        if (id == 200) {
            return ContentLoader(activity, SearchNavigationProvider.contentUri, null as Array<String>?, null, null)
        } else {
            return super.onCreateLoader(id, args)
        }
    }

    /**
     * Inflated without a parent and not attached, leaving attachment to the fragment framework.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_no_header, null, false)
    }

    /**
     * Logs the search as abandoned, tagged Global or Scoped, when the user never navigated from a
     * result.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!navigationStarted) {
            SearchMetrics.logSearchWithoutResult(if (globalSearch) "Global" else "Scoped")
        }
    }

    /**
     * Handles two loaders: 200 delivers navigation items and then starts the search, 100 delivers
     * search results that are counted, tagged and reformatted.
     */
    override fun onLoadFinished(loader: CursorLoader2, cursor: Cursor?) {
        val loaderId = loader.id
        if (loaderId == 100) {
            setLoadingState(view, false)
        }
        if (loaderId == 200) {
            val authority = SearchNavigationProvider.authority
            AppLogger.logDebug("cursor " + cursor)
            AppLogger.logDebug("cursor $cursor")
            var loadedItems: HashMap<String?, SearchNavItem>? = null
            // A null or empty cursor leaves loadedItems null, so navItems becomes null and the
            // formatter is built without navigation items.
            if (null != cursor && cursor.moveToFirst()) {
                val cursorMap = SearchNavigationProvider.getColumnIndexMap(cursor)
                loadedItems = HashMap<String?, SearchNavItem>()
                do {
                    val navItem = SearchNavigationProvider.cursorToItem(cursor, cursorMap)
                    // Items are keyed by apiName, so a later row with the same apiName replaces
                    // the earlier one.
                    loadedItems[navItem.apiName] = navItem
                } while (cursor.moveToNext())
            }
            navItems = loadedItems
            if (null != navItems) {
                // The navigation lookup only fills the label when none arrived in the arguments,
                // so a passed label always wins.
                if (recordLabel == null) {
                    val nav = navItems!![category]
                    if (nav != null) {
                        recordLabel = nav.pluralLabel
                    }
                }
                // Removing through the iterator lets base feed types be dropped from the map while
                // it is being walked.
                val i = navItems!!.iterator()
                while (i.hasNext()) {
                    val (_, value) = i.next()
                    val base = value.apiName
                    if (FeedItemTypes.BASE_TYPES.contains(base)) {
                        i.remove()
                    }
                }
            }

            // This is where global search actually begins, after the formatter has the filtered
            // navigation items.
            searchAdapter = SearchResultFormatter(activity!!.applicationContext, navItems)
            performSearch(searchTerm, null)
            return
        }
        if (loaderId == 100) {
            // The performance event is only sent when the fragment was opened with a from-location
            // argument.
            if (arguments != null && arguments!!.getString(ARG_EPT_FROM_LOCATION) != null) {
                AnalyticsTracker.getInstance().sendEvent("GlobalSearch", SearchAnalytics.performanceContext(true), null, null, "performance")
            }

            // The loader is cast to ContentLoader to read its URI; in global search that URI
            // supplies the search segments used to key the counters.
            val ePTDescriptor = (loader as ContentLoader).uri
            if (globalSearch) {
                val searchSegments = UriFactory.getSearchSegments(ePTDescriptor)
                if (searchSegments != null) {
                    // Global search adds result counters per URI segment; scoped search uses the
                    // single category as its key, matching the counter registered in
                    // performSearch.
                    searchTracker.addResults(cursor, (searchSegments as List<String>).toTypedArray())
                }
                val tlpTracker = AnalyticsTracker.getInstance()
                tlpTracker.sendEvent("GlobalSearch", null, null, null, "performance")
            } else {
                searchTracker.addResults(cursor, arrayOf(category))
            }

            // Results are only processed when the cursor is a CursorWrapper around a
            // SearchResultCursor; any other cursor type yields null, and then onQueryResult is not
            // called.
            val ePTCursor: SearchResultCursor? = if (cursor != null) {
                try {
                    (cursor as CursorWrapper).wrappedCursor as SearchResultCursor
                } catch (e: ClassCastException) {
                    null
                }
            } else {
                null
            }

            if (ePTCursor != null) {
                @Suppress("UNCHECKED_CAST")
                val items = ePTCursor.items as ArrayList<Feed>
                // The query id comes from the first item and the result count is taken before base
                // types are removed; for example ten items with two base types record a count of
                // 10 and leave eight items.
                if (!items.isEmpty()) {
                    val categoryName = if (globalSearch) "global" else category
                    val queryId = items[0].attributes["queryId"] as String?
                    val resultCount = items.size
                    SearchEventTagger.queryIds.put(categoryName, queryId)
                    SearchEventTagger.resultCounts.put(categoryName, resultCount)
                    SearchEventTagger.tagSearchRefresh(AnalyticsTracker.getInstance(), categoryName)
                    val primaryFeedIterator = items.iterator()
                    while (primaryFeedIterator.hasNext()) {
                        val feed = primaryFeedIterator.next()
                        if (FeedItemTypes.BASE_TYPES.contains(feed.id)) {
                            primaryFeedIterator.remove()
                        }
                    }
                }

                val result = AtomicReference<Cursor>()
                // Covers the scoped path, where loader 200 never ran, by building a formatter
                // without navigation items and caching it for later loads.
                val adapter = this.searchAdapter ?: SearchResultFormatter(activity!!.applicationContext, null).also {
                    this.searchAdapter = it
                }
                // The formatter rebuilds the remaining items into a cursor over the fragment's
                // projection, using the global flag and best-result id.
                result.set(adapter.buildCursor(globalSearch, items, projection, bestResultId))

                onQueryResult(result.get())
            }
        }
    }

    override fun onLoaderReset(loader: CursorLoader2) {
    }

    override fun onPause() {
        super.onPause()
        // Clears the loading flag so a search started after resuming is not rejected by the
        // already-running guard in performSearch.
        loading = false
    }

    /**
     * Any deleted record reloads the results; events only arrive between onStart and onStop, when
     * the fragment is registered.
     */
    @Subscribe
    fun onRecordDeleted(event: EventAuraRecordDeleted) {
        refresh()
    }

    /**
     * Re-runs a non-blank search on each resume while online, first hiding the progress bar from
     * any earlier load.
     */
    override fun onResume() {
        super.onResume()
        if (!StringHelper.isBlank(searchTerm)) {
            setLoadingState(view, false)
            if (NetworkUtils.isConnected(connectivityManager)) {
                performSearch(searchTerm, null)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // These keys match the ones onCreate reads back; only the term and best-result id are read
        // from saved state there.
        outState.putString(ARG_SEARCH_TERM, searchTerm)
        outState.putString(ARG_SEARCH_CATEGORY, category)
        outState.putString(ARG_RECORD_LABEL, recordLabel)
        outState.putString(ARG_SEARCH_BEST_RESULT, bestResultId)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop so record-deleted events are only received while
        // the fragment is started.
        eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These views may be absent from the layout; the code that uses them checks for null.
        emptyView = view.findViewById(R.id.empty_view)
        emptyTextView = view.findViewById(R.id.tv_no_data)
        progressBar = view.findViewById(R.id.progress_bar)
    }

    override fun onCursorLoaded(cursor: Cursor?) {
        if (cursor != null) {
            // Header rows counted in createAdapter are not results; for example a cursor of three
            // rows that are all headers gives a search count of 0 and shows the empty state.
            val pendingCount = (adapter as SearchResultsLoader).pendingCount
            val searchCount = cursor.count - pendingCount
            if (searchCount <= 0) {
                showEmptyState()
            }
        }
        // The base handling still runs after the empty state is shown.
        super.onCursorLoaded(cursor)
    }

    /**
     * Guards run in order: a search already loading is ignored, a query that is too short shows a
     * toast, and only then are session stats, counters and timers updated before the base search
     * runs.
     */
    override fun performSearch(query: String?, event: KeyEvent?) {
        if (loading) {
            AppLogger.logDebug("Perform search already running")
            return
        }
        if (!SearchLanguageUtils.isQueryLongEnough(query)) {
            NetworkUtils.showResToast(activity, R.string.eadv_search_empty_filter_criteria_error, 0)
            return
        }
        val sessionSummary = AppEventTracker.sessionSummary
        // Counts the search in the session summary only while that summary is active.
        if (sessionSummary.active) {
            sessionSummary.recordSearches = sessionSummary.recordSearches + 1
        }

        searchTracker.countersById.clear()

        if (globalSearch) {
            AnalyticsHelper.startTimer(System.currentTimeMillis(), "GlobalSearch", query, null)

            (AnalyticsTracker.getInstance()).logTimer("GlobalSearch", "performance", null)
        } else {

            // A scoped search without a category cannot be keyed or timed, so it throws rather
            // than continuing.
            if (StringHelper.isBlank(category)) {
                throw IllegalArgumentException("Search entity name cannot be null or empty")
            }
            val metadata = AnalyticsHelper.keyValue(category, "sObjectType")
            val key = EptSearchCounter("Search.Scoped", metadata)
            val cache = arrayOf(category)
            // The counter is stored under the hash of the one-element category array, the same key
            // shape the results branch of onLoadFinished uses.
            searchTracker.countersById.put(CounterRegistry.hashSearchTerms(cache), key)
            key.restart(cache)

            AnalyticsHelper.startTimer(System.currentTimeMillis(), "ListViewSearch", query, category)

            val eventTracker = AnalyticsTracker.getInstance()
            eventTracker.logTimer("Search.Scoped" + category, "performance", null)
        }

        super.performSearch(query, event)
    }

    override fun showEmptyState() {
        // The message and accessibility announcement need the view; when there is none, only the
        // loading state and progress bar are reset.
        if (view != null) {
            emptyView?.visibility = View.VISIBLE

            val spannableString = SpannableStringBuilder()
            if (globalSearch) {
                // Global search shows a no-top-results message with the term; scoped search also
                // names the record label, which may still be null.
                spannableString.append(getString(R.string.eadv_search_no_top_results, searchTerm))
                val tlpTracker = AnalyticsTracker.getInstance()
                tlpTracker.sendEvent("GlobalSearch", null, null, null, "performance")
            } else {
                spannableString.append(getString(R.string.eadv_search_no_results_scoped, searchTerm, recordLabel))
            }
            emptyTextView?.text = spannableString.toString()
            // Announced so screen-reader users hear that the search found nothing.
            emptyTextView?.announceForAccessibility(emptyTextView?.text)
        }

        setLoadingState(view, false)
        progressBar?.visibility = View.GONE
    }

    /**
     * Sets the loading state of the fragment
     *
     * @param view    view to search from
     * @param loading state to set
     */
    override fun setLoadingState(view: View?, loading: Boolean) {
        // Returns early before onViewCreated has bound the progress bar.
        if (progressBar == null) {
            return
        }

        // INVISIBLE rather than GONE keeps the progress bar's space in the layout while hidden.
        val visibility = if (loading) View.VISIBLE else View.INVISIBLE
        // The visibility change runs on the main-thread scheduler, so loader callbacks on any
        // thread can call this.
        io.reactivex.Completable.fromAction(io.reactivex.functions.Action { progressBar?.visibility = visibility })
                .subscribeOn(MainThreadScheduler.get()).subscribe()
    }

    /**
     * Reads the tapped row and routes it by its id, entity name and rowtype; each branch that
     * navigates marks navigationStarted.
     */
    override fun onRowClicked(position: Int) {
        val adapter = adapter
        if (adapter != null) {
            val cursor = adapter.cursor
            if (cursor != null && cursor.moveToPosition(position)) {
                val recordId = cursor.getString(cursor.getColumnIndex("id"))
                val recordType = cursor.getString(cursor.getColumnIndex("entityName"))
                val cursorRowType = cursor.getString(cursor.getColumnIndex("rowtype"))
                /* Position is one based as such we must adjust from the server data position accordingly, however this will not apply to global search */
                val searchIndex = cursor.getInt(cursor.getColumnIndex("record_list_position"))
                val activity = activity
                // A row with an entity name but no id is a section row; in global search it posts
                // a section click with the plural label, falling back to the singular label, and
                // does nothing when both are blank or no navigation item matches.
                if (recordId == null && recordType != null) {
                    if (globalSearch) {
                        navItems?.let {
                            val nav = it[recordType]
                            nav?.let { navSItem ->
                                var pluralLabel = navSItem.pluralLabel
                                if (StringHelper.isBlank(pluralLabel)) {
                                    pluralLabel = navSItem.label
                                    if (StringHelper.isBlank(pluralLabel)) return
                                }
                                eventBus.post(TopResultsSectionClickEvent(recordType, pluralLabel))
                                return
                            }
                            return
                        }
                        return
                    }
                }
                // The draft placeholder row opens the offline drafts page instead of a record.
                if ("CreateDraftPending" == cursorRowType) {
                    navigationStarted = true
                    SearchMetrics.logNavigation("Object Home")
                    eventBus.post(EventTabStackPushFragment.builderFor(auraService.createComponentPage("offline:offlineDrafts", false)).build())
                } else if ("SearchFor" == cursorRowType) {
                    findSearchEditText()
                    performSearch(searchEditText.text.toString(), null)
                    return
                } else if ("ListView" == cursorRowType) {
                    navigationStarted = true
                    AnalyticsHelper.logEvent(category, "ListViewRecent", recordId)
                    eventBus.post(EventTabStackPushFragment.builderFor(auraService.createObjectListPage(recordId, category)).build())
                } else {
                    navigationStarted = true
                    // Example: a scoped result at position 0 is logged as 1, while a global result
                    // at position 0 is logged as 0.
                    SearchMetrics.logResultSelected(if (globalSearch) searchIndex else searchIndex + 1, recordType,
                            if (globalSearch) "Global" else "Scoped")

                    if (recordId != null) {
                        var sourceLocation: String? = null
                        var bestResult = false
                        val bestResultId = bestResultId
                        val arguments = arguments
                        // Assumes the fragment was created with arguments, as createArguments
                        // provides.
                        sourceLocation = arguments!!.getString(ARG_EPT_FROM_LOCATION)
                        // Opened from MruSearchManager: sends a scoped synthetic-click
                        // interaction; numResults is the adapter count minus one, so 26 rows
                        // report 25.
                        if (MruSearchManager::class.java.simpleName == sourceLocation) {
                            val numResults = adapter.count - 1
                            val searchEvent = SearchAnalytics.buildEvent(
                                    "scoped-search-results-container",
                                    "scoped-search-result-item",
                                    "global-search-item-clicked",
                                    null)
                            val contextJson = searchEvent.getJSONObject("context")
                            contextJson.put("numResults", numResults)
                            contextJson.put("numResultsPerPage", 25)
                            contextJson.put("position", searchIndex)
                            contextJson.put("recordId", recordId)
                            contextJson.put("sort", "")
                            contextJson.put("tableEnumOrId", "UserAppMenuItem")
                            contextJson.put("searchId", SearchAnalytics.searchId)
                            contextJson.put("inMultiScope", false)
                            AnalyticsTracker.getInstance().logInteraction(
                                    "user",
                                    searchEvent,
                                    SearchAnalytics.pageContext(recordType, "native:scopedSearch"),
                                    SearchAnalytics.attributes("isScopedSearch"),
                                    "synthetic-click")
                        } else {
                            // The recommended-result flag is only computed on this path; on the
                            // MruSearchManager path it stays false.
                            bestResult = bestResultId != null && bestResultId == recordId
                            if (globalSearch) {
                                val tracker = AnalyticsTracker.getInstance()
                                val numResults = adapter.count - 1
                                val currentTimeMillis = System.currentTimeMillis()
                                val queryId = SearchEventTagger.queryIds.get("global") as String?
                                val dwellTime = currentTimeMillis - SearchEventTagger.lastRefreshTime
                                try {
                                    val attributes = JSONObject()
                                    attributes.put("numResults", numResults.toString())
                                    attributes.put("numResultsPerPage", 25.toString())
                                    attributes.put("pageNum", 0.toString())
                                    attributes.put("position", searchIndex.toString())
                                    attributes.put("queryId", queryId)
                                    attributes.put("queryIds", Collections.singletonList(queryId).toString())
                                    attributes.put("recordId", recordId)
                                    attributes.put("sort", "")
                                    attributes.put("tableEnumOrId", "UserAppMenuItem")
                                    attributes.put("searchId", SearchEventTagger.searchId)
                                    attributes.put("clickTime", currentTimeMillis.toString())
                                    attributes.put("dwellTime", dwellTime.toString())
                                    attributes.put("bucketRank", 1.toString())
                                    attributes.put("devNameOrId", "global-search-item-clicked")
                                    val customAttributes = JsonAttributes.tabBarJson()
                                    customAttributes.put("isRecommendedResult", bestResult)
                                    SearchEventTagger.sendTagEvent(tracker, "synthetic-click", "search-result-item",
                                            "search-results-container", attributes, null, customAttributes)
                                } catch (e: JSONException) {
                                    AppLogger.logErrorWithCause("Unable to package event: tagSearchTopResultsItemClicked", e)
                                }
                            } else {
                                val tracker = AnalyticsTracker.getInstance()
                                featureManager.isEinsteinSearchEnabled()
                                try {
                                    val attributes = JSONObject()
                                    attributes.put("method", "click")
                                    attributes.put("scopeName", recordType)
                                    attributes.put("type", "SEARCH")
                                    attributes.put("devNameOrId", "search-item-within-ribbon-clicked")
                                    val customAttributes = JsonAttributes.tabBarJson()
                                    customAttributes.put("isRecommendedResult", bestResult)
                                    SearchEventTagger.sendTagEvent(tracker, "click", "search-mru-action-item",
                                            "search-input-mobile", attributes, null, customAttributes)
                                } catch (e: JSONException) {
                                    AppLogger.logErrorWithCause("Unable to package event: tagSearchTopResultsItemClicked", e)
                                }
                            }
                        }
                        // A plugin that claims the target supplies the destination; otherwise an
                        // entity launchable is built from the type and id. A plugin with no
                        // destination leaves launchable null and nothing opens.
                        val navigationTarget = NavigationTarget(recordId, recordType)
                        val launchable: Launchable?
                        if (pluginCenter.canHandle(navigationTarget)) {
                            val destinationEntry = pluginCenter.destinationFragment(navigationTarget)
                            launchable = destinationEntry?.let { Launchable.createLaunchable(it.fragment, true) }
                        } else {
                            val builder = EntityLaunchables.builder()
                            builder.sObjectName = recordType
                            builder.recordId = recordId
                            launchable = builder.build()
                        }

                        if (launchable != null) {
                            AnalyticsHelper.logEvent(recordType, "ListViewItem", recordId)
                            var recordJson: JSONObject? = null
                            // An empty source location or "search" uses the search context,
                            // "obj_home" uses the object-home context, and any other value gets no
                            // timer and a warning, though the record still launches.
                            if (!TextUtils.isEmpty(sourceLocation) && "search" != sourceLocation) {
                                if ("obj_home" == sourceLocation) {
                                    recordJson = HomeAnalytics.objectHomeContext
                                }
                            } else {
                                recordJson = HomeAnalytics.searchContext
                            }

                            if (recordJson != null) {
                                PerformanceTracker.startTimer("LoadRecordHomeFromNative", AnalyticsHelper.keyValue(recordId, "recordId"), recordJson)
                            } else {
                                AppLogger.logWarning("SearchResultsFragment given invalid fromLocation:$sourceLocation")
                            }

                            // Launch runs asynchronously; the subscription has no result or error
                            // handlers.
                            launchable.launchAsync(activity).subscribe()
                        }
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Argument keys shared by createArguments, onCreate and onSaveInstanceState.
         */
        private const val ARG_SEARCH_TERM = "ARG_SEARCH_TERM"
        private const val ARG_SEARCH_CATEGORY = "ARG_SEARCH_CATEGORY"
        private const val ARG_RECORD_LABEL = "ARG_RECORD_LABEL"
        private const val ARG_EPT_FROM_LOCATION = "ARG_EPT_FROM_LOCATION"
        private const val ARG_SEARCH_BEST_RESULT = "ARG_SEARCH_BEST_RESULT"

        /**
         * Base columns put in front of most row specs; rowtype is among them so getItemRowType and
         * onRowClicked can read it.
         */
        @JvmField
        val entityFields = arrayOf("id", "name", "entityName", "photoUrl", "isExternal", "isFollowing", "isPrivate", "rowtype")
        @JvmField
        val idNameFields = arrayOf("id", "name")
        @JvmField
        val entityFieldCount = entityFields.size

        @JvmStatic
        fun withBaseFields(vararg extraFields: String): Array<String?> {
            val fields = arrayOfNulls<String>(entityFieldCount + extraFields.size)
            System.arraycopy(entityFields, 0, fields, 0, entityFieldCount)
            System.arraycopy(extraFields, 0, fields, entityFieldCount, extraFields.size)
            return fields
        }

        /**
         * Builds the fragment's arguments; the from-location is only stored when non-null, while
         * the other values are stored even when null, and a null or blank category makes the
         * fragment run a global search.
         */
        @JvmStatic
        fun createArguments(searchTerm: String?, categoryName: String?, recordLabel: String?,
                            fromLocation: String?, bestResultId: String?): Bundle {
            return Bundle().apply {
                putString(ARG_SEARCH_TERM, searchTerm)
                putString(ARG_SEARCH_CATEGORY, categoryName)
                putString(ARG_RECORD_LABEL, recordLabel)
                if(fromLocation != null){
                    putString(ARG_EPT_FROM_LOCATION, fromLocation)
                }
                putString(ARG_SEARCH_BEST_RESULT,bestResultId)
            }
        }
    }
}
