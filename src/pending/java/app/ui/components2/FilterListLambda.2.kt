// Kinds of another version that nothing in this tree builds; kept out of the build.
// Kind 0 builds its rows with LazyItemsContent kind 1, which no class of this version has
// (copilot.ui.LazyItemsContent is a demo row with no kinds).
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
        }
    }
}
