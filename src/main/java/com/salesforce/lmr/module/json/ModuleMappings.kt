/*
 * Holds URI-to-specifiers import lists read from and written to JSON, and answers specifier-to-URI
 * lookups from an optional index.
 */
package com.salesforce.lmr.module.json

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ModuleMappings(
  val imports: Map<String, List<String>>,
  val index: Map<String, String>? = null
) {
  companion object {
    /**
     * Decoding tolerates extra JSON keys rather than failing on them.
     */
    private val json = Json { ignoreUnknownKeys = true }

    fun fromJson(mappingsJson: String): ModuleMappings {
      return json.decodeFromString(serializer(), mappingsJson)
    }
  }

  // Without an explicit index, each specifier listed under imports maps to its URI key.
  fun getSpecifierToURIMappings(): Map<String, String> {
    // Rebuilt on every call; a specifier under several URIs keeps the last one written.
    return index
      ?: HashMap<String, String>().also { mappings ->
        imports.map { (uri, sources) -> sources.map { mappings[it] = uri } }
      }
  }

  fun toJson(): String {
    return Json.encodeToString(serializer(), this)
  }
}
