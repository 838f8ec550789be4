package app.reactive

import app.di5.RestComponentProvider
import com.salesforce.listView.data.ListViewData
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * ListViewSummary Subscriber
 */
class ListViewSummarySubscriber(repository: ListViewRepository, listViewId: String,
    sObjectType: String, kind: Int) : ObservableOnSubscribe<Any> {

    /**
     * The list view Id to subscribe to
     */
    private val listViewId: String

    /**
     * The sObjectType
     */
    private val sObjectType: String

    /**
     * The type of Subscriber
     */
    private val kind: Int

    /**
     *  The repository that backs the data
     */
    private val repository: ListViewRepository

    /**
     * Kind 0 serves the cache first and then refreshes it; any other kind always goes to the
     * network.
     */
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        when (kind) {
            0 -> {

                // Compose the cache key by formatting the cache prefix with the list view ID
                val cacheKey = String.format("listViewSummaryCacheKey-%s", listViewId)

                // Attempt to load the cached data for the list view
                val cachedData = repository.getCachedModel()?.load(cacheKey)

                // Determine if the cached data needs to be refreshed
                val shouldRefreshCache = repository.getCachedModel()?.isExpiredKey(cacheKey) ?: true

                // If cached data exists, parse it and emit to subscribers
                cachedData?.let {
                    // Parse the cached response
                    val rootNode =
                        RestComponentProvider.getRestComponent().rest().newDataService().mapper.readTree(
                            cachedData
                        )

                    // Process cached list view data and retrieve the record details
                    val listView =
                        ListViewDataParser.parseListView(
                            rootNode,
                            sObjectType
                        )
                    // parseListView already sets the type; this sets it once more before loading
                    // record info.
                    listView.sObjectType = sObjectType

                    // Fetch record details and emit them to the observer
                    repository.loadRecordObjectInfo(
                        listView,
                        ListViewEmissionFunction(
                            emitter,
                            listView,
                            0
                        )
                    )

                    // Log a message to indicate that cached data was found and emitted
                    repository.platformApi.logger?.i("Found cached list summary")
                }

                // If no cached data exists OR the cache needs refreshing, fetch fresh data from network
                if (cachedData == null || shouldRefreshCache) {
                    repository.fetchListViewResults(
                        sObjectType,
                        listViewId,
                        emitter as ObservableEmitter<ListViewData>,
                        cacheKey
                    )
                }
            }

            else -> {
                // Compose the cache key by formatting the cache prefix with the list view ID
                val cacheKey = String.format("listViewSummaryCacheKey-%s", listViewId)
                // Skips the cache read entirely but still passes the same key so the response can
                // be saved.
                repository.fetchListViewResults(
                    sObjectType,
                    listViewId,
                    emitter as ObservableEmitter<ListViewData>,
                    cacheKey
                )
            }
        }
    }

    init {
        this.listViewId = listViewId
        this.sObjectType = sObjectType
        this.kind = kind
        this.repository = repository
    }
}
