package app.reactive

import app.http.NetworkResponse
import com.fasterxml.jackson.core.type.TypeReference
import com.salesforce.listView.data.RecentListView as ListSuggestionRecord
import app.di5.RestComponentProvider
import io.reactivex.ObservableEmitter
import java.net.HttpURLConnection

/**
 * Used as a network callback; kind 0 handles the recent list views response and any other value
 * handles search suggestions.
 */
class SearchResponseHandler(emitter: ObservableEmitter<Any>, repository:
    ListViewRepository, kind: Int) : (NetworkResponse, Throwable?) -> Unit {

    /**
     * Which response handling to run
     */
    private val kind: Int

    /**
     * The emitter used to publish reactive changes
     */
    private val emitter: ObservableEmitter<Any>

    /**
     * The repository that backs the data
     */
    private val repository: ListViewRepository

    /**
     * Handles a NetworkResponse
     *
     * @param response A NetworkResponse
     * @param error Any errors that occurred
     */
    override fun invoke(response: NetworkResponse, error: Throwable?) {
        // Every branch ends either in onError or in loadRecentListViewInfo, which is handed the
        // emitter.
        when (kind) {
            else -> {
                // check if there is an error or any status code other than 200
                if (error != null || response.statusCode != HttpURLConnection.HTTP_OK) {
                    emitter.onError(
                        error
                            ?: IllegalStateException(
                                "Error searchListViewFromNetwork failed network call"
                            )
                    )
                } else {
                    val rest = RestComponentProvider.getRestComponent().rest()
                    val objectMapper = rest.newDataService().mapper
                    // Deserialize the autoSuggestResults array from JSON into a list of ListSuggestionRecord objects
                    val searchSuggestions: List<ListSuggestionRecord>? = try {
                        val rootNode = objectMapper.readTree(response.body)
                        objectMapper.readValue(
                            objectMapper.treeAsTokens(rootNode.get("autoSuggestResults")),
                            object : TypeReference<List<ListSuggestionRecord>>() {}
                        )
                    } catch (e: Exception) {
                        emitter.onError(e)
                        return
                    }

                    // Create a mutable list of ListSuggestionRecords to hold the results
                    val searchSuggestionsFilterNull = mutableListOf<ListSuggestionRecord>()

                    // Copy the suggestions, if any, into the mutable list
                    if (searchSuggestions != null) {
                        // Copies into a mutable list, the type loadRecentListViewInfo and
                        // EmissionFunction receive.
                        for (suggestion in searchSuggestions) {
                            searchSuggestionsFilterNull.add(suggestion)
                        }
                    }

                    // get the list view info for every suggestion record in the ListView
                    repository.loadRecentListViewInfo(
                        searchSuggestionsFilterNull,
                        EmissionFunction(emitter, searchSuggestionsFilterNull, 1)
                    )

                }
            }
        }
    }

    init {
        this.kind = kind
        this.emitter = emitter
        this.repository = repository
    }
}
