/*
 * Models one HTML meta tag read from JSON and renders it as markup. Every rendering rewrites
 * img-src 'self' to also allow the locallycreated: and nativeimage: schemes.
 */
package com.salesforce.lmr.bootstrap.json

import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class MetaProperty(
    val name: String? = null,
    val httpEquiv: String? = null,
    val content: String,
) {

    // Extends the img-src directive with the app's own image schemes.
    fun overriddenContent() =
        content.replace(
            "img-src 'self'",
            "img-src 'self' locallycreated: nativeimage:")

    /**
     * Uses the name attribute when name is set, otherwise http-equiv.
     */
    fun toHtml() =
        if (name != null) {
            "<meta name=\"$name\" content=\"${overriddenContent()}\">"
        } else {
            "<meta http-equiv=\"$httpEquiv\" content=\"${overriddenContent()}\">"
        }

    fun toJson(): String = Json.encodeToString(this)

    companion object {
        // Decoding skips unknown keys but fails when content is missing, since content has no
        // default.
        private val json = Json { ignoreUnknownKeys = true }

        fun fromJson(metaPropertyJson: String): MetaProperty =
            json.decodeFromString(metaPropertyJson)
    }
}
