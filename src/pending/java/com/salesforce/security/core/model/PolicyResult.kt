package com.salesforce.security.core.model

/**
 * A row of the PolicyResult table: the stored outcome of one policy check in one session.
 */
data class PolicyResult(
  val id: Long,
  val sessionId: String,
  val devName: String,
  val name: String,
  val description: String,
  val mitigation: String,
  val actual_: String,
  val expected: String,
  val severity: String,
  val passed: Boolean?,
)
