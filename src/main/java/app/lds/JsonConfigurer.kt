/*
 * Sets kotlinx JSON decoding to skip keys that the target type does not declare.
 */
package app.lds

import kotlinx.serialization.json.JsonBuilder

object JsonConfigurer : (JsonBuilder) -> Unit {
    override fun invoke(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
    }
}
