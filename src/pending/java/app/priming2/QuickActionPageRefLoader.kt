package app.priming2

import app.cache2.QuickAction2
import com.salesforce.lmr.priming.PageReference
import kotlinx.coroutines.channels.ProducerScope

/**
 * Emits page references for Lightning Web Component quick actions whose name starts with the
 * entry's object type and a dot.
 */
suspend fun ProducerScope<List<PageReference>>.loadQuickActionPageRefs(data: ActionsFlowData, cmpReference: String) {
    val quickActions = mutableListOf<QuickAction2>()

    // With no actions the channel is closed at once, emitting nothing.
    if (data.quickActionResult?.sObjectActions.isNullOrEmpty()) {
        close()
    } else {
        val results = data.entry
        data.quickActionResult?.sObjectActions?.filter { sObjectAction ->
            sObjectAction.d == "LightningWebComponent" && (
                sObjectAction.c?.startsWith("${results.objectType}.") == true
            )
        }?.forEach { sObjectAction ->
            val quickActionName = sObjectAction.c
            if (quickActionName != null) {
                // Create actions need one page reference only, tied to the first record; first()
                // throws if records is empty.
                if (quickActionName.contains(".create")) {
                    val recordId = results.records.first().recordId
                    val lc = QuickAction2(
                        quickActionName,
                        recordId, results.objectType
                    )
                    quickActions.add(lc)
                } else {
                    // Other actions get one reference per record, so 2 actions over 3 records give
                    // 6 references.
                    results.records.forEach { recordId ->
                        val lc = QuickAction2(
                            quickActionName,
                            recordId.recordId, results.objectType
                        )
                        quickActions.add(lc)
                    }
                }

            }
        }

        val pageReferences = mutableListOf<PageReference>()
        val mapped = quickActions.map { quick ->
            val actionName = quick.name
            pageReferences.add(
                PageReference(
                    "standard__quickAction",
                    mapOf("actionName" to actionName),
                    mapOf(
                        "recordId" to quick.recordId,
                        "objectApiName" to quick.objectApiName
                    )
                )
            )
        }

        // page references are handed on in batches of 500
        pageReferences.chunked(500, QuickActionPageRefLoader(this, data, cmpReference))

        // Closed after all chunks are handed on, so collectors finish once every batch is sent.
        close()
    }
}
