/*
 * Holds the per-phase durations and total elapsed time of one logged load, so they can be
 * serialized.
 */
package com.salesforce.easdk.impl.analytic.perf

import java.io.Serializable

data class PerfInfo(
    val apiDuration: Long = 0,
    val layoutDuration: Long = 0,
    val bootStrapDuration: Long = 0,
    val processResultDuration: Long = 0,
    val renderDuration: Long = 0,
    val ept: Long = 0
): Serializable
