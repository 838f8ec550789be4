/*
 * Loads the cached quick actions for the object's master layout and runs them through a combined
 * flow. QuickActionLoader and ResultCollector both receive the same resultRef, so they share one
 * result holder.
 */
package app.dalbeDex

import app.cache2.QuickActionResult
import com.salesforce.quickactionservice.service.QuickActionService
import flows.CachedActionsFlow
import flows.CombinedFlow
import quickaction.LayoutType
import platform.PlatformApiImpl

internal class QuickActionLoader2 (
    private val service: QuickActionService,
    private val objectApiName: String,
    private val listener: PlatformApiImpl,
    private val holder: DestinationTypeMapping
) {
    open suspend fun fetchQuickActions() {
        val resultRef = kotlin.jvm.internal.Ref.ObjectRef<QuickActionResult>()
        // The ref is filled with an empty result before any flow is built, so its element is never
        // null while the flows read it.
        resultRef.element = QuickActionResult()
        val flow1 = CachedActionsFlow(
            service.fetchCachedQuickActionsForType(objectApiName, LayoutType.MasterLayout),
            2
        )
        val appFlow = QuickActionLoader(
            resultRef,
            listener,
            holder,
            objectApiName
        )
        val someFlow = CombinedFlow(flow1, appFlow)
        val collector = ResultCollector(resultRef)
        // Collecting runs the chained flows, and the collector writes into that shared ref.
        someFlow.collect(collector)
    }
}
