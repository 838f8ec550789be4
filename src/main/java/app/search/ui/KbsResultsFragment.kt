/*
 * Shows keyword-based search results, either for one entity category (scoped mode, when a category
 * argument is present) or for all categories (global mode). onCreate reads the arguments, finds
 * the plugin by its UUID, gets activity-scoped view models and starts a fetch in scoped mode,
 * while onCreateView sets up the list and observes the scoped or the global live data. addResults
 * turns response buckets into list items whose clicks go to onRecordClicked, which logs analytics
 * and navigates. onPause stores the list scroll state in the mode's view model, and onResume
 * restores it after a short delay.
 */
package app.search.ui

import com.xwray.groupie.Item
import app.binding.ActivityVelveVexBinding
import androidx.fragment.app.Fragment
import search.ui.BaseSearchResultsFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import features.FeatureLookup
import app.dispatch.MultiLambda
import app.dispatch2.FunctionObserver
import app.dispatch2.MobileHomeTextItem
import app.di3.ComponentBootstrap
import app.feedback.ToastFlavor
import app.plugin.base.PluginBase
import app.runtime.ajax.NavigationTarget
import app.search.di2.SearchComponentHolder
import search.SearchAskDataSource as KbsRequestFactory
import search.SearchAskParameters as SearchTermSupplier
import app.search5.SearchAnalytics
import app.input.SearchResultEvent
import search.plugin.SearchPlugin
import app.viewmodel.PluginViewModelFactory
import androidx.core.os.bundleOf
import com.salesforce.nitro.data.model.IEntityBucket
import com.salesforce.nitro.data.model.SearchAskResponse
import com.salesforce.searchplugin.R
import com.salesforce.searchplugin.interfaces.ImageLoader
import com.salesforce.searchplugin.ui.SearchResultsViewModel
import com.salesforce.util.NetworkUtils
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import javax.inject.Inject

class KbsResultsFragment : BaseSearchResultsFragment() {

    private lateinit var recyclerList: RecyclerView

    @Inject
    lateinit var imageLoader: ImageLoader
    /**
     * Keyed by plugin UUID, query and category, so each category gets its own instance; it starts
     * the fetch and feeds the scoped results.
     */
    internal var scopedViewModel: SearchResultsViewModel? = null
    /**
     * Keyed only by plugin UUID and query, so fragments with the same plugin and query share it
     * whatever their category.
     */
    private var globalViewModel: SearchResultsViewModel? = null
    var showDetail = false
    var resultCount = 0
    var isPaused = false
    /**
     * Set only in onCreate from the arguments; reading it before then, or when the arguments are
     * absent, throws.
     */
    internal lateinit var queryInput: String
    internal var entityName: String? = null
    private var recordLabel: String? = null
    private var errorMessage: String? = null
    /**
     * Stays uninitialized if the fragment has no arguments; onCreate and onCreateView check
     * isInitialized and skip their setup in that case.
     */
    private lateinit var pluginUUID: String
    private val headerSection = Section()
    private val resultsSection = Section()
    /**
     * Collects result items across buckets before they are handed to resultsSection in one call at
     * the end of addResults.
     */
    internal val pendingItems = arrayListOf<Item<*>>()
    /**
     * The header section comes before the results section in this list.
     */
    private val sections = mutableListOf(headerSection, resultsSection)
    internal val adapter = GroupAdapter<GroupieViewHolder>()
    var currentPage = 1
    var isLoadingMore = false
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val viewBinding: ActivityVelveVexBinding
        get() = _binding!!
    private var _binding: ActivityVelveVexBinding? = null

