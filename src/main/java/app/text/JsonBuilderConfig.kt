/*
 * Sets a kotlinx JSON builder to skip unknown keys, accept lenient input, write default values and
 * indent its output.
 */
package app.text

import kotlinx.serialization.json.JsonBuilder

internal object JsonBuilderConfig : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        builder.encodeDefaults = true
        builder.prettyPrint = true
    }
}
