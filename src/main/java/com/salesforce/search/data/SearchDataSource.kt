/*
 * Builds a search query string from the given parameters, sends it through the REST client's
 * search call, and converts the response into result sections. Each emitted list of sections is
 * published as a network result, and failures are logged. The cache path never returns stored
 * data, so every result comes from the network.
 */
package com.salesforce.search.data

import com.salesforce.nitro.dagger.RestComponentHolder
import com.salesforce.nitro.data.model.SearchResultSection
import datasource.DataSource
import app.cache.source.DataSourceException
import app.logging4.SfdcLogger
import reactive.Observable
import app.rx.ResponseConverters
import result.list.EmptyEntriesResult
import app.outcome.CacheMode

/**
 * Datasource for loading Search results into
 * the application
 */
class SearchDataSource : DataSource<List<SearchResultSection>, SearchParameters>() {

    override fun getDatasourceId() = "SearchDataSource"

    /**
     * Search results are not cached, so this always returns an empty list
     *
     * @param parameters [SearchParameters]
     * @return [Observable]
     */
    override fun fromCache(parameters: SearchParameters?): Observable<List<SearchResultSection>> {
        // Search results are never stored, so each call emits a new empty list.
        return Observable.just(ArrayList<SearchResultSection>())
    }

    /**
     * Runs a search on the network for the given parameters
     *
     * @param parameters [SearchParameters]
     * @return [Observable]
     */
    override fun fromNetwork(parameters: SearchParameters?): Observable<List<SearchResultSection>> {

        if (parameters == null) {
            // Thrown when fromNetwork is called, before any Observable exists, so
            // logFromNetworkError does not log it.
            throw Throwable("Search requires parameters")
        }

        val client = RestComponentHolder.component.rest()
        val searchTerm = parameters.searchTerm
        val sobject = parameters.sObject
        val limit = parameters.limit

        var communityId: String? = null
        // Like the null-parameters check, this throws when fromNetwork is called rather than
        // through the returned Observable.
        val restClient = client.getApi()
                ?: throw DataSourceException("Rest client is not available, could not fetch search results")

        val clientInfo = RestComponentHolder.component.client().clientInfo
        if (clientInfo != null) {
            communityId = clientInfo.getCommunityId()
        }
        // "internal" is mapped to this constant, and the check before the WITH NETWORK clause
        // skips it, so both values give a query with no network filter.
        if ("internal" == communityId) {
            communityId = "000000000000000AAA"
        }

        val soql = StringBuffer(100)
        soql.append("FIND {")

        // Trim and check for empty string
        if (searchTerm.trim { it <= ' ' }.isNotEmpty()) {

            // Backslashes are doubled first, so the backslashes added by the later replacements
            // are not doubled again; for example a-b becomes a\-b. A blank or whitespace-only term
            // skips this and gives FIND {}.
            val escaped = searchTerm.replace("\\", "\\\\")
                    .replace("+", "\\+")
                    .replace("^", "\\^")
                    .replace("~", "\\~")
                    .replace("'", "\\'")
                    .replace("-", "\\-")
                    .replace("[", "\\[")
                    .replace("]", "\\]")
                    .replace("{", "\\{")
                    .replace("}", "\\}")
                    .replace("(", "\\(")
                    .replace(")", "\\)")
                    .replace("&", "\\&")
                    .replace(":", "\\:")
                    .replace("!", "\\!")

            soql.append(escaped)
        }

        soql.append('}')

        if (!sobject.isNullOrEmpty()) {

            // RETURNING is added only when sObject is neither null nor empty, so the query does
            // not name any object type otherwise.
            soql.append(" RETURNING ")
            soql.append(sobject)
        }

        if (communityId != null && "000000000000000AAA" != communityId) {

            soql.append(" WITH NETWORK = '")
            soql.append(communityId)
            soql.append('\'')
        }

        soql.append(" WITH METADATA = 'FIELD_DETAILS' WITH PREDEFINED = 'Salesforce1_Search'")

        // A limit of zero or less adds no LIMIT clause; a limit of 25 appends " LIMIT 25".
        if (limit > 0) {

            soql.append(" LIMIT ")
            soql.append(limit)
        }

        // The result is published only after it has been passed downstream. Errors are logged and
        // then still reach subscribers, because nothing replaces them with a fallback value.
        return ResponseConverters.toObservable(
                restClient.search(soql.toString()),
                client.newDataService().mapper,
                SearchResultConverter
        )
                .map { sections -> sections as List<SearchResultSection> }
                .doAfterNext { publishNetworkResults(it) }
                .doOnError { logFromNetworkError(it) }
    }

    /**
     * Log a network error
     *
     * @param error when searching from the network
     */
    private fun logFromNetworkError(error: Throwable) {
        SfdcLogger.logWarning("Failed to retrieve from network", error);
    }

    /**
     * Publish query result from the network source
     *
     * @param result the list of result sections from the query
     */
    private fun publishNetworkResults(result: List<SearchResultSection>) {
        publish(EmptyEntriesResult(CacheMode.Network, result));
    }
}
