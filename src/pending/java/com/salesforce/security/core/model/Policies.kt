package com.salesforce.security.core.model

/**
 * A row of the Policies table: the policy JSON of one session and when it was last checked.
 */
data class Policies(
  val id: Long,
  val sessionId: String,
  val json: String,
  val lastChecked: Long?,
)
