/*
 * Holds two action IDs, an isMerge flag, and callbacks for a resulting queue item or error.
 */
package com.salesforce.lmr.drafts

import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueItem

class DraftMergeRequest(
        val actionId: String,
        val withActionId: String,
        val onResult: (DraftQueueItem) -> Unit,
        val onError: (String) -> Unit,
        val isMerge: Boolean
)
