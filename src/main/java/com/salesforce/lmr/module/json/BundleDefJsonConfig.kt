/*
 * Configures the BundleDef.fromJson decoder so that JSON keys absent from the model are skipped.
 */
package com.salesforce.lmr.module.json

import kotlinx.serialization.json.JsonBuilder

object BundleDefJsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
