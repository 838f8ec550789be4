/*
 * Pairs an optional untyped data list with its CacheSource state.
 */
package report.event

data class EventSummaryDataWrapper(val data: List<*>?, val state: CacheSource)
