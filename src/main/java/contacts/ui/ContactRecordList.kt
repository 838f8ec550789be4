/*
 * Renders the contact list for a view in one of four forms. It shows placeholder rows while the
 * first page loads, an empty state once loading ends with no records, a capped set of rows when
 * the view has a size property, or a lazy list that asks the records view model for more pages as
 * its end is reached. Each real row hands the same view to UVMMapper inside composition locals.
 * These carry the record, its position (first, middle or last) and whether it matches the contact
 * selected in the left-pane view model.
 */
package contacts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewmodel.compose.viewModel
import com.salesforce.contacts.model.ContactRecord
import com.salesforce.contacts.ui.viewmodel.ContactListRecordsViewModel
import com.salesforce.contacts.ui.viewmodel.LeftPaneStateViewModel
import com.salesforce.uemservice.models.UVMView
import com.salesforce.mobilecustomization.framework.models.UVMMapper
import app.contacts.importing.PaginationState
import app.sort.Position
import app.sort.SortKeyHolder

/**
 * Per-row selection flag, true only inside a row whose record id equals the selected contact's; it
 * reads false outside any provider, and being static, a new value recomposes the whole provided
 * content.
 */
val listLambda = staticCompositionLocalOf { false }

@Composable
fun SkeletonList(modifier: Modifier, count: Int, view: UVMView) {
    val modifier = modifier.fillMaxWidth()
    Column(modifier, Arrangement.Top, Alignment.CenterHorizontally) {
        // The count is the view's size or 25, and a zero or negative count draws no rows since the
        // range is empty.
        for (index in 0 until count) {
            // Rows without a record render as placeholders
            CompositionLocalProvider(SortKeyHolder.firstSpec provides null) { UVMMapper(view = view) }
        }
    }
}

@Composable
fun ContactListContent(view: UVMView) {
    val recordsViewModel = viewModel<ContactListRecordsViewModel>()
    val state = recordsViewModel.currentState()
    // Optional row cap from the view properties, null when the key is absent, in which case the
    // list pages instead of truncating; for example a size of 5 shows at most five records.
    val size = view.properties["size"]?.toString()?.toInt()
    val listModifier = Modifier.padding(horizontal = dimensionResource(R.dimen.slds_card_spacing_medium))
        .clip(RoundedCornerShape(dimensionResource(R.dimen.contact_lists_top)))
        .background(colorResource(R.color.contact_lists_color), RectangleShape)
    // Skeletons appear only for the first page; while a later page loads, isLoading is true but
    // the records already fetched stay on screen in the lazy list.
    if (state.isLoading && state.page == 0) {
        SkeletonList(listModifier, size ?: 25, view)
    } else if (!state.isLoading && state.records.isEmpty()) {
        EmptyState(listModifier)
    } else {
        // Without a size limit the whole list is shown and pages in more records
        if (size == null) {
            ContactListSortBarKt.ContactListSortBar(currentComposer, 0)
            LoadMoreList(listModifier, state, view) { recordsViewModel.loadNext() }
            // Returning here keeps the capped rows below from also being drawn under the paged
            // list.
            return
        }
        // take yields fewer rows when fewer records exist, e.g. size 10 with 4 records gives 4
        // rows, and this branch never requests further pages.
        ContactRows(listModifier, state.records.take(size), view)
    }
}

@Composable
fun ContactRows(modifier: Modifier, list: List<ContactRecord>, view: UVMView) {
    // The selection view model comes from the hosting context's store, not the nearest composition
    // owner, so rows share the left-pane instance kept by that context.
    val owner = LocalContext.current as ViewModelStoreOwner
    val leftPaneViewModel = viewModel<LeftPaneStateViewModel>(viewModelStoreOwner = owner)
    // The LiveData is collected as Compose state starting at null, so no row counts as selected
    // until a value arrives.
    val selectedRecord = leftPaneViewModel.selectedContact.asFlow().collectAsState(null)
    Column(modifier, Arrangement.Top, Alignment.CenterHorizontally) {
        list.forEachIndexed { index, contactRecord ->
            val isSelected = selectedRecord.value?.recordId == contactRecord.recordId
            // Index 0 is tested first, so a single-record list gets First; three records get
            // First, Middle, Last.
            CompositionLocalProvider(
                SortKeyHolder.firstSpec provides contactRecord,
                SortKeyHolder.secondSpec provides (if (index == 0) Position.First else if (index == list.size - 1) Position.Last else Position.Middle),
                listLambda provides isSelected
            ) { UVMMapper(view = view) }
        }
    }
}

@Composable
fun LoadMoreList(modifier: Modifier, state: PaginationState, view: UVMView, loadNext: Function0<kotlin.Unit>) {
    val owner = LocalContext.current as ViewModelStoreOwner
    val leftPaneViewModel = viewModel<LeftPaneStateViewModel>(viewModelStoreOwner = owner)
    val selectedRecord = leftPaneViewModel.selectedContact.asFlow().collectAsState(null)
    LazyColumn(modifier) {
        itemsIndexed(state.records) { index, contactRecord ->
            val isSelected = selectedRecord.value?.recordId == contactRecord.recordId
            CompositionLocalProvider(
                SortKeyHolder.firstSpec provides contactRecord,
                SortKeyHolder.secondSpec provides (if (index == 0) Position.First else if (index == state.records.size - 1) Position.Last else Position.Middle),
                listLambda provides isSelected
            ) { UVMMapper(view = view) }
            // The last item triggers loadNext only while nothing is loading, and keying the effect
            // on records.size makes it fire once per list length. For example, with 50 records,
            // item 49 requests a page once. After 50 more arrive, item 99 requests the next. If a
            // load adds nothing, the size is unchanged and no repeat request fires while that item
            // stays composed.
            if (index == state.records.size - 1 && !state.isLoading) {
                LaunchedEffect(state.records.size) { loadNext() }
            }
        }
    }
}
