/*
 * Loads the navigable object list, then the recent records for the selected object, and stores
 * each result in the model's state. It then reruns the search for the current term. A missing
 * selection stores an error instead of making the second request.
 */
package app.home3

import app.compose.lambdas2.UiActionsToolkit3
import app.contacts.ErrorResult
import app.contacts.IdentityFunction2
import app.http.HttpMethod
import app.http.NetworkRequest2
import com.salesforce.android.salescloudmobile.components.viewmodel.MelroNorViewModel
import com.salesforce.android.salescloudmobile.model.SearchMruResponse
import com.salesforce.android.salescloudmobile.model.SearchObjectRepresentation
import com.salesforce.mobilecustomization.components.data.DataProvider.CachePolicy2
import support.CollectionSerializer

internal suspend fun loadMelroNor(model: MelroNorViewModel, dataOrigin: CachePolicy2) {
    // The decoded object list is mapped through UiActionsToolkit3 before it is stored.
    val listState = model.client.performAndDecode(NetworkRequest2(HttpMethod.GET, "/services/data/v62.0/search/navigationSObjects"), null, CollectionSerializer(SearchObjectRepresentation.Companion.serializer(), 0), IdentityFunction2).map(UiActionsToolkit3(model, 15))
    model.listState.value = listState
    val selectedObject = model.selectedRecord.value
    // Asks for at most 25 recent records of the selected object, with the secondary field
    // included.
    val selectionState = selectedObject?.let { model.client.performAndDecode(NetworkRequest2(HttpMethod.GET, "/services/data/v62.0/search/mru", mapOf("sobject" to selectedObject, "dynamicFields" to "secondaryField", "limit" to "25")), null, SearchMruResponse.Companion.serializer(), IdentityFunction2) }
        ?: ErrorResult(Error("no object to load search mru"))
    model.selectionState.value = selectionState
    // The search runs last, so a short term filters the selection state that was just stored.
    model.search(model.searchTerm.value)
}
