package app.actions

import kotlinx.serialization.json.JsonBuilder

/**
 * Sets the same flag, ignoreUnknownKeys, used to parse a single master-layout PlatformAction.
 */
internal object JsonOptionsLenient : (JsonBuilder) -> Unit {
  override fun invoke(builder: JsonBuilder) {
    builder.ignoreUnknownKeys = true
  }
}
