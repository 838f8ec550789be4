package app.actions

import kotlinx.serialization.json.JsonBuilder

/**
 * Sets ignoreUnknownKeys on the builder used to parse the All action list.
 */
internal object JsonOptionsDefault : (JsonBuilder) -> Unit {
  override fun invoke(builder: JsonBuilder) {
    builder.ignoreUnknownKeys = true
  }
}
