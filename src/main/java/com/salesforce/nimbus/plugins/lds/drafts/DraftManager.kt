/*
 * Declares the operations on a draft action queue. Results come through callbacks rather than
 * return values, and every failure reaches onError as a String. Queue-wide calls deliver a
 * DraftManagerState, while per-action calls deliver the single DraftQueueItem involved. startQueue
 * and stopQueue take no callbacks at all.
 */
package com.salesforce.nimbus.plugins.lds.drafts

/**
 * Drafts Module Contract
 */
interface DraftManager {
    // Draft Actions
    fun getDraftQueue(onResult: (DraftManagerState) -> Unit, onError: (String) -> Unit)

    // Queue operations
    fun startQueue()
    /**
     * Like startQueue, gives no result or error callback, so callers learn of any effect only
     * through registered draft change listeners or later queries.
     */
    fun stopQueue()

    /**
     * Unlike the per-action methods below, reports a whole DraftManagerState rather than one
     * DraftQueueItem.
     */
    fun removeDraftAction(
        actionId: String,
        onResult: (DraftManagerState) -> Unit,
        onError: (String) -> Unit
    )

    // Drafts Action actions
    fun retryAction(actionId: String, onResult: (DraftQueueItem) -> Unit, onError: (String) -> Unit)

    /**
     * Takes a targetId and string-only metadata instead of an existing actionId.
     */
    fun addExternalAction(
        targetId: String,
        metadata: Map<String, String>,
        onResult: (DraftQueueItem) -> Unit,
        onError: (String) -> Unit
    )

    fun replaceAction(
        actionId: String,
        withActionId: String,
        onResult: (DraftQueueItem) -> Unit,
        onError: (String) -> Unit
    )

    fun setMetadata(
        actionId: String,
        metadata: Map<String, String>,
        onResult: (DraftQueueItem) -> Unit,
        onError: (String) -> Unit
    )

    /**
     * Takes two action ids but reports back a single DraftQueueItem.
     */
    fun mergeActions(
        targetActionId: String,
        sourceActionId: String,
        onResult: (DraftQueueItem) -> Unit,
        onError: (String) -> Unit
    )

    /**
     * Field values here may be null, unlike the String-only metadata maps above.
     */
    fun mergePerformUpdateRecordQuickAction(
        targetActionId: String,
        fields: Map<String, Any?>,
        onResult: (DraftQueueItem) -> Unit,
        onError: (String) -> Unit
    )


    fun mergePerformQuickAction(
        targetActionId: String,
        fields: Map<String, Any?>,
        onResult: (DraftQueueItem) -> Unit,
        onError: (String) -> Unit
    )

    /*
     * Registers a listener for draft state changes; the returned function unregisters it.
     */
    fun registerDraftChangedListener(
        listener: (draftActionState: DraftManagerState, operation: DraftQueueOperationType, args: DraftQueueItem?) -> Unit
    ): () -> Unit

    /*
     * Registers a function that executes external draft actions and reports their result.
     */
    fun setExternalActionExecutor(
        executor: (DraftQueueItem, (CustomActionResult) -> Unit) -> Unit,
        onResult: () -> Unit,
        onError: (String) -> Unit
    )
}
