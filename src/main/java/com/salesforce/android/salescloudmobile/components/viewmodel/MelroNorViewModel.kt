/*
 * Holds the state of a record search with autocomplete: the chosen object type, the search term,
 * and load states for suggestions, the list and a selection, each in an observable holder that
 * launched loaders read and write. loadInitialData starts MelroNorLoader in the app scope,
 * preferring cached data. search replaces any running search job before starting
 * MelroNorSearchLauncher for the new term. fetchSuggestions is a suspend request for one object
 * type and term that returns its outcome as a LoadState instead of writing state.
 */
package com.salesforce.android.salescloudmobile.components.viewmodel

import com.salesforce.android.salescloudmobile.model.SearchAutocompleteResponse
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import coroutines.CoroutineLauncher
import coroutines.Deferred2
import app.http.HttpMethod
import app.http.NetworkRequest2
import app.home3.MelroNorLoader
import app.home3.MelroNorSearchLauncher
import app.home3.SearchResponseMapper
import app.contacts.AppScope2
import app.contacts.IdentityFunction2 as DefaultResponseHandler
import app.contacts.LoadState
import app.contacts.SalesforceRecordRepository
import app.compose.lambdas2.MutableStateHolder
import app.encoders.MutableStateFactory

public class MelroNorViewModel(api: PlatformAPI) : InstrumentationComponentViewModel(api) {
    val client = SalesforceRecordRepository(api)

    private var _suggestions: List<SearchAutocompleteResponse> = emptyList()
    val suggestions: List<SearchAutocompleteResponse>
        get() = _suggestions

    /**
     * The object API name the search is scoped to; it stays null until setSearchParams supplies
     * one.
     */
    val selectedRecord: MutableStateHolder<String?> = MutableStateFactory.mutableStateOf(null)
    val suggestionsState: MutableStateHolder<LoadState> = MutableStateFactory.mutableStateOf(LoadState.Empty)
    val listState: MutableStateHolder<LoadState> = MutableStateFactory.mutableStateOf(LoadState.Empty)
    val searchTerm: MutableStateHolder<String> = MutableStateFactory.mutableStateOf("")
    val selectionState: MutableStateHolder<LoadState> = MutableStateFactory.mutableStateOf(LoadState.Empty)

    /**
     * The handle of the latest search launch, kept so the next call to search can cancel it; null
     * before the first search.
     */
    var searchJob: Deferred2? = null

    fun loadInitialData() {
        // With stale-while-revalidate, cached data can be shown first and then replaced by fresh
        // network data.
        val policy = DataProvider.CachePolicy2.StaleWhileRevalidate
        CoroutineLauncher.launch(AppScope2.scope, block = MelroNorLoader(this, policy))
    }

    /**
     * Takes the request of a suggestion load (count, index, query, objectApiName, enableRecents):
     * its object type becomes the selected one when none is selected yet.
     */
    fun setSearchParams(params: Map<String?, Any?>) {
        // Only the first object type sticks: with none selected, params objectApiName "Account"
        // selects "Account", and a later "Contact" is ignored. A missing key leaves it null, and a
        // non-String value fails the cast.
        if (selectedRecord.value == null) {
            selectedRecord.value = params["objectApiName"] as String?
        }
    }

    /** Loads the object types, the selected type's recent records and its suggestions. */
    fun suggestObjects() = loadInitialData()

    fun search(
        searchTerm: String,
    ) {
        // Cancels the previous search, if any, before the new one is launched.
        searchJob?.cancel()
        // The term is stored before the launch so that the UI and the launched work both see the
        // new term.
        this.searchTerm.value = searchTerm
        searchJob = CoroutineLauncher.launch(AppScope2.scope, block = MelroNorSearchLauncher(this, searchTerm))
    }

    /**
     * Sends a GET with parameters q, sobject, dynamicFields=secondaryField and limit=25 and no
     * body. For example, ("Account", "acme") asks for at most 25 Account suggestions for "acme".
     * The response is decoded as SearchAutocompleteResponse, and the result is mapped by
     * SearchResponseMapper.
     */
    suspend fun fetchSuggestions(
        sObjectType: String,
        searchTerm: String
    ): LoadState = client.performAndDecode(
        NetworkRequest2(HttpMethod.GET, "/services/data/v62.0/search/suggestions",
            mapOf(
                "q" to searchTerm,
                "sobject" to sObjectType,
                "dynamicFields" to "secondaryField",
                "limit" to "25"
            )
        ),
        null,
        SearchAutocompleteResponse.serializer(),
        DefaultResponseHandler
    ).map(SearchResponseMapper)

}
