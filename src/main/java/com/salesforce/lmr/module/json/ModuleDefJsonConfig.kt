/*
 * Builder action for ModuleDef.fromJson that makes extra JSON keys ignored rather than rejected.
 */
package com.salesforce.lmr.module.json

import kotlinx.serialization.json.JsonBuilder

object ModuleDefJsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
