package com.salesforce.security.core.model

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface PolicyResultQueries : Transacter {
  fun <T : Any> result(
    sessionId: String,
    devName: String,
    mapper: (
      id: Long,
      sessionId: String,
      devName: String,
      name: String,
      description: String,
      mitigation: String,
      actual: String,
      expected: String,
      severity: String,
      passed: Boolean?,
    ) -> T
  ): Query<T>

  fun result(sessionId: String, devName: String): Query<PolicyResult>

  fun <T : Any> results(
    sessionId: String,
    mapper: (
      id: Long,
      sessionId: String,
      devName: String,
      name: String,
      description: String,
      mitigation: String,
      actual: String,
      expected: String,
      severity: String,
      passed: Boolean?,
    ) -> T
  ): Query<T>

  fun results(sessionId: String): Query<PolicyResult>

  fun insertResult(
    sessionId: String,
    devName: String,
    name: String,
    description: String,
    mitigation: String,
    actual_: String,
    expected: String,
    severity: String,
    passed: Boolean?,
  )

  fun updateResult(
    actual_: String,
    passed: Boolean?,
    expected: String,
    name: String,
    severity: String,
    description: String,
    id: Long,
  )

  fun clearResult(sessionId: String, devName: String)

  fun removeByName(sessionId: String, devName: Collection<String>)

  fun removeBySession(sessionId: String)
}
