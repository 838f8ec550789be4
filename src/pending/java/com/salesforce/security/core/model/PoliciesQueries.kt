package com.salesforce.security.core.model

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface PoliciesQueries : Transacter {
  fun <T : Any> select(
    sessionId: String,
    mapper: (id: Long, sessionId: String, json: String, lastChecked: Long?) -> T
  ): Query<T>

  fun select(sessionId: String): Query<Policies>

  fun insert(sessionId: String, json: String)

  fun updateLastChecked(lastChecked: Long?, sessionId: String)

  fun removeBySession(sessionId: String)
}
