/*
 * Fetches an event's EventRelation rows with a SOQL query sent through the repository's cached
 * fetch, keyed per event id.
 */
package app.home3

import app.contacts.RecordListExtractor
import app.http.HttpMethod
import app.http.NetworkRequest2
import com.salesforce.android.salescloudmobile.components.viewmodel.ContactsViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.EventAttendeesViewModel
import com.salesforce.android.salescloudmobile.model.SoqlRecordList
import com.salesforce.mobilecustomization.components.data.DataProvider.CachePolicy2

internal suspend fun queryEventRelations(viewModel: EventAttendeesViewModel, dataOrigin: CachePolicy2): Any? {
    // Backslashes and quotes are escaped so the id stays inside the SOQL string literal
    val escapedEventId = viewModel.eventId.replace("\\", "\\\\").replace("'", "\\'")
    // The ORDER BY Relation.Name here is the order the loader keeps within each status group.
    val query = "SELECT Id, RelationId, Relation.Name, Relation.Type, Relation.Title, Status FROM EventRelation WHERE EventId = '" +
            escapedEventId + "' ORDER BY Relation.Name"
    val repository = viewModel.repository
    // The query is sent as the "q" parameter of a GET to the fixed data path plus
    // ContactsViewModel.dataApiSuffix.
    val request = NetworkRequest2(HttpMethod.GET, "/services/data/v62.0" + ContactsViewModel.dataApiSuffix,
        mapOf("q" to query))
    // The cache key uses the unescaped id, so event id "abc" gives the key "event_relation_abc".
    val queryString = String.format("event_relation_%s", viewModel.eventId)
    return repository.fetchWithCache(request, queryString, dataOrigin, SoqlRecordList.Companion.serializer(), RecordListExtractor)
}
