package app.collection.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.paging.compose.LazyPagingItems
import com.salesforce.easdk.impl.data.collection.Collection
import com.salesforce.easdk.impl.data.collection.CollectionItem
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.pullrefresh.PullRefreshState as ContactsDefaults

/**
 * Content composable for displaying collection items in a grid with actions.
 * 
 * This class is responsible for:
 * - Displaying the grid of collection items
 * - Providing interaction handlers for various actions
 * - Showing a status indicator above the grid
 */
class CollectionScreenContent2(
    /** State shared by the container modifier and the status indicator */
    val hostState: ContactsDefaults,
    
    /** The collection being displayed */
    val collection: Collection,
    
    /** Optional error that may have occurred */
    val error: Throwable?,
    
    /** Paged state holder for the collection items */
    val state: LazyPagingItems<*>,
    
    val onSelect: (CollectionItem) -> Unit,
    
    val onDelete: (CollectionItem) -> Unit,
    
    val onMove: (String, CollectionItem) -> Unit,
    
    val onRemoveItems: (CollectionItem) -> Unit,
    
    val onSelectForEdit: (CollectionItem) -> Unit,
    
    val onSelectForShare: (CollectionItem) -> Unit,
    
    /** Flag passed to the status indicator */
    val isOffline: Boolean
) {
    /**
     * Renders the content composable for the collection screen.
     *
     * @param innerPadding Padding values to apply to the content
     */
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // Main container box
        Box(
            modifier = Modifier.padding(innerPadding).pullRefresh(hostState, true),
            contentAlignment = Alignment.TopStart
        ) {
            // Two-column grid of the collection items
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                contentPadding = PaddingValues(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                reverseLayout = false,
                content = remember(
                    collection,
                    error,
                    state,
                    onSelect,
                    onDelete,
                    onMove,
                    onRemoveItems,
                    onSelectForEdit,
                    onSelectForShare
                ) {
                    // The grid content is rebuilt only when one of the listed keys changes; new
                    // lambda instances for the callbacks on each recomposition therefore recreate
                    // it every time.
                    CollectionGridContent(
                        error,
                        state,
                        collection,
                        onSelect as (Any?) -> Any?,
                        onDelete as (Any?) -> Any?,
                        onMove as (Any?, Any?) -> Any?,
                        onRemoveItems as (Any?) -> Any?,
                        onSelectForEdit as (Any?) -> Any?,
                        onSelectForShare as (Any?) -> Any?
                    )
                }
            )

            // Declared after the grid inside the same Box, so the indicator draws on top of the
            // grid rather than taking space from it.
            PullRefreshIndicator(
                isOffline,
                hostState,
                Modifier.align(Alignment.TopCenter)
            )
        }
    }
}
