package app.collection.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.salesforce.easdk.impl.data.collection.Collection
import com.salesforce.mobilecustomization.framework.models.UVMMap
import com.salesforce.nimbus.plugins.lds.drafts.DraftManagerState
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueItem
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueOperationType
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueState
import com.salesforce.uemservice.models.UVMView
import app.priming3.BriefcasePrimingManager
import app.priming3.startPriming

/**
 * Class implementing various content types for grids and lists in the UI.
 * 
 * This class serves multiple purposes:
 * - Provides UI composable content for grid items
 * - Handles draft manager operations
 * - Provides content for list items
 */
class ItemContent(
    /** The content data object - Throwable, Collection, BriefcasePrimingManager or UVMView based on kind */
    val data: Any,
    /** The type of content (0 for error, 1 for collection, 2 for draft manager events, otherwise list item) */
    val kind: Int
) {
    /**
     * Composable grid item showing either error details or the collection.
     *
     * @param item The grid item scope
     */
    @Composable
    fun invoke(item: LazyGridItemScope) {
        // Only kind 0 is treated as an error; every other kind falls through to the collection
        // branch, so data must then be a Collection or the cast throws.
        if (kind == 0) {
            val throwable = data as Throwable
            showErrorDetails(throwable)
        } else {
            showCollectionHeader(data as Collection)
        }
    }

    /**
     * Draft manager event handler.
     *
     * @param state The draft manager state
     * @param operationType The draft queue operation type
     * @param value The draft queue item
     */
    operator fun invoke(
        state: DraftManagerState,
        operationType: DraftQueueOperationType,
        value: DraftQueueItem?
    ) {
        // Check if we need to trigger priming due to failed state or completed items
        if (state.queueState == DraftQueueState.Error || (
            operationType == DraftQueueOperationType.ItemCompleted && state.items.isEmpty()
        )) {
            // Handle draft completion or error by restarting priming
            val briefcaseManager = data as BriefcasePrimingManager
            // Priming restarts when the draft queue reports an error, or when a completed item
            // leaves the queue empty; other operations with items still pending do nothing.
            briefcaseManager.startPriming(
                true,
                briefcaseManager.api.serviceProvider
            )
        }
    }

    /**
     * Composable function for individual list items.
     *
     * @param item The lazy item scope
     */
    @Composable
    fun invoke(item: LazyItemScope) {
        // This overload assumes data is a UVMView regardless of kind; any other type throws
        // ClassCastException.
        val uvmView = data as UVMView
        UVMMap(
            view = uvmView
        )
    }
}
