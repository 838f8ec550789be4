package app.home3

import app.contacts.CacheTarget
import app.contacts.LoadedResult
import com.salesforce.android.salescloudmobile.model.SearchAutocompleteResponse

internal object SearchResponseMapper : (SearchAutocompleteResponse, CacheTarget) -> LoadedResult {
    override fun invoke(response: SearchAutocompleteResponse, dataOrigin: CacheTarget): LoadedResult {
        // Primary and secondary field names are keyed by object API name. A later entry with the
        // same name replaces an earlier one.
        val responsePrimary = response.metadata.primaryFields.associateBy { it.objectApiName }
        val responseSecondary = response.metadata.secondaryFields.associateBy { it.objectApiName }
        // Records that cannot convert to a UI API record are dropped. The primary field falls back
        // to "Name", while the secondary field stays null when absent.
        val recordsInResponse = response.records.mapNotNull { inputMru ->
            inputMru.toUIAPIRecord()?.let { uiRecord ->
                SearchRecord2(uiRecord,
                    responsePrimary.get(uiRecord.apiName)?.fieldName ?: "Name",
                    responseSecondary.get(uiRecord.apiName)?.fieldName)
            }
        }
        return LoadedResult(recordsInResponse, dataOrigin)
    }
}
