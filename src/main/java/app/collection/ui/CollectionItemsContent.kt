package app.collection.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.salesforce.easdk.impl.data.collection.Collection
import com.salesforce.easdk.impl.data.collection.CollectionItem
import androidx.paging.compose.LazyPagingItems

/**
 * Content composable for displaying a grid of collection items.
 * 
 * This class is responsible for rendering the grid cells in the collection items view.
 * It uses the paged state to determine what items to display and delegates the
 * actual rendering of individual items to the [CollectionItemContent] tile.
 */
class CollectionItemsContent(
    /** The paged state holder for collection items */
    val state: LazyPagingItems<*>,
    
    /** The collection containing these items */
    val collection: Collection,
    
    val onSelect: (CollectionItem) -> Unit,
    
    val onDelete: (CollectionItem) -> Unit,
    
    val onMove: (String, CollectionItem) -> Unit,
    
    val onRemoveItems: (CollectionItem) -> Unit,
    
    val onSelectForEdit: (CollectionItem) -> Unit,
    
    val onSelectForShare: (CollectionItem) -> Unit
) {
    /**
     * Renders a single item in the grid.
     *
     * @param scope The lazy grid item scope
     * @param index The index of the current item to render
     */
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // Access the specific item at this index and get it from the current snapshot
        val item = state[index] as CollectionItem?
        
        // Only render if the item exists
        if (item != null) {
            // Delegate rendering to the CollectionItemContent tile
            CollectionItemContent(
                item,
                collection,
                onSelect,
                onDelete,
                onMove as (CollectionItem, String) -> Unit,
                onRemoveItems,
                onSelectForEdit,
                onSelectForShare
            )
        }
    }
}
