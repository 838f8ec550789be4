package com.salesforce.mobilecustomization.components.data.models

import kotlinx.serialization.json.JsonBuilder

/**
 * Lenient JSON configuration that ignores unknown keys
 */
internal object JsonConfigurator : Function1<JsonBuilder, Unit> {
    /**
     * Lenient parsing accepts relaxed syntax, and unknown keys are dropped instead of throwing.
     */
    override fun invoke(builder: JsonBuilder) {
        builder.isLenient = true
        builder.ignoreUnknownKeys = true
    }
}
