/*
 * Fetches search suggestions for a typed term over REST and pushes them to listeners, with no
 * caching. automatic stores the term from the parameters and then delegates to the base class, and
 * the cache path simply forwards to fromNetwork. A successful response goes through
 * publishNetworkResults, which publishes the list and records analytics. On error, a Failure is
 * published first and then an empty result, so the stream emits a list instead of failing. The
 * shared searchTerm field feeds both the datasource id and the analytics payloads, so it holds the
 * term from the latest automatic call.
 */
package com.salesforce.search.data

import analytics2.AnalyticsTracker
import android.net.Uri
import datasource.DataSource
import app.cache.source.DataSourceException
import app.di3.AuraAppHolder
import app.logging4.SfdcLogger
import app.outcome.CacheMode
import app.outcome.Failure
import app.rx.ResponseConverters
import io.reactivex.Observable
import app.di5.RestComponentProvider
import com.salesforce.nitro.data.model.TypeAheadItem
import org.json.JSONException
import org.json.JSONObject
import result.list.EmptyRowsResult
import ssn.redaction.SsnRedactor

/**
 * Performs network operations to get Type Ahead for search term
 */
class TypeAheadDataSource : DataSource<List<TypeAheadItem>, TypeAheadParameters>() {
    /**
     * Used here only to build analytics event names; the request itself goes through the REST api
     * methods.
     */
    private val TYPE_AHEAD_URI: String = Uri.parse("services/data/v62.0/search/suggestions").toString()
    /**
     * Key names for the JSON built by generateTypeAheadSearchJSON.
     */
    val SEARCH_TERM = "searchTerm"
    val SEARCH_IS_FETCHED_FROM_CACHE = "isFetchedFromCache"

    /**
     * Set by automatic and read by getDatasourceId and the analytics payloads; the request itself
     * uses parameters.searchTerm.
     */
    var searchTerm: String = ""

    /**
     * No cache for type ahead
     */
    override fun fromCache(parameters: TypeAheadParameters?): Observable<List<TypeAheadItem>> {
        // Because fromCache forwards to the network, every read reaches the server.
        return fromNetwork(parameters)
    }

    /**
     * Network returns a Type Ahead list
     */
    override fun fromNetwork(parameters: TypeAheadParameters?): Observable<List<TypeAheadItem>> {
        // Null parameters give a single empty list, with no request and no analytics event.
        if (parameters == null) {
            return Observable.just(ArrayList())
        }
        // Analytics Tracking for network call
        val name = "TypeAheadSearch_$TYPE_AHEAD_URI"
        // Analytics receives a placeholder when masked search is on, otherwise the redacted term;
        // the cache flag is always false here.
        AnalyticsTracker.getInstance().track(name, "performance", generateTypeAheadSearchJSON(if (AuraAppHolder.component.feature().isMaskedSearchEnabled) "MASKED_SEARCH_INFO" else SsnRedactor.redact(searchTerm), false))

        val restProvider = RestComponentProvider.getRestComponent().rest()
        val searchString = parameters.searchTerm
        AuraAppHolder.component.client().updateRestService()
        // A missing api throws DataSourceException directly instead of emitting an error through
        // the stream.
        val api = restProvider.getApi() ?: throw DataSourceException("Rest client is not available, could not fetch suggestions")

        // The flag only chooses between two endpoints; both branches pass true and 10 and share
        // the same conversion and error handling.
        val showSecondaryFieldInTypeahead = AuraAppHolder.component.feature().flags.value("showSecondaryFieldInTypeahead")
        return if (showSecondaryFieldInTypeahead) {
            val call = api.typeaheadWithSecondaryField(restProvider.headers, searchString, true, 10, "secondaryField")
            // doOnError runs before onErrorReturn, so listeners get a Failure first and then an
            // empty list.
            ResponseConverters.toObservable(call, restProvider.newDataService().mapper, TypeAheadConverter)
                    .map({ usersResponse -> publishNetworkResults(parameters, usersResponse as List<TypeAheadItem>) })
                    .doOnError { throwable: Throwable -> reportNetworkFailure(throwable) }
                    .onErrorReturn { throwable: Throwable -> recoverFromNetworkError(throwable) }
        } else {
            val call = api.typeahead(restProvider.headers, searchString, true, 10)
            ResponseConverters.toObservable(call, restProvider.newDataService().mapper, TypeAheadConverter)
                    .map({ usersResponse -> publishNetworkResults(parameters, usersResponse as List<TypeAheadItem>) })
                    .doOnError { throwable: Throwable -> reportNetworkFailure(throwable) }
                    .onErrorReturn { throwable: Throwable -> recoverFromNetworkError(throwable) }
        }
    }

