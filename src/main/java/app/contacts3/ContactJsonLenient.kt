package app.contacts3

import kotlinx.serialization.json.JsonBuilder

/**
 * JSON configuration that encodes default values.
 */
internal val ContactJsonLenient: JsonBuilder.() -> Unit = {
    encodeDefaults = true
}
