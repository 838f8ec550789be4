package app.contacts3

import dp.JsonBuilder

/**
 * JSON configuration that encodes default values.
 */
internal val ContactJsonLenient: JsonBuilder.() -> Unit = {
    encodeDefaults = true
}
