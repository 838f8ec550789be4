/*
 * Models one module's specifier, version, dependencies, format, minified flag and code, and
 * converts it to and from JSON. Decoding skips unknown keys, while encoding uses default Json
 * settings.
 */
package com.salesforce.lmr.module.json

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ModuleDef(
    val specifier: String,
    val version: String,
    val dependencies: List<ModuleRef>,
    val format: ModuleFormat,
    val minified: Boolean,
    val code: String,
) {

    /**
     * Copies only the specifier and version out of ref into the primary constructor.
     */
    constructor(
        ref: ModuleRef,
        dependencies: List<ModuleRef>,
        format: ModuleFormat,
        minified: Boolean,
        code: String,
    ) : this(ref.specifier, ref.version, dependencies, format, minified, code)

    companion object {
        // Decoder that tolerates fields this model does not declare
        private val json = Json(builderAction = ModuleDefJsonConfig)
        fun fromJson(moduleDefJson: String): ModuleDef {
            return json.decodeFromString(serializer(), moduleDefJson)
        }
    }

    fun toJson(): String {
        return Json.encodeToString(serializer(), this)
    }
}
