/*
 * Holds a list of ModuleDef entries and converts it to and from JSON text. Decoding skips unknown
 * keys, while encoding uses default Json settings.
 */
package com.salesforce.lmr.module.json

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class BundleDef(val modules: List<ModuleDef>) {

    companion object {
        // Decoder that tolerates fields this model does not declare
        private val json = Json(builderAction = BundleDefJsonConfig)
        fun fromJson(bundleDefJson: String): BundleDef {
            return json.decodeFromString(serializer(), bundleDefJson)
        }
    }

    fun toJson(): String {
        // Only declared fields are written, so fromJson can read this output back.
        return Json.encodeToString(serializer(), this)
    }
}
