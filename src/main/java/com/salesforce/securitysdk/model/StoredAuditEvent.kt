/*
 * Row type for one stored audit event, holding its type, creation time and data string, printed as
 * labeled lines.
 */
package com.salesforce.securitysdk.model

data class StoredAuditEvent (
    val id: Long,
    val createTime: Long,
    val auditType: String,
    val data: String
) {
  override fun toString(): String = """
  |StoredAuditEvent [
  |  id: $id
  |  createTime: $createTime
  |  auditType: $auditType
  |  data: $data
  |]
  """.trimMargin()
}
