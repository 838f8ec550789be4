package app.contacts3

import kotlinx.serialization.json.JsonBuilder

/**
 * Configures the JSON instance used to decode compact layouts.
 */
object JsonConfigurer : (JsonBuilder) -> Unit {
    override fun invoke(
        jsonBuilder: JsonBuilder
    ) {
        // Sets two builder flags for the layout decoder, which is built by
        // ContactLayoutRepository.
        jsonBuilder.ignoreUnknownKeys = true
        jsonBuilder.explicitNulls = false
    }
}
