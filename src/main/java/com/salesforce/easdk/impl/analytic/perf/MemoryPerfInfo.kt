/*
 * Holds memory figures for a performance record; every value defaults to zero.
 */
package com.salesforce.easdk.impl.analytic.perf

import java.io.Serializable

data class MemoryPerfInfo(
    val totalMemory: Long = 0L,
    val availableMemory: Long = 0L,
    val memoryDiff: Long = 0L
) : Serializable
