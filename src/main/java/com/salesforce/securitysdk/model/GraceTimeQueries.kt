/*
 * Reads and writes grace-time rows by policy name. A select returns GraceTime objects or hands the
 * four columns to a caller's mapper. Insert takes no id, so storage assigns it. Updates change one
 * row by id. Removal works by name, by id, or on every row.
 */
package com.salesforce.securitysdk.model

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

internal interface GraceTimeQueries: Transacter {

  fun <T : Any> select(policyName: String, mapper: (
    id: Long,
    policyName: String,
    updated: Long,
    expires: Long
  ) -> T): Query<T>

  fun select(policyName: String): Query<GraceTime>

  fun <T : Any> selectAll(mapper: (
    id: Long,
    policyName: String,
    updated: Long,
    expires: Long
  ) -> T): Query<T>

  fun selectAll(): Query<GraceTime>

  fun insert(
    policyName: String,
    updated: Long,
    expires: Long
  )

  fun updateTime(
    updated: Long,
    id: Long
  )

  fun updateExpires(
    expires: Long,
    id: Long
  )

  fun removeByName(policyName: String)

  fun removeAll()

  fun remove(id: Long)

}
