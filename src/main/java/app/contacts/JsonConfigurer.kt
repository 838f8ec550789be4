package app.contacts

import kotlinx.serialization.json.JsonBuilder

// Enables three options on the Json builder.
internal object JsonConfigurer : Function1<JsonBuilder, Unit> {
    /**
     * Sets encodeDefaults, ignoreUnknownKeys and coerceInputValues to true.
     */
    override fun invoke(builder: JsonBuilder) {
        builder.encodeDefaults = true
        builder.ignoreUnknownKeys = true
        builder.coerceInputValues = true
    }
}
