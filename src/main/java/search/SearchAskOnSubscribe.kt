/*
 * Runs one blocking search-ask request each time the Observable is subscribed. It picks the v2 or
 * v1 endpoint from the "SearchAsk.V2" feature flag and converts the body with the converter that
 * matches that endpoint. It emits at most one response and then completes.
 */
package search

import com.salesforce.nitro.data.model.SearchAskResponse
import com.salesforce.nitro.service.rest.SalesforceApi

import app.rx.ResponseConverters
import app.rx.SalesforceApiProvider

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import app.encoding2.ToStringHelper

import app.di3.ComponentBootstrap

class SearchAskOnSubscribe constructor(val api: SalesforceApi,
                                                   val restClient: SalesforceApiProvider,
                                                   val query: String,
                                                   val offset: Int) : ObservableOnSubscribe<SearchAskResponse> {

    override fun subscribe(emitter: ObservableEmitter<SearchAskResponse>) {
        // The flag is read on every subscription, so a change takes effect on the next request.
        val isSearchAskV2Enabled = ComponentBootstrap.component.feature()
                .flags.value("SearchAsk.V2")
        // Both branches call execute(), which blocks whichever thread subscribes. v2 pairs with
        // SearchAskConverter and v1 with SearchAskResponseConverter; swapping them would parse one
        // endpoint's body with the other's layout.
        val response = if (isSearchAskV2Enabled) {
                val response = api.getSearchAskV2Results(restClient.headers.toMap(), query, offset,"MOBILE").execute()
            ResponseConverters.convertToObject(response, restClient.newDataService().mapper, SearchAskConverter) as SearchAskResponse?
        } else {
            val response = api.getSearchAskResults(restClient.headers.toMap(), query, offset, "MOBILE").execute()
            ResponseConverters.convertToObject(response, restClient.newDataService().mapper, SearchAskResponseConverter) as SearchAskResponse?
        }
        // A null conversion result emits nothing, so the subscriber sees an empty stream that
        // completes. An exception from execute or the converter reaches the subscriber as onError
        // through Observable.create.
        response?.let { emitter.onNext(it) }

        emitter.onComplete()
    }
}
