/*
 * Holds a target ID and string metadata, with queue item and error callbacks.
 */
package com.salesforce.lmr.drafts

import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueItem

class DraftTargetRequest(
        val targetId: String,
        val metadata: Map<String, String>,
        val onResult: (DraftQueueItem) -> Unit,
        val onError: (String) -> Unit
)
