/*
 * Fills a lazy list for the search screen in a fixed order: one item per component in the view's
 * sections, an optional count header, then items chosen by the load state. Each item builder is
 * given only the state variant it casts to.
 */
package app.search6

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import com.salesforce.android.lanmera.data.SearchResults
import com.salesforce.mobilecustomization.framework.data.LoadResult
import com.salesforce.uemservice.models.UVMView
import app.collection.ui.ItemContent

class SearchResultsList(
    val uvmView: UVMView,
    val showHeader: Boolean,
    val state: LoadResult<SearchResults>,
    val content: @Composable () -> Unit,
    val onRetry: () -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Nothing is added if sections or components is null.
        uvmView.regions.sections?.components?.let { components ->
            components.forEach { objectView ->
                scope.item {
                    ItemContent(objectView)
                }
            }
        }

        // The Loaded check also guarantees that SearchCountHeader's cast succeeds.
        if (showHeader && state is LoadResult.Loaded) {
            scope.item {
                SearchCountHeader(
                    state = state,
                    onItemClick = content
                )(this)
            }
        }

        // Example: 3 components, showHeader true and a Loaded state with 5 results give 3 + 1 + 5
        // = 9 items; Empty and Unloaded each add one fixed item.
        when (state) {
            is LoadResult.Empty -> {
                scope.item {
                    ScopeComposables.ScopeListHeaderItem()
                }
            }
            is LoadResult.Loaded -> {
                scope.items(state.data.items) { item ->
                    ResultItem(item)
                }
            }
            is LoadResult.Error -> {
                scope.item {
                    StatusItem(
                        state = state,
                        onRetry = onRetry
                    )(this)
                }
            }
            LoadResult.Unloaded -> {
                scope.item {
                    ScopeComposables.ScopeListFooterItem()
                }
            }
        }
    }
}