    /**
     * Type ahead results are not cached
     */
    override fun toCache(data: List<TypeAheadItem>) {
        // Not in cache
    }

    /**
     * Emit an empty list on network failure
     */
    private fun recoverFromNetworkError(throwable: Throwable): List<TypeAheadItem> {
        // After logging, an empty result is published as Cached so that anything waiting on
        // results is released.
        SfdcLogger.logWarning("Network error", throwable)
        val results: List<TypeAheadItem> = ArrayList()

        // No network response, unblock rest of UI
        publish(EmptyRowsResult(CacheMode.Cached, results))
        return results
    }

    /**
     * Type Ahead request failed
     * @param throwable - Error object
     */
    private fun reportNetworkFailure(throwable: Throwable): Unit {
        // Publishes straight to the bus with CacheMode.Failed; this runs through doOnError before
        // recovery.
        bus.publish(Failure(CacheMode.Failed, throwable))
    }

    /**
     * Pass Type Ahead results to UI
     * @param searchParams - Request parameters
     * @param searchResults - Fetched Type Ahead items
     */
    private fun publishNetworkResults(searchParams: TypeAheadParameters, searchResults: List<TypeAheadItem>): List<TypeAheadItem> {
        for (typeAheadItem: TypeAheadItem in searchResults) {
            // Each item is passed to TypeAheadItem.J together with the request's term before the
            // list is published.
            TypeAheadItem.J(typeAheadItem, searchParams.searchTerm)
        }

        // Update results in UI
        publish(EmptyRowsResult(CacheMode.Network, searchResults))
        // toCache does nothing, so no results are stored.
        toCache(searchResults)

        // Analytics Tracking for network call
        val name = "TypeAheadSearch_$TYPE_AHEAD_URI"
        // Records the same payload as the request-time event, using the overload that takes two
        // null arguments.
        AnalyticsTracker.getInstance().track(name, generateTypeAheadSearchJSON(if (AuraAppHolder.component.feature().isMaskedSearchEnabled) "MASKED_SEARCH_INFO" else SsnRedactor.redact(searchTerm), false), null, null, "performance")
        return searchResults
    }

    /**
     * Builds the analytics payload for a Type Ahead request
     * @param searchTerm - Search String
     * @param isCacheCall - Flag to check if the call was from cache
     */
    fun generateTypeAheadSearchJSON(searchTerm: String, isCacheCall: Boolean): JSONObject? {
        // Nullable so that a JSONException can turn the result into null, which callers pass to
        // the tracker unchanged.
        var type_ahead_search: JSONObject? = JSONObject()
        try {
            type_ahead_search!!.put(SEARCH_TERM, searchTerm)
            type_ahead_search.put(SEARCH_IS_FETCHED_FROM_CACHE, isCacheCall)
        } catch (e: JSONException) {
            e.printStackTrace()
            // On failure the whole payload is dropped rather than returned half filled.
            type_ahead_search = null
        }
        return type_ahead_search
    }

    /**
     * Stores the term before delegating; null params return an empty list without calling the
     * base.
     */
    override fun automatic(cacheDataLength: Long, params: TypeAheadParameters?): Observable<List<TypeAheadItem>> {
        if (params != null) {
            searchTerm = params.searchTerm
        } else {
            return Observable.just(ArrayList())
        }
        return super.automatic(cacheDataLength, params)
    }

    override fun getDatasourceId(): String {
        // The term is appended directly, e.g. acme gives TypeAheadDataSourceacme, so each distinct
        // term gets its own id.
        return "TypeAheadDataSource$searchTerm"
    }
}
