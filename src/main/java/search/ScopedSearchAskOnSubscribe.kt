/*
 * Runs one search ask request limited to a single entity when subscribed, and emits its converted
 * response. The feature flag picks both the endpoint and its matching converter, so the two always
 * pair up.
 */
package search

import com.salesforce.nitro.data.model.SearchAskResponse
import com.salesforce.nitro.service.rest.SalesforceApi

import app.rx.ResponseConverters
import app.rx.SalesforceApiProvider

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import app.di3.ComponentBootstrap

/**
 * The search ask request of [SearchAskOnSubscribe], limited to one entity ([entityApiName]).
 */
class ScopedSearchAskOnSubscribe constructor(val api: SalesforceApi,
                                                   val restClient: SalesforceApiProvider,
                                                   val query: String,
                                                   val entityApiName: String,
                                                   val offset: Int) : ObservableOnSubscribe<SearchAskResponse> {

    /**
     * The request runs on whichever thread subscribes, because nothing here switches schedulers.
     */
    override fun subscribe(emitter: ObservableEmitter<SearchAskResponse>) {
        // The same "SearchAsk.V2" flag as the unscoped search chooses the endpoint and converter.
        val isSearchAskV2Enabled = ComponentBootstrap.component.feature()
                .flags.value("SearchAsk.V2")
        // Each branch casts its converter's result to the same nullable type, so the lines below
        // need not care which branch ran.
        val response = if (isSearchAskV2Enabled) {
            val response = api.getScopedKbsV2Results(restClient.headers.toMap(), query, entityApiName, offset, "MOBILE").execute()
            ResponseConverters.convertToObject(response, restClient.newDataService().mapper, SearchAskConverter) as SearchAskResponse?
        } else {
            val response = api.getScopedKbsResults(restClient.headers.toMap(), query, entityApiName, offset, "MOBILE").execute()
            ResponseConverters.convertToObject(response, restClient.newDataService().mapper, SearchAskResponseConverter) as SearchAskResponse?
        }
        // When conversion gives null, no item is emitted, but the stream still completes, so
        // subscribers see it end empty rather than fail.
        response?.let { emitter.onNext(it) }
        emitter.onComplete()
    }
}
