/*
 * Defines telemetry hooks: a transaction ID from startTransaction is passed to page and component
 * events alongside start time, outcome and cache flags.
 */
package com.salesforce.android.lanmera.instrumentation

import com.salesforce.mobilecustomization.components.data.DataProvider.CachePolicy2

interface LanmeRaInstrumentation {

  /**
   * Result is nullable; only logComponentEvent accepts a missing transaction ID.
   */
  fun startTransaction(): String?

  fun logPageEvent(
    transactionID: String,
    perfStartTime: Long,
    pageType: String,
    isSuccess: Boolean,
    statusMessage: String?,
    cachePolicy: CachePolicy2,
    isFromCache: Boolean?,
    isForcedRefresh: Boolean?,
    isScopedSearch: Boolean?,
  )

  fun logComponentEvent(
    transactionID: String?,
    perfStartTime: Long,
    type: String,
    totalItems: Int?,
    isFirstLoad: Boolean?,
    isSuccess: Boolean,
    statusMessage: String?,
    cachePolicy: CachePolicy2,
    isFromCache: Boolean?,
    isScopedSearch: Boolean?,
  )
}
