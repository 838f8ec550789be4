/*
 * Builds one suggestion list per search term: recent items for the network come from one request
 * coordinator and are kept only when their name or title contains the term and their object type
 * passes isSearchable, then type-ahead results from a second coordinator are appended. Both
 * coordinators are built in init with the same max age and ten-minute timeout. A failure while
 * loading recents leaves the recents empty but still appends type-ahead results, while a failure
 * while merging makes the whole list empty. Each list that reaches the end of the chain is
 * published as a loaded event before it is returned.
 */
package com.salesforce.search.data

import android.text.format.DateUtils.DAY_IN_MILLIS
import cache.CacheMode
import com.salesforce.nitro.data.model.TypeAheadItem
import com.salesforce.searchsdk.metadata.MetadataManagerInterface
import datasource.DataSource
import app.cache.source.DataSourceBuilder
import app.cache.source.RequestCoordinator
import requests.RequestType
import app.log.AppLogger
import app.outcome.CacheMode as ResultKind
import reactive.Observable2
import result.list.EmptyItemsResult
import result.list.EmptyRowsResult
import result.list.EmptyRecordsResult as ItemsLoadedEvent
import app.text2.StringHelper
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Data source that combines matching recent items with type-ahead results.
 */
internal class CombinedSearchDataSource : DataSource<List<TypeAheadItem>, CombinedSearchParameters>() {
    private val typeAheadData: RequestCoordinator
    private val recentItemsData: RequestCoordinator

    init {
        recentItemsData = with(DataSourceBuilder(false)) {
            requestType = RequestType.Automatic
            dataSource = RecentItemsDataSource()
            listenFor(EmptyItemsResult())
            // delayBetweenSearches is 500, and the same value is used for the type-ahead
            // coordinator below.
            maxAgeMillis = delayBetweenSearches
            setTimeout(10, TimeUnit.MINUTES)
            build()
        }
        typeAheadData = with(DataSourceBuilder(false)) {
            requestType = RequestType.Automatic
            dataSource = TypeAheadDataSource()
            listenFor(EmptyRowsResult())
            maxAgeMillis = delayBetweenSearches
            setTimeout(10, TimeUnit.MINUTES)
            build()
        }
    }

    private fun getTypeAheadResults(searchTerm: String): List<TypeAheadItem> {
        // The check is strictly greater than, so with the default minimum of 2, "ab" skips the
        // type-ahead call and "abc" makes it; in SPECIAL_LOCALS, two characters are enough.
        if (searchTerm.length > typeAheadSearchMinimum) {
            // This is a blocking fetch that runs inside the map step of automatic, so it only
            // happens when that chain is subscribed.
            return typeAheadData.fetchBlockingWithType(
                    TypeAheadParameters(searchTerm), typeAheadData.defaultRequestType) as List<TypeAheadItem>
        }
        return ArrayList()
    }

    override fun getDatasourceId(): String {
        return "CombinedSearchDataSource"
    }

    private fun isSearchable(metadata: MetadataManagerInterface,
                                 item : TypeAheadItem) : Boolean {
        // Object type metadata is requested with a seven-day age limit (DAY_IN_MILLIS * 7).
        val objectDescribe = metadata.loadObjectType(
                item.type, CacheMode.ReloadIfExpiredAndReturnCacheData, DAY_IN_MILLIS * 7)

        // An item qualifies only if its type is searchable and the type either has a layout or has
        // feeds enabled.
        return metadata.isObjectTypeSearchable(
                objectDescribe, CacheMode.ReloadIfExpiredAndReturnCacheData, DAY_IN_MILLIS * 7
        ) && (objectDescribe.layoutable || objectDescribe.feedEnabled)
    }

    override fun automatic(cacheDataLength: Long, parameters: CombinedSearchParameters?): Observable2<List<TypeAheadItem>> {
        // Null parameters return an empty list straight away and publish no event.
        val combinedSearchParameters = parameters ?: return Observable2.just(ArrayList())

        val networkId = combinedSearchParameters.networkId
        val searchTerm = combinedSearchParameters.searchTerm
        val metadata = combinedSearchParameters.metadata

        return Observable2.fromCallable {
            val allItems = recentItemsData.fetchBlockingWithType(
                    RecentItemsParameters(networkId),
                    RequestType.Automatic
            ) as List<TypeAheadItem>
            // Because && short-circuits, metadata lookups happen only for items whose text already
            // matches. For example, the term "acme" matches the name "ACME Corp".
            val recencyItems = allItems.toMutableList().filter {
                (StringHelper.containsIgnoreCase(it.name, searchTerm) ||
                        StringHelper.containsIgnoreCase(it.title, searchTerm)) &&
                        isSearchable(metadata, it)
            }
            // This stamps the term onto the kept recent items only; type-ahead items are not
            // changed here.
            recencyItems.forEach { typeAheadItem -> typeAheadItem.searchTerm = searchTerm }
            recencyItems
        }.onErrorReturn {
            AppLogger.logError("Error retrieving search data " + it.message)
            java.util.ArrayList()
        }.map { recencyItems ->
            // Recent items first, followed by the type-ahead results
            recencyItems + getTypeAheadResults(searchTerm)
        }.onErrorReturn {
            AppLogger.logError("Error merging data " + it.message)
            java.util.ArrayList()
        }.map {
            // The event is also published for empty lists produced by the error handlers above.
            publish(ItemsLoadedEvent(ResultKind.Unused, it))
            it
        }
    }

    override fun fromCache(parameters: CombinedSearchParameters?): Observable2<List<TypeAheadItem>> {
        // The cache and network paths both run the same pipeline with cacheDataLength set to 0.
        return automatic(0, parameters)
    }

    override fun fromNetwork(parameters: CombinedSearchParameters?): Observable2<List<TypeAheadItem>> {
        return automatic(0, parameters)
    }

    companion object {
        val delayBetweenSearches = 500L
        private const val TYPE_AHEAD_CHARACTER_MIN_DEFAULT = 2
        private const val TYPE_AHEAD_CHARACTER_SPECIAL_LIMIT = 1
        /**
         * Only the language of each entry is compared, so Locale.CHINESE and Locale.KOREAN act as
         * language-only matches.
         */
        internal val SPECIAL_LOCALS = Arrays.asList(
                Locale.JAPAN,
                Locale.CHINESE,
                Locale.KOREAN,
                Locale("th", "TH")
        )

        /**
         * Locales listed in SPECIAL_LOCALS need only 1 character before type-ahead runs; all
         * others need 2. The match is on the default Locale's language, so Locale.JAPAN matches ja_JP
         * and plain "ja".
         */
        val typeAheadSearchMinimum: Int
            get() = if (Locale.getDefault().language in SPECIAL_LOCALS.map { it.language }) TYPE_AHEAD_CHARACTER_SPECIAL_LIMIT
                    else TYPE_AHEAD_CHARACTER_MIN_DEFAULT
    }
}
