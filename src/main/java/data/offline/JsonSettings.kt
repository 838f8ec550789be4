/*
 * Shared Json builder settings that let decoding skip unrecognised keys.
 */
package data.offline

import kotlinx.serialization.json.JsonBuilder

internal object JsonSettings {
    val instance: JsonBuilder.() -> Unit = {
        ignoreUnknownKeys = true
    }
}
