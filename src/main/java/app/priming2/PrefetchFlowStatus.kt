/*
 * Holds a prefetch outcome together with an optional error.
 */
package app.priming2

data class PrefetchFlowStatus(val error: Error?, val prefetchStatus: PrefetchOutcome)
