/*
 * Fetches type-ahead matches for a search term within one sobject from the REST API. The matches
 * are converted with TypeAheadConverter and then mapped through a callback built with the source
 * and its parameters. automatic, fromNetwork and fromCache all call searchTypeAhead, so every read
 * goes to the network and nothing is read from a cache. Errors go to the callbacks from
 * TypeAheadErrorHandler.
 */
package app.listdata

import app.cache.source.DataSource2
import app.cache.source.DataSourceException
import app.dispatch.DispatchLambda as CapturedCallbacks
import app.observable.Observable2
import app.di5.RestComponentProvider
import app.rx.ResponseConverters
import app.launch.withDefaultHeaders
import com.salesforce.nitro.data.parameters.ClientParameters
import com.salesforce.search.data.TypeAheadConverter

internal class TypeAheadDataSource2 : DataSource2<List<*>>() {
    val sourceSuffix = ""

    override fun automatic(id: Long, parameters: ClientParameters?): Observable2<List<*>> {
        val allParams = parameters as LocalSearchParameters?
        return searchTypeAhead(allParams) as Observable2<List<*>>
    }

    override fun fromNetwork(parameters: ClientParameters?): Observable2<List<*>> {
        val allParams = parameters as LocalSearchParameters?
        return searchTypeAhead(allParams) as Observable2<List<*>>
    }

    override fun fromCache(parameters: ClientParameters?): Observable2<List<*>> {
        val allParams = parameters as LocalSearchParameters?
        return searchTypeAhead(allParams) as Observable2<List<*>>
    }

    /**
     * Stores nothing, so this source never caches its results.
     */
    override fun toCache(data: List<*>) {
    }

    override fun getDatasourceId(): String {
        // With the empty sourceSuffix this is "LocalSearchDataSource".
        return "LocalSearchDataSource$sourceSuffix"
    }

    fun searchTypeAhead(parameters: LocalSearchParameters?): Observable2<*> {
        // Null parameters emit an empty list and make no request.
        if (parameters == null) {
            return Observable2.just(ArrayList<Any>())
        }
        val rest = RestComponentProvider.getRestComponent().rest()

        val searchTerm = parameters.searchTerm
        val sobject = parameters.sobject
        val api = rest.getApi()

        // Thrown while the stream is being built rather than emitted, so it reaches the caller of
        // the entry point directly.
        if (api == null) throw DataSourceException("Rest client is not available, could not fetch typeahead data")
        // Requests at most 10 matches; errors are reported on the bus, then become an empty result.
        return ResponseConverters.toObservable(
                api.typeaheadByObject(withDefaultHeaders(rest.headers), searchTerm, sobject, "secondaryField", 10),
                rest.newDataService().mapper,
                TypeAheadConverter)
                .map(CallbackAdapter(CapturedCallbacks(15, this, parameters), 3))
                .doOnError(CallbackAdapter(TypeAheadErrorHandler(this).getThrowable(), 5))
                .onErrorReturn(CallbackAdapter(TypeAheadErrorHandler(this).getOnError(), 4))
    }
}
