package com.salesforce.security.core.model

/**
 * A row of the ScanTime table: when a scan of one type last ran in one session.
 */
data class ScanTime(
  val id: Long,
  val sessionId: String,
  val scanType: String,
  val scanTime: Long,
)
