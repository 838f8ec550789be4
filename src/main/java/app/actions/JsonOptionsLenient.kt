package app.actions

import dp.JsonBuilder

/**
 * Sets the same flag c, used to parse a single master-layout PlatformAction.
 */
internal object JsonOptionsLenient : (JsonBuilder) -> Unit {
  override fun invoke(builder: JsonBuilder) {
    builder.c = true
  }
}
