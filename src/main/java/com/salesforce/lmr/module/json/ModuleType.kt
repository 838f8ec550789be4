package com.salesforce.lmr.module.json

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How a module refers to a dependency: a static import, which bundling follows, or a dynamic one,
 * loaded only when asked for.
 */
@Serializable
enum class ModuleType {
  @SerialName("static")
  static_,
  dynamic
}
