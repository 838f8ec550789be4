/*
 * Fills a lazy grid for one collection. A header item and a color swatch item always come first,
 * followed by exactly one of three things: an error item, an empty-state item, or one item per
 * paging index. Each item's span comes from an ItemMapper built with its own index.
 * CollectionItemsContent builds the row for each index from the paging state, the collection and
 * the six callbacks.
 */
package app.collection.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.paging.compose.LazyPagingItems
import app.calendar.ItemMapper
import com.salesforce.easdk.impl.data.collection.Collection
import composelambdas.ComposableLambda

class CollectionGridContent(
    private val error: Throwable?,
    private val state: LazyPagingItems<*>,
    private val collection: Collection,
    private val onItemClick: (Any?) -> Any?,
    private val onItemLongClick: (Any?) -> Any?,
    private val onItemMove: (Any?, Any?) -> Any?,
    private val onItemRemove: (Any?) -> Any?,
    private val onItemPin: (Any?) -> Any?,
    private val onItemSelect: (Any?) -> Any?,
) : (LazyGridScope) -> Unit {

    override fun invoke(lazyGridScope: LazyGridScope) {
        lazyGridScope.item(span = ItemMapper(13) as LazyGridItemSpanScope.() -> GridItemSpan, content = ComposableLambda(CollectionHeaderItem(collection), -1442695750, true).typed())
        lazyGridScope.item(span = ItemMapper(14) as LazyGridItemSpanScope.() -> GridItemSpan, content = { ColorSwatchItem(collection)(this) })

        // An error takes priority over the item count: item returns Unit, which is non-null, so
        // the elvis branch runs only when error is null.
        return error?.let {
            lazyGridScope.item(
                span = ItemMapper(15) as LazyGridItemSpanScope.() -> GridItemSpan,
                content = { ItemContent(it, 0).invoke(this) }
            )
        } ?: if (state.itemCount == 0) {
            lazyGridScope.item(
                span = ItemMapper(16) as LazyGridItemSpanScope.() -> GridItemSpan,
                content = { ItemContent(collection, 1).invoke(this) }
            )
        } else {
            // With itemCount 3 the grid asks for indices 0, 1 and 2, and each is built only when
            // the grid composes it. The callback casts check only the function type, not its
            // parameter types.
            lazyGridScope.items(
                count = state.itemCount,
                itemContent = { index ->
                    CollectionItemsContent(
                        state,
                        collection,
                        onItemClick as (com.salesforce.easdk.impl.data.collection.CollectionItem) -> Unit,
                        onItemLongClick as (com.salesforce.easdk.impl.data.collection.CollectionItem) -> Unit,
                        onItemMove as (String, com.salesforce.easdk.impl.data.collection.CollectionItem) -> Unit,
                        onItemRemove as (com.salesforce.easdk.impl.data.collection.CollectionItem) -> Unit,
                        onItemPin as (com.salesforce.easdk.impl.data.collection.CollectionItem) -> Unit,
                        onItemSelect as (com.salesforce.easdk.impl.data.collection.CollectionItem) -> Unit
                    )(this, index)
                }
            )
        }
    }
}
