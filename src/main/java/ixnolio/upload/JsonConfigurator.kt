package ixnolio.upload

import kotlinx.serialization.json.JsonBuilder

/**
 * Receiver block for JsonBuilder; it sets ignoreUnknownKeys and coerceInputValues to true and changes nothing else.
 */
internal val JsonConfigurator: JsonBuilder.() -> kotlin.Unit = {
    ignoreUnknownKeys = true
    coerceInputValues = true
}
