/*
 * Picks one of three screens from the records view model's pagination state: an empty state, a
 * skeleton placeholder list, or a selectable contact list. The selectable list rebuilds a
 * selection map from the current items on every composition. It marks entries the export view
 * model already holds in selectedRecords, and publishes the map to that view model's selectionData
 * when its contents change. Rows come from contactSelectionItems, which gets requestContacts as
 * its way to load the next page.
 */
package contacts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.salesforce.contacts.model.ContactRecord
import com.salesforce.contacts.ui.viewmodel.ContactListRecordsViewModel
import com.salesforce.contacts.ui.viewmodel.ExportContactsViewModel
import com.salesforce.uemservice.models.UVMView
import app.contacts.importing.PaginationState

@Composable
fun ContactListView(
        view: UVMView
) {

    // A missing size property gives null, and the skeleton then shows 25 rows; a present value
    // must be an integer string for toInt.
    val size = view.properties["size"]?.toString()?.toInt()

    val vm: ContactListRecordsViewModel = viewModel()

    val uiState = vm.state

    var modifier = Modifier.background(
        color = colorResource(R.color.sds__NBMenuBackground),
        shape = RectangleShape
    )

    // Branch order matters: empty only when not loading, skeleton only while the first page loads,
    // so loading a later page keeps the list on screen.
    if (!uiState.isLoading  && uiState.items.isEmpty()) {
        EmptyState(modifier = modifier)
    }
    else if (uiState.isLoading && uiState.page == 0) {
        SkeletonList(
            modifier = modifier,
            count = size ?: 25,
            view = view
        )
    } else {
        ContactSelectionList(modifier = modifier, state = uiState, view = view, loadNext = vm::requestContacts)
    }

}


@Composable
fun ContactSelectionList(
    modifier: Modifier,
    state: PaginationState,
    view: UVMView,
    loadNext: () -> Unit
) {
    val viewModel: ExportContactsViewModel = viewModel()
    val recordsData by viewModel.selectionData.observeAsState()
    // update the selected map with the current state
    val list: MutableList<Pair<ContactRecord, Boolean>> = mutableListOf()
    // Every current item starts unselected; toMap collapses duplicate records into one key.
    for (item in state.items) {list.add(Pair(item, false))}
    val selectionMap: SnapshotStateMap<ContactRecord, Boolean> = SnapshotStateMap()
    selectionMap.putAll(list.toMap())
        // if the record was explicitly selected mark it as selected
        viewModel.selectionData.value?.let {
            // Matching keys are gathered first and written in a second loop, so the map is not
            // changed while its key set is being iterated.
            val keysList: MutableList<ContactRecord> = mutableListOf()
            for (key in selectionMap.keys){
                if (viewModel.selectedRecords.contains(key)){
                    keysList.add(key)
                }
            }
            for (key in keysList){
                selectionMap[key] = true
            }
        }
    // Written during composition, but only when the selection contents differ from the published map.
    if (viewModel.selectionData.value?.toMap() != selectionMap.toMap()) {
        viewModel.selectionData.value = selectionMap
    }

    LazyColumn(
            modifier = modifier,
            content = {
                contactSelectionItems(state, loadNext, recordsData, view)
            }
    )
}
