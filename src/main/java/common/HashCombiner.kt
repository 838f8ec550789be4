package common

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * Entries of the settings maps handed to the feature flag data sources: a setting's name with its
 * value as a JSON element.
 */
object HashCombiner {

    @JvmStatic
    fun booleanPair(name: String, value: Boolean): Pair<String, JsonElement> = name to JsonPrimitive(value)
}
