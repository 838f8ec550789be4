package com.salesforce.security.core.model

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface ScanTimeQueries : Transacter {
  fun <T : Any> findTime(
    sessionId: String,
    scanType: String,
    mapper: (id: Long, sessionId: String, scanType: String, scanTime: Long) -> T
  ): Query<T>

  fun findTime(sessionId: String, scanType: String): Query<ScanTime>

  fun insert(sessionId: String, scanType: String, scanTime: Long)

  fun updateTime(scanTime: Long, sessionId: String, scanType: String)

  fun removeAll()

  fun removeBySession(sessionId: String)
}
