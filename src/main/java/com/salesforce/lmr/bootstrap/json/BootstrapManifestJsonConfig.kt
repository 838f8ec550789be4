package com.salesforce.lmr.bootstrap.json

import kotlinx.serialization.json.JsonBuilder

/**
 * Configures the [kotlinx.serialization.json.Json] instance used to parse manifests.
 */
object BootstrapManifestJsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(jsonBuilder: JsonBuilder) {
        // This one option applies to every manifest parsed through fromJson.
        jsonBuilder.ignoreUnknownKeys = true
    }
}
