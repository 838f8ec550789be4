package app.actions

import dp.JsonBuilder

/**
 * Sets flag c on the builder used to parse the All action list.
 */
internal object JsonOptionsDefault : (JsonBuilder) -> Unit {
  override fun invoke(builder: JsonBuilder) {
    builder.c = true
  }
}
