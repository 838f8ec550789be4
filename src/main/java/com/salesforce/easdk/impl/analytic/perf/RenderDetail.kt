package com.salesforce.easdk.impl.analytic.perf

/**
 * Data class for logging the time used for rendering the widgets (pie, bar, etc.)
 *
 * @param widgetName the widget name
 * @param duration the duration
 */
data class RenderDetail(
  val widgetName: String,
  override val duration: Long) :
  PerfDetail {
  /**
   * The widget name is the id, matching ProcessResultDetail for the same widget.
   */
  override val id = widgetName
}
