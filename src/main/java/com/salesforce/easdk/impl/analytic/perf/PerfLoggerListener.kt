package com.salesforce.easdk.impl.analytic.perf

/**
 * The PerfLoggerListener class allows for customization logging mechanism for perf data.
 * The host is notified through [onLoggingFinished].
 *
 * Example:
 *
 * class MyPerfListener : PerfLoggerListener {
 *   override fun onLoggingFinished() {
 *     // consume the logged perf data
 *   }
 * }
 *
 */
interface PerfLoggerListener {

  /**
   * Called when perf logging is finished.
   *
   */
  fun onLoggingFinished()
}
