package app.ui.components2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.compose.lambdas2.DispatchLambda
import app.compose.lambdas4.ComposableLambda as ComposableContent
import copilot.ui.LazyItemsContent
import com.salesforce.android.salescloudmobile.components.model.FieldFilter

class FilterListLambda(
    private val selectedFilter: MutableState<Any?>,
    private val filters: MutableState<Any?>,
    private val showDialog: MutableState<Any?>,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(input: Any?) {
        when (kind) {
            // Builds the lazy column items
            0 -> {
                // Kind 0 receives a LazyListScope; the item count comes from the selected list's
                // size.
                val lazyScope = input as LazyListScope
                val selected = selectedFilter.value as List<FieldFilter>
                val itemCount = selected.size
                val key = NullLambda
                val itemKey = DispatchLambda(8, key, selected)
                val itemBody = LazyItemsContent(1, selected, filters, showDialog, selectedFilter)
                val composableItem = ComposableContent(itemBody, -632812321, true)
                // Passing null for the content type keeps every row in a single reuse pool.
                lazyScope.items(itemCount, null, itemKey, composableItem as @Composable LazyItemScope.(Int) -> Unit)
            }
            // Replaces the edited filter with the new one and closes the dialog
            else -> {
                // Any other kind receives the edited FieldFilter: the previously selected one is
                // removed, the new one is appended, then the dialog closes.
                val filter = input as FieldFilter
                val existingSelected = selectedFilter.value as FieldFilter?
                if (existingSelected != null) {
                    // List minus removes only the first equal element, so a duplicate entry stays
                    // behind.
                    filters.value = filters.value as List<FieldFilter> - existingSelected
                }
                // The new filter is always appended at the end, so the edited item moves to the
                // end of the list.
                filters.value = filters.value as List<FieldFilter> + filter
                showDialog.value = false
            }
        }
    }

}