    companion object {
        /**
         * Builds the bundle onCreate reads back; the keys must match those in onCreate, and a null
         * category puts the fragment in global mode.
         */
        fun createArguments(
            searchTerm: String,
            category: String?,
            recordLabel: String?,
            pluginUUID: String,
            errorMessage: String?
        ) =
            bundleOf(
                "SearchPlugin" to pluginUUID,
                "ARG_SEARCH_TERM" to searchTerm,
                "ARG_SEARCH_CATEGORY" to category,
                "ARG_RECORD_LABEL" to recordLabel,
                "error_message" to errorMessage
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SearchComponentHolder.component.inject(this)
        arguments?.apply {
            // Throws if the bundle lacks the plugin UUID or the search term.
            pluginUUID = getString("SearchPlugin")!!
            queryInput = getString("ARG_SEARCH_TERM")!!
            entityName = getString("ARG_SEARCH_CATEGORY")
            recordLabel = getString("ARG_RECORD_LABEL")
            errorMessage = getString("error_message")
        }

        // If the plugin is not registered, both view models stay null and onCreateView ends up
        // observing nothing.
        if (this::pluginUUID.isInitialized && SearchPlugin.registry.lookup(pluginUUID) != null) {
            // Keys join plain strings: plugin "p" and query "acme" give "pacme" here and, with
            // category "Account", "pacmeAccount" below; a null category is appended as "null",
            // giving "pacmenull".
            globalViewModel = createViewModelProvider()?.get(
                pluginUUID + queryInput,
                SearchResultsViewModel::class.java
            )
            scopedViewModel = createViewModelProvider()?.get(
                pluginUUID + queryInput + entityName,
                SearchResultsViewModel::class.java
            )
            // Only scoped mode starts a fetch here.
            entityName?.let {
                scopedViewModel?.fetchResults(
                    KbsRequestFactory(),
                    SearchTermSupplier(queryInput, 0),
                    it
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivityVelveVexBinding.inflate(inflater, container, false)
        // Without a plugin UUID the bare layout is returned and recyclerList is never assigned.
        if (!this::pluginUUID.isInitialized) return viewBinding.root

        val layoutManager = LinearLayoutManager(context)
        recyclerList = viewBinding.recyclerList
        recyclerList.layoutManager = layoutManager
        recyclerList.adapter = adapter
        recyclerList.itemAnimator = null
        recyclerList.addItemDecoration(
            DividerItemDecoration(requireContext(), RecyclerView.VERTICAL).apply {
                // If the drawable lookup returns null, return@apply skips setDrawable and the
                // decoration keeps its default divider.
                setDrawable(
                    recyclerList.context?.getDrawable(R.drawable.divider_line_drawable)
                        ?: return@apply
                )
            })
        recyclerList.overScrollMode = View.OVER_SCROLL_NEVER

        val scrollListener =
            PaginationScrollListener(this@KbsResultsFragment)
        recyclerList.addOnScrollListener(scrollListener)
        adapter.c()

        // Scoped mode observes the scoped results live data, while global mode observes the global
        // view model's UI state; both are tied to the view lifecycle.
        if (entityName != null) {
            adapter.b(sections)
            scopedViewModel?.scopedKbsResultsLiveData?.observe(
                viewLifecycleOwner,
                FunctionObserver(SearchResultsHandler(this, 1), 14)
            )
        } else {
            globalViewModel?.uiState?.observe(
                viewLifecycleOwner,
                FunctionObserver(SearchResultsHandler(this, 0), 14)
            )
        }

        return viewBinding.root
    }

    /**
     * Works out which field holds the record id, finds the clicked record's index in its bucket,
     * logs a click event for the current mode and then navigates to the record.
     */
    fun onRecordClicked(row: SearchResultItem, response: SearchAskResponse) {
        val entityMetadata = response.metadataMap[row.entityApiName]
        // Uses the first metadata field of the row's entity as the id field, falling back to "Id"
        // when there is no metadata.
        var nameFieldName = entityMetadata?.metadataFields?.get(0)?.name ?: "Id"

        // If the record does not carry that field, logs an error and falls back to "Id".
        if (!row.kbsRecord.fields.containsKey(nameFieldName)) {
            this.getPlugin()?.api?.logger?.e("Failed to navigate to record due to id field mismatch")
            nameFieldName = "Id"
        }

        // With the SearchAsk.V2 flag on, records are keyed by "id".
        if (FeatureLookup.featureManager(ComponentBootstrap.instance).flagService.value("SearchAsk.V2")) {
            nameFieldName = "id"
        }
        // Throws if the field is missing or not a String.
        val nameField = row.kbsRecord.fields[nameFieldName] as String

        val keywordBasedAnswer = response.keywordBasedAnswer
        // first throws when no bucket matches the row's entity; indexOfFirst yields -1 when no
        // record matches, which is still non-null and is logged as the position.
        val position = keywordBasedAnswer?.entityBuckets?.first { bucket -> row.entityApiName == bucket.entityApiName }
            ?.records
            ?.indexOfFirst { record -> record.fields[nameFieldName] == nameField }

        // position is null only when the answer or its buckets are null; analytics is then skipped
        // but navigation still runs.
        position?.let {
            // The adapter's total item count, which includes any header rows.
            val numResults = adapter.itemCount
            val scope = entityName
            if (scope != null) {
                val attributes = mapOf<String, Any>(
                    "method" to "click",
                    "scopeName" to scope,
                    "type" to "SEARCH",
                    "devNameOrId" to "search-item-within-ribbon-clicked"
                )
                val extras = mutableMapOf<String, Any>("isRecommendedResult" to row.showDivider)
                SearchAnalytics.instrumentation?.logEvent(
                    SearchAnalytics.buildEvent(
                        null,
                        "click",
                        "search-mru-action-item",
                        "search-input-mobile",
                        attributes,
                        extras
                    )
                )
            } else {
                val clickTime = System.currentTimeMillis()
                val queryId = SearchAnalytics.queryIdsByScope["global"]
                // Milliseconds since the search started; a start at 1000 and a click at 4500 give
                // 3500.
                val dwellTime = clickTime - SearchAnalytics.searchStartTime
                val attributes = mapOf(
                    "numResults" to numResults,
                    "numResultsPerPage" to 25,
                    "pageNum" to 0,
                    "position" to it,
                    "queryId" to queryId,
                    "queryIds" to listOf(queryId ?: ""),
                    "recordId" to nameField,
                    "sort" to "",
                    "tableEnumOrId" to "UserAppMenuItem",
                    "searchId" to SearchAnalytics.searchId,
                    "clickTime" to clickTime,
                    "dwellTime" to dwellTime,
                    "bucketRank" to 1,
                    "devNameOrId" to "global-search-item-clicked",
                    "isKBSView" to true
                )
                val extras = mutableMapOf<String, Any>("isRecommendedResult" to row.showDivider)
                SearchAnalytics.instrumentation?.logEvent(
                    SearchAnalytics.buildEvent(
                        null,
                        "synthetic-click",
                        "search-result-item",
                        "search-results-container",
                        attributes as Map<String, Any>,
                        extras
                    )
                )
            }
        }
        // Runs whether or not analytics was logged.
        this.getPlugin()?.api?.navigation?.goto(
            NavigationTarget(nameField, row.kbsRecord.type)
        )
    }

    override fun onPause() {
        super.onPause()

        // Uses _binding? because onPause may run when the view is already gone, storing null state
        // in that case.
        val state = Bundle().apply {
            val layoutManager = _binding?.recyclerList?.layoutManager
            putParcelable("KBSListState", layoutManager?.onSaveInstanceState())
        }

        // Stored in the view model of the current mode so onResume can read it back after the view
        // is recreated.
        if (entityName != null) {
            scopedViewModel?.listStateLiveData?.value = state
        } else {
            globalViewModel?.listStateLiveData?.value = state
        }
    }

    private fun getPlugin(): PluginBase? {
        // Returns null when no plugin is registered under the UUID.
        return SearchPlugin.registry.lookup(pluginUUID) as PluginBase?
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view.
        _binding = null
    }

    /**
     * Returns null when the plugin is not registered, which leaves the view models unset.
     */
    private fun createViewModelProvider(): ViewModelProvider? {
        return getPlugin()?.let {
            ViewModelProvider(
                requireActivity(),
                PluginViewModelFactory(requireActivity().application, it)
            )
        }
    }


    /**
     * Turns each bucket into at most 25 result items that open the record through onRecordClicked,
     * and in scoped mode records the query id and result count for analytics.
     */
    fun addResults(
        buckets: ArrayList<IEntityBucket>,
        responseKBS: SearchAskResponse,
        isKbsCompanyFlow: Boolean
    ) {
        val metadataMap = responseKBS.metadataMap

        buckets.forEach {
            val keywordBasedAnswerData = it.records
            // Outside the company flow, each bucket adds a header and clears pendingItems, so only
            // the last bucket's items reach the list; with buckets of 3 and 5 records this shows 5
            // items, while the company flow shows 8.
            if (!isKbsCompanyFlow) {
                headerSection.n(
                    MobileHomeTextItem(
                        formatResultCount(
                            25,
                            keywordBasedAnswerData
                        ),
                        2
                    )
                )
                pendingItems.clear()
            }
            keywordBasedAnswerData.forEachIndexed { index, record ->
                if (index < 25) {
                    val item = SearchResultItem(
                        record, it.entityApiName, metadataMap[it.entityApiName], imageLoader,
                        queryInput, false
                    )
                    item.openRecordListener = MultiLambda(10, this, item, responseKBS) as (SearchResultEvent?) -> Unit
                    pendingItems.add(item)
                }
            }

            // Runs per bucket, so with several buckets the last one's query id and count win.
            entityName?.apply {
                SearchAnalytics.queryIdsByScope[this] = responseKBS.queryId
                SearchAnalytics.resultCountsByScope[this] = keywordBasedAnswerData.size
                SearchAnalytics.logSearchRefresh(this)
            }
        }
        resultsSection.o(pendingItems)
    }

    /**
     * Picks the singular string only for exactly one record and caps the shown number: 30 records
     * with a maximum of 25 give "25+", 1 gives 1 and 0 gives 0 with the plural string.
     */
    fun formatResultCount(maxResults: Int, records: List<Any>) = requireActivity().getString(
        if (records.size == 1) R.string.result_count_singular else R.string.result_count_plural
    ).format(if (records.size >= maxResults) "${maxResults}+" else records.size)

    /**
     * Hides the list, fills the empty message with the query and record label, and shows a toast
     * only when an error message was passed in the arguments.
     */
    fun showEmptyState() {
        recyclerList.visibility = View.GONE
        viewBinding.emptyMsg.content.visibility = View.VISIBLE
        val formatString = requireContext().getString(R.string.msg_empty_with_filter)
        val formattedText = String.format(formatString, queryInput, recordLabel)
        viewBinding.emptyMsg.messageText.text = formattedText

        viewBinding.emptyMsg.subMessageText.text =
            requireContext().getString(R.string.msg_empty_sub_with_filter)
        errorMessage?.let {
            NetworkUtils.showToastWithAction(
                activity,
                it,
                ToastFlavor.INFO,
                1,
                false,
                false,
                null
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Within a parent, the global list's state is restored from where onPause keeps it.
        parentFragment?.run {
            // Only applies in global mode and only when a parent fragment exists.
            globalViewModel?.takeIf { entityName == null }?.listStateLiveData?.value?.apply {
                // The restore is posted 50 ms later on the main thread, and the lambda reads
                // recyclerList when it runs.
                Handler(Looper.getMainLooper()).postDelayed({
                    recyclerList.layoutManager?.onRestoreInstanceState(
                        getParcelable<Parcelable>("KBSListState")
                    )
                }, 50)
            }
        }
        // Scoped state is restored whether or not there is a parent fragment.
        scopedViewModel?.listStateLiveData?.value?.apply {
            Handler(Looper.getMainLooper()).postDelayed({
                recyclerList.layoutManager?.onRestoreInstanceState(
                    getParcelable<Parcelable>("KBSListState")
                )
            }, 50)
        }
    }
}
