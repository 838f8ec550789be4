/*
 * Audit record whose toString gives its JSON form, produced by the shared Jackson mapper.
 */
package com.salesforce.securitysdk.model

import core.app.security.json.Jackson

internal data class AuditEvent(
  val timeStamp: Long = 0L,
  val auditType: String,
  val data: Map<String, String>
) {
  override fun toString(): String {
    return Jackson.mapper
      .writeValueAsString(this)
  }
}
