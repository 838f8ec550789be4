package app.serialization

import kotlinx.serialization.json.Json

/**
 * The one Json instance the security audit code parses stored policies and encodes uploaded events
 * with; keys it doesn't know are skipped.
 */
object JsonProvider {
    val json: Json = Json { ignoreUnknownKeys = true }
}
