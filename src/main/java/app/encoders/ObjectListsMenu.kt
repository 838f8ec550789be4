/*
 * Builds a single-selection picklist of list views for an object. The entries come in a fixed
 * order: an optional home entry, then Contact-only entries for recently imported and recently
 * rejected records, then the list views from info. The same allLists drives both the rendered
 * picklist rows and the selection handler. The handler is given the chosen position along with the
 * list, the context, the platform API and both callbacks.
 */
package app.encoders

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.compose.ui2.DropdownOnChange as ActionHandler
import app.compose3.LocalPlatformAPI as localPlatformAPI
import app.ui.components.PicklistItem
import app.ui.components.PicklistComponents.SingleSelectionList
import app.ui.components2.HardcodedList as HardcodedListView
import app.ui.components2.SelectableListItem2 as ListItem
import app.ui.components2.ListView as ListViewItem
import app.ui.components2.stripHtml
import app.windowmetrics.StringUtils
import com.salesforce.android.salescloudmobile.R
import com.salesforce.android.salescloudmobile.model.ObjectListsInfo
import com.salesforce.android.salescloudmobile.model.RecentImport
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

@Composable
fun ObjectListsMenu(
    objectApiName: String,
    showHomeItem: Boolean,
    selectedApiName: String?,
    importedRecords: List<RecentImport>,
    info: ObjectListsInfo?,
    closeModal: () -> Unit,
    onListViewSelected: (ListItem) -> Unit
) {
    val context = LocalContext.current
    val api = localPlatformAPI.current as PlatformAPI
    // The picklist rows are produced by mapping this list, so each picklist position matches the
    // same position here, and the list itself is also handed to the selection handler.
    val allLists = buildList<ListItem> {
        if (showHomeItem) {
            add(HardcodedListView(name = StringUtils.concat(objectApiName, " Home"), isHome = true))
        }

        if (objectApiName == "Contact") {
            if (importedRecords.isNotEmpty()) {
                add(HardcodedListView(
                    name = context.getString(R.string.recently_imported),
                    isHome = false
                ))
            }
            // This entry appears only when at least one import has errors, which implies a
            // non-empty list, so it always follows the recently imported entry.
            if (importedRecords.any { it.errors.isNotEmpty() }) {
                add(HardcodedListView(
                    name = context.getString(R.string.recently_rejected),
                    isHome = false
                ))
            }
        }
        info?.lists?.forEach { add(ListViewItem(data = it)) }
    }

    // Hard-coded entries count as selected only when they are the home entry and the home item is
    // shown, while list views are selected by matching their apiName against selectedApiName.
    SingleSelectionList(
        items = allLists.map { item ->
            when (item) {
                is HardcodedListView -> PicklistItem(
                    title = item.name,
                    isSelected = item.isHome && showHomeItem
                )
                is ListViewItem -> PicklistItem(
                    title = item.data.label.stripHtml(),
                    isSelected = item.data.apiName == selectedApiName
                )
            }
        },
        onValueSelected = ActionHandler(
            closeModal = closeModal,
            allLists = allLists,
            context = context,
            api = api,
            objectApiName = objectApiName,
            onListViewSelected = onListViewSelected
        ) as (Int) -> Unit,
    )
}
