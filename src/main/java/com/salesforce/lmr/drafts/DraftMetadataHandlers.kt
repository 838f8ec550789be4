/*
 * Carries string metadata with callbacks for a resulting queue item or error text.
 */
package com.salesforce.lmr.drafts

import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueItem

class DraftMetadataHandlers(
        val metadata: Map<String, String>,
        val onResult: (DraftQueueItem) -> Unit,
        val onError: (String) -> Unit
)
