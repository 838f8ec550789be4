package app.json

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject as asJsonObject

/** This element as a JSON object; throws IllegalArgumentException for any other element. */
val JsonElement.jsonObject: JsonObject
    get() = asJsonObject
