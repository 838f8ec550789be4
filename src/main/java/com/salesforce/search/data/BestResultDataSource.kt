/*
 * Fetches the best result for a search term from the REST API and reduces the response to a single
 * BestResult. A missing term, an empty response and a failed call each yield an empty BestResult,
 * and a missing REST client throws. The cache path always returns an empty BestResult.
 */
package com.salesforce.search.data

import app.di5.RestComponentProvider
import datasource.DataSource as DataSource2
import app.cache.source.DataSourceException
import app.log.AppLogger
import reactive.Observable2
import app.rx.ResponseConverters
import app.logging4.SfdcLogger

class BestResultDataSource : DataSource2<BestResult, BestResultParameters?>() {
    override fun getDatasourceId(): String =
        "BestResultDataSource"

    override fun fromCache(parameters: BestResultParameters?): Observable2<BestResult> {
        return Observable2.just(BestResult())
    }

    override fun fromNetwork(parameters: BestResultParameters?): Observable2<BestResult> {
        if (parameters == null) {
            AppLogger.logWarning("Best Result api need search term")
            return Observable2.just(BestResult())
        }
        val restComponent = RestComponentProvider.getRestComponent().rest()
        val searchTerm = parameters.searchTerm
        // This throws synchronously, before any Observable exists, so callers receive it outside
        // the stream's error channel.
        val restClient = restComponent.getApi()
            ?: throw DataSourceException("Rest client is not available, could not fetch best result")
        val getBestResultCall = restClient.bestResult(restComponent.headers, searchTerm)
        // Only the first converted item is kept. An empty list or an item that is not a BestResult
        // becomes an empty BestResult, and network or conversion errors are logged and replaced
        // the same way.
        return ResponseConverters.toObservable(getBestResultCall, restComponent.newDataService().mapper, BestResultConverter)
            .map { bestResult -> bestResult.firstOrNull() as? BestResult ?: BestResult() }
            .onErrorReturn { throwable: Throwable ->
                SfdcLogger.logWarning("Failed to retrieve from network", throwable)
                BestResult()
            }
    }
}
