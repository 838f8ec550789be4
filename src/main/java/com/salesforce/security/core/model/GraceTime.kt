package com.salesforce.security.core.model

/**
 * A row of the GraceTime table: the grace period of one policy in one session.
 */
data class GraceTime(
  val id: Long,
  val sessionId: String,
  val policyName: String,
  val updated: Long,
  val expires: Long,
)
