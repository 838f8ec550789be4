package com.salesforce.security.core.model

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface PromonStatusQueries : Transacter {
  fun <T : Any> getStatus(
    sessionId: String,
    mapper: (
      id: Long,
      sessionId: String,
      initialized: Boolean?,
      deviceRooted: Boolean?,
      rootDetectionMethodCode: Long?,
      rootHeuristicMethodCode: Long?,
      nativeCodeHooksPresent: Boolean?,
      hookingFrameworksPresent: Boolean?,
    ) -> T
  ): Query<T>

  fun getStatus(sessionId: String): Query<PromonStatus>

  fun add(
    sessionId: String,
    initialized: Boolean?,
    deviceRooted: Boolean?,
    rootDetectionMethodCode: Long?,
    rootHeuristicMethodCode: Long?,
    nativeCodeHooksPresent: Boolean?,
    hookingFrameworksPresent: Boolean?,
  )

  fun updateInitialized(initialized: Boolean?, sessionId: String)

  fun updateDeviceRooted(deviceRooted: Boolean?, sessionId: String)

  fun updateRootDetectionMethodCode(rootDetectionMethodCode: Long?, sessionId: String)

  fun updateRootHeuristicMethodCode(rootHeuristicMethodCode: Long?, sessionId: String)

  fun updateNativeCodeHooksPresent(nativeCodeHooksPresent: Boolean?, sessionId: String)

  fun updateHookingFrameworksPresent(hookingFrameworksPresent: Boolean?, sessionId: String)

  fun removeBySession(sessionId: String)
}
