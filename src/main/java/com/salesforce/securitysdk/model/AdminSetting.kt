/*
 * One admin setting: its value, severity level and grace amount.
 */
package com.salesforce.securitysdk.model

import com.salesforce.security.bridge.enums.SeverityLevel as Severity

internal data class AdminSetting(
  val value: String,
  val severity: Severity,
  val grace: Long
)
