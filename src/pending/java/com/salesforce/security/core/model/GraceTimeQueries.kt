package com.salesforce.security.core.model

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface GraceTimeQueries : Transacter {
  fun <T : Any> select(
    sessionId: String,
    policyName: String,
    mapper: (id: Long, sessionId: String, policyName: String, updated: Long, expires: Long) -> T
  ): Query<T>

  fun select(sessionId: String, policyName: String): Query<GraceTime>

  fun <T : Any> selectAll(
    sessionId: String,
    mapper: (id: Long, sessionId: String, policyName: String, updated: Long, expires: Long) -> T
  ): Query<T>

  fun selectAll(sessionId: String): Query<GraceTime>

  fun insert(sessionId: String, policyName: String, updated: Long, expires: Long)

  fun updateTime(updated: Long, id: Long)

  fun updateExpires(expires: Long, id: Long)

  fun remove(id: Long)

  fun removeByName(sessionId: String, policyName: String)

  fun removeBySession(sessionId: String)
}
