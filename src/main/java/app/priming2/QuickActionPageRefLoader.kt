/*
 * Builds quick-action page references for an entry's records and hands them in chunks of 500 to
 * MultiCaseLambda3 together with this producer, then closes the producer. It keeps only
 * LightningWebComponent actions whose name starts with the entry's object type plus a dot. Each
 * kept action becomes QuickActions, which are mapped to standard__quickAction references carrying
 * the action name, record id and object API name.
 */
package app.priming2

import app.cache2.QuickAction
import app.ui.compose.MultiCaseLambda3
import com.salesforce.lmr.priming.PageReference
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<PrimeQuickActionsFlowData>.loadQuickActionPageRefs(data: ActionsFlowData, cmpReference: String) {
    val quickActions = mutableListOf<QuickAction>()

    // A null result, a null action list or an empty one closes the producer at once, so the flow
    // ends with nothing sent.
    if (data.quickActionResult?.sObjectActions.isNullOrEmpty()) {
        close()
    } else {
        val results = data.entry
        data.quickActionResult?.sObjectActions?.filter { sObjectAction ->
            sObjectAction.type == "LightningWebComponent" && (
                sObjectAction.name?.startsWith("${results.objectType}.") == true
            )
        }?.forEach { sObjectAction ->
            val quickActionName = sObjectAction.name
            if (quickActionName != null) {
                // A name containing ".create" gets one QuickAction for the first record only. Any
                // other name gets one per record: with three records, Account.create yields one
                // and Account.edit yields three.
                if (quickActionName.contains(".create")) {
                    // first() throws NoSuchElementException when the entry has no records.
                    val recordId = results.records.first().recordId
                    val lc = QuickAction(
                        quickActionName,
                        recordId, results.objectType
                    )
                    quickActions.add(lc)
                } else {
                    results.records.forEach { recordId ->
                        val lc = QuickAction(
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
        pageReferences.chunked(500, MultiCaseLambda3(6, this, data, cmpReference))

        // Reached only after every chunk has been handed on; for example, 1,200 references go out
        // as chunks of 500, 500 and 200.
        close()
    }
}

/**
 * The form PrimingExecutor calls: loads the entry's quick action page references into its channel.
 */
internal class QuickActionPageRefLoader(private val data: ActionsFlowData, private val cmpReference: String) {
    suspend fun load(scope: ProducerScope<PrimeQuickActionsFlowData>) = scope.loadQuickActionPageRefs(data, cmpReference)
}
