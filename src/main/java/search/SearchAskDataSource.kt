/*
 * Supplies search-ask responses through the DataSource2 base. fromCache and fromNetwork take the
 * same path: cast the parameters to SearchAskParameters, look up the REST component, and return an
 * Observable.create stream driven by SearchAskOnSubscribe. Nothing is read from or written to a
 * cache here, and each subscription sends its own request.
 */
package search

import com.salesforce.nitro.data.parameters.ClientParameters
import com.salesforce.nitro.data.model.SearchAskResponse

import app.cache.source.DataSource2
import app.cache.source.DataSourceException

import app.di5.RestComponentProvider

import io.reactivex.Observable

class SearchAskDataSource: DataSource2<SearchAskResponse>() {
    public override fun getDatasourceId(): String = SearchAskDataSource::class.java.simpleName

    public override fun fromCache(parameters: ClientParameters?): Observable<SearchAskResponse> = createSearchAsk(parameters as SearchAskParameters?)

    public override fun fromNetwork(parameters: ClientParameters?): Observable<SearchAskResponse> = createSearchAsk(parameters as SearchAskParameters?)
    companion object {
        private fun createSearchAsk(params: SearchAskParameters?): Observable<SearchAskResponse> {
            val restClient = RestComponentProvider.getRestComponent().rest()
            // Null parameters give an empty query and offset 0, so a request is still built.
            val query = params?.query ?: ""
            val offset = params?.offset ?: 0
            val api = restClient.getApi()
            // This check runs when the Observable is built, not on subscribe, so a missing API
            // throws DataSourceException straight to the caller instead of arriving as onError.
            if (api == null)
                throw DataSourceException("Rest client is not available, could not fetch Search results")
            return Observable.create(
                    SearchAskOnSubscribe(
                        api, restClient, query, offset as Int))

        }
    }
}
