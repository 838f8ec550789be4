/*
 * Pairs an executor, given a queue item and result callback, with a no-argument success handler
 * and a string error handler.
 */
package com.salesforce.lmr.drafts

import com.salesforce.nimbus.plugins.lds.drafts.CustomActionResult
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueItem

class DraftActionHandlers(
        val executor: (
                item: DraftQueueItem,
                callback: (CustomActionResult) -> Unit
        ) -> Unit,
        val onResult: () -> Unit,
        val onError: (String) -> Unit
)
