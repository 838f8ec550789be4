/*
 * Reads and writes scan-status rows by user id. getStatus returns that user's rows, either as
 * LookoutStatus or through a mapper that receives all nine columns. add inserts a full row with no
 * id. Each update method changes a single column for the given user id, so callers can record one
 * scan outcome at a time without rewriting the other columns. removeAll deletes every user's row.
 */
package com.salesforce.securitysdk.model

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

internal interface LookoutStatusQueries: Transacter {

  fun <T : Any> getStatus(userId: String, mapper: (
    id: Long,
    userId: String,
    initialized: Boolean?,
    initializedFailed: String?,
    deviceScanFailed: Boolean?,
    advancedDeviceFailed: Boolean?,
    appScanFailed: Boolean?,
    advancedAppFailed: Boolean?,
    maliciousAppDetected: Boolean?
  ) -> T): Query<T>

  fun getStatus(userId: String): Query<LookoutStatus>

  fun add(
    userId: String,
    initialized: Boolean?,
    initializedFailed: String?,
    deviceScanFailed: Boolean?,
    advancedDeviceFailed: Boolean?,
    appScanFailed: Boolean?,
    advancedAppFailed: Boolean?,
    maliciousAppDetected: Boolean?
  )

  fun updateInitialized(initialized: Boolean?, userId: String)

  fun updateInitializedFailed(initializedFailed: String?, userId: String)

  fun updateDeviceScanFailed(deviceScanFailed: Boolean?, userId: String)

  fun updateAdvancedDeviceFailed(advancedDeviceFailed: Boolean?, userId: String)

  fun updateAppScanFailed(appScanFailed: Boolean?, userId: String)

  fun updateAdvancedAppFailed(advancedAppFailed: Boolean?, userId: String)

  fun updateMaliciousAppDetected(maliciousAppDetected: Boolean?, userId: String)

  fun removeAll()

}
