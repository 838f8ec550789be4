/*
 * Grace-time row for one policy, with its update and expiry times, printed one field per line.
 */
package com.salesforce.securitysdk.model

data class GraceTime(
  val id: Long,
  val policyName: String,
  val updated: Long,
  val expires: Long,
) {
  override fun toString(): String = """
  |GraceTime [
  |  id: $id
  |  policyName: $policyName
  |  updated: $updated
  |  expires: $expires
  |]
  """.trimMargin()
}
