package app.contacts3

import kotlinx.serialization.json.JsonBuilder

/**
 * JSON configuration that encodes default values.
 */
internal val ContactJsonConfig: JsonBuilder.() -> Unit = {
    encodeDefaults = true
}
