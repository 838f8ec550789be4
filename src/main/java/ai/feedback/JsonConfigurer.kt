/*
 * Supplies a JSON options block that makes decoding ignore unknown keys.
 */
package ai.feedback

import json.JsonOptions

object JsonConfigurer  {
    val JSON_CONFIG: JsonOptions.() -> Unit = {
        ignoreUnknownKeys = true
    }
}
