package app.contacts2

import kotlinx.serialization.json.JsonBuilder

/**
 * Settings applied when building the Json instance
 */
val JsonConfigurator: JsonBuilder.() -> Unit = {
    ignoreUnknownKeys = true
    explicitNulls = false
}
