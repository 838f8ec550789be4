package com.salesforce.security.core.model

/**
 * A row of the SecurityStatus table: whether one session is secure.
 */
data class SecurityStatus(
  val id: Long,
  val sessionId: String,
  val enabled: Boolean?,
)
