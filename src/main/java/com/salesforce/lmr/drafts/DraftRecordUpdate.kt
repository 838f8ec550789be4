/*
 * Holds an action ID, nullable field values, an isUpdateRecord flag, and item or error callbacks.
 */
package com.salesforce.lmr.drafts

import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueItem

class DraftRecordUpdate(
        val actionId: String,
        val fields: Map<String, Any?>,
        val onResult: (DraftQueueItem) -> Unit,
        val onError: (String) -> Unit,
        val isUpdateRecord: Boolean
)
