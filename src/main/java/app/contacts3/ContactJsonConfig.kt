package app.contacts3

import dp.JsonBuilder

/**
 * JSON configuration that encodes default values.
 */
internal val ContactJsonConfig: JsonBuilder.() -> Unit = {
    encodeDefaults = true
}
