/*
 * Kotlinx JSON settings that let decoding skip keys the model lacks.
 */
package app.contacts3

import kotlinx.serialization.json.JsonBuilder

internal val ContactJsonSettings: JsonBuilder.() -> Unit = {
    ignoreUnknownKeys = true
}
