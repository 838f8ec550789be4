/*
 * Resolves each page reference to an action specifier by itself, so one bad reference becomes a
 * Failure entry without failing the batch.
 */
package com.salesforce.lmr.workers

import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.lmr.priming.PageReference
import com.salesforce.lmr.workers.interfaces.PageRefResolver

object QuickActionPageRefResolverImpl : PageRefResolver {

    override suspend fun resolvePageRefsToSpecifiers(
        pageRefs: List<PageReference>,
        instrumentationContext: InstrumentationContext?
    ): Map<PageReference, PageRefResolver.Result> {
        // associateWith keys the map by reference, so equal duplicate references collapse into one
        // entry.
        return pageRefs.associateWith { pageRef ->
            when {
                pageRef.type != "standard__quickAction" -> {
                    PageRefResolver.Result.Failure("Legacy page reference resolver only works for standard__quickAction types, but was ${pageRef.type}")
                }
                else -> {
                    // A missing key gives null, but a non-String value makes this cast throw
                    // ClassCastException.
                    val actionName = pageRef.attributes["actionName"] as String?
                    if (actionName != null) {
                        // For example, actionName "NewCase" yields
                        // "@salesforce/action/NewCase/v/0_0_1", and the version suffix is always
                        // the same.
                        PageRefResolver.Result.Success("@salesforce/action/$actionName/v/0_0_1")
                    } else {
                        PageRefResolver.Result.Failure("Page Reference was missing 'actionName': $pageRef")
                    }
                }
            }
        }
    }
}
