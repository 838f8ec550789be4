package com.salesforce.j2v8inspector.extensions

import org.json.JSONArray
import org.json.JSONObject

/**
 * A source map (revision 3) as a bundle ships it: the generated file, its source files (and their
 * contents when included) and the encoded mappings. Missing fields are null.
 */
data class SourceMap(
    val version: Int?,
    val file: String?,
    val sources: List<String>?,
    val sourcesContent: List<String?>?,
    val names: List<String>?,
    val mappings: String?
) {
    companion object {
        /** Reads a source map from its JSON text. */
        @JvmStatic
        fun fromJson(json: String): SourceMap {
            val obj = JSONObject(json)
            return SourceMap(
                version = if (obj.has("version")) obj.optInt("version") else null,
                file = obj.optString("file").takeIf { obj.has("file") },
                sources = obj.optJSONArray("sources")?.toStringList(),
                sourcesContent = obj.optJSONArray("sourcesContent")?.let { a -> (0 until a.length()).map { if (a.isNull(it)) null else a.optString(it) } },
                names = obj.optJSONArray("names")?.toStringList(),
                mappings = obj.optString("mappings").takeIf { obj.has("mappings") }
            )
        }

        private fun JSONArray.toStringList(): List<String> =
            (0 until length()).map { if (isNull(it)) "" else optString(it) }
    }
}
