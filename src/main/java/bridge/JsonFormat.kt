package bridge

import kotlinx.serialization.json.Json

/**
 * The JSON format values cross the web bridge in.
 */
object JsonFormat {
    val json: Json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }
}
