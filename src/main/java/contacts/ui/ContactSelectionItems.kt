package contacts.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import com.salesforce.mobilecustomization.framework.models.UVMMapper
import app.contacts.importing.PaginationState
import app.sort.Position
import app.sort.SortKeyHolder
import com.salesforce.contacts.model.ContactRecord
import com.salesforce.uemservice.models.UVMView

/**
 * The rows of the export selection list (ContactSelectionList): each record is drawn through
 * [view] with its record, its position and its checked state from [recordsData] provided, the
 * way LoadMoreList draws the contact list; the last row asks for the next page while nothing is
 * loading, and a spinner row follows while a page loads.
 */
fun LazyListScope.contactSelectionItems(
    state: PaginationState,
    loadNext: () -> Unit,
    recordsData: Map<ContactRecord, Boolean>?,
    view: UVMView,
) {
    itemsIndexed(state.items) { index, contactRecord ->
        CompositionLocalProvider(
            SortKeyHolder.firstSpec provides contactRecord,
            SortKeyHolder.secondSpec provides (if (index == 0) Position.First else if (index == state.items.size - 1) Position.Last else Position.Middle),
            exportRowLambda provides (recordsData?.get(contactRecord) == true)
        ) { UVMMapper(view = view) }
        // Keyed on the record count, so each larger page triggers one more request.
        if (index == state.items.size - 1 && !state.isLoading) {
            LaunchedEffect(state.items.size) { loadNext() }
        }
    }
    item { LoadingItemContent(state)(this) }
}
