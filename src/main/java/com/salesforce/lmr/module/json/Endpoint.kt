/*
 * Serialized by constant name, so JSON holds mapping, module or hmr.
 */
package com.salesforce.lmr.module.json

import kotlinx.serialization.Serializable

@Serializable
enum class Endpoint {
    mapping,
    module,
    hmr,
}
