package com.salesforce.lmr.workers.interfaces

import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.lmr.priming.PageReference

/**
 * Interface used when plugins need to resolve [PageReference]s to their "specifier".
 */
interface PageRefResolver {
    /**
     * Outcome of resolving a single page reference. Each reference succeeds or fails on its own.
     */
    sealed interface Result {
        /**
         * Holds the resolved entrypoint specifier.
         */
        data class Success(val specifier: String) : Result
        /**
         * Holds a text description of why the reference could not be resolved.
         */
        data class Failure(val cause: String) : Result
    }

    /**
     * Given a list of [PageReference], resolves the ref to its `plugin.entrypoints[].specifier`
     *
     * @param refs list of [PageReference] to resolve
     * @param instrumentationContext instrumentation context
     * @return A [Map] from [PageReference] -> [Result] representing the success or failure of
     *  resolving each given [PageReference]
     */
    suspend fun resolvePageRefsToSpecifiers(
        refs: List<PageReference>,
        instrumentationContext: InstrumentationContext?,
    ): Map<PageReference, Result>
}
