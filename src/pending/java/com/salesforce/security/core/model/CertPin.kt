package com.salesforce.security.core.model

/**
 * A row of the CertPin table: one pinned certificate hash for a URL in one session.
 */
data class CertPin(
  val id: Long,
  val sessionId: String,
  val url: String,
  val isSubdomain: Boolean,
  val hash: String,
  val certType: String,
)
