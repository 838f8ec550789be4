/*
 * Identifies a module by type, specifier and version, and encodes itself as JSON with default
 * settings.
 */
package com.salesforce.lmr.module.json

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ModuleRef(
  val type: ModuleType,
  val specifier: String,
  val version: String
) {
  fun toJson(): String {
    return Json.encodeToString(serializer(), this)
  }
}
