package com.salesforce.easdk.impl.analytic.perf

/**
 * Data class for logging the time used for querying data on each lens steps of a widget
 *
 * @param stepName the step name for the query
 * @param duration the duration
 */
data class QueryDetail(
  val stepName: String,
  override val duration: Long) :
  PerfDetail {
  /**
   * The step name is the id, so queries on one step share an id across widgets.
   */
  override val id = stepName
}
