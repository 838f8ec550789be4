/*
 * Storage access for audit events. Insert takes the event data already as a string; reads return
 * every row, raw or mapped; deletes remove one row by id or all rows.
 */
package com.salesforce.securitysdk.model

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

internal interface AuditEventQueries: Transacter {

  fun <T : Any> selectAll(mapper: (_id: Long, _timestamp: Long, _type: String, json: String) ->
  T): Query<T>

  fun selectAll(): Query<StoredAuditEvent>

  fun insert(
    createTime: Long,
    auditType: String,
    data: String
  )

  fun removeAll()

  fun remove(id: Long)

}
