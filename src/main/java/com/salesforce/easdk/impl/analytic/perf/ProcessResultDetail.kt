package com.salesforce.easdk.impl.analytic.perf

/**
 * Data class for logging the time used for process result of the widgets (pie, bar, etc.)
 *
 * @param widgetName the widget name
 * @param duration the duration
 */
data class ProcessResultDetail(
  val widgetName: String,
  override val duration: Long) :
  PerfDetail {
  /**
   * The widget name doubles as the id, so two details for the same widget share one id.
   */
  override val id = widgetName
}
