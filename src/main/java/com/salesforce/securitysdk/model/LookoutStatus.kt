/*
 * Scan state for one user: whether initialization happened and its failure text, then flags for
 * device, advanced device, app and advanced app scan failures, and for malicious app detection.
 * Any of these values may be null.
 */
package com.salesforce.securitysdk.model

internal data class LookoutStatus(
  val id: Long,
  val userId: String,
  val initialized: Boolean?,
  val initializedFailed: String?,
  val deviceScanFailed: Boolean?,
  val advancedDeviceFailed: Boolean?,
  val appScanFailed: Boolean?,
  val advancedAppFailed: Boolean?,
  val maliciousAppDetected: Boolean?,
) {
  override fun toString(): String = """
  |LookoutStatus [
  |  id: $id
  |  userId: $userId
  |  initialized: $initialized
  |  initializedFailed: $initializedFailed
  |  deviceScanFailed: $deviceScanFailed
  |  advancedDeviceFailed: $advancedDeviceFailed
  |  appScanFailed: $appScanFailed
  |  advancedAppFailed: $advancedAppFailed
  |  maliciousAppDetected: $maliciousAppDetected
  |]
  """.trimMargin()
}
