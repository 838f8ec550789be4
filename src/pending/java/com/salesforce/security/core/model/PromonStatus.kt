package com.salesforce.security.core.model

/**
 * A row of the PromonStatus table: what the device protection reported for one session.
 */
data class PromonStatus(
  val id: Long,
  val sessionId: String,
  val initialized: Boolean?,
  val deviceRooted: Boolean?,
  val rootDetectionMethodCode: Long?,
  val rootHeuristicMethodCode: Long?,
  val nativeCodeHooksPresent: Boolean?,
  val hookingFrameworksPresent: Boolean?,
)
