package com.salesforce.security.core.model

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface SecurityStatusQueries : Transacter {
  fun <T : Any> isSecure(
    sessionId: String,
    mapper: (id: Long, sessionId: String, enabled: Boolean?) -> T
  ): Query<T>

  fun isSecure(sessionId: String): Query<SecurityStatus>

  fun upsert(sessionId: String, enabled: Boolean?)

  fun removeBySession(sessionId: String)
}
