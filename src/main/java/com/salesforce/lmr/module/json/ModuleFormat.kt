/*
 * Serializable enum of module formats; constant names double as serialized values.
 */
package com.salesforce.lmr.module.json

import kotlinx.serialization.Serializable

@Serializable
enum class ModuleFormat {
  cjs, amd, umd, esm
}
