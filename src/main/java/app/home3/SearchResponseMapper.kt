/*
 * Turns a suggestions response into SearchRecord entries, attaching each record's primary and
 * secondary field names by entity.
 */
package app.home3

import app.contacts.CacheTarget
import app.contacts.LoadState
import app.contacts.LoadedResult
import com.salesforce.android.salescloudmobile.model.SearchAutocompleteResponse

/**
 * The transform LoadState.map applies to a loaded search suggestions response.
 */
internal object SearchResponseMapper : (Any?, CacheTarget) -> LoadState {
    override fun invoke(data: Any?, dataOrigin: CacheTarget): LoadState {
        val response = data as SearchAutocompleteResponse
        // associateBy keeps the last entry when two fields share an entity API name.
        val responsePrimary = response.meta.nameFields.associateBy { it.entityApiName }
        val responseSecondary = response.meta.secondaryFields.associateBy { it.entityApiName }
        // Results that convert to a null record are dropped; the primary field falls back to
        // "Name", and the secondary field may stay null.
        val recordsInResponse = response.autoSuggestResults.mapNotNull { inputMru ->
            inputMru.toUIAPIRecord()?.let { uiRecord ->
                SearchRecord(uiRecord,
                    responsePrimary.get(uiRecord.apiName)?.fieldApiName ?: "Name",
                    responseSecondary.get(uiRecord.apiName)?.fieldApiName)
            }
        }
        // The origin passed in is carried through unchanged with the records.
        return LoadedResult(recordsInResponse, dataOrigin)
    }
}
