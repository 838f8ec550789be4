package data.offline

import serialization.JsonBuilder

/**
 * Decoding ignores unknown keys, so extra stored fields do not cause failures.
 */
internal object JsonSettings {
    val instance: JsonBuilder.() -> Unit = {
        ignoreUnknownKeys = true
    }
}
