/*
 * Sets Json to ignore unknown keys instead of failing on them.
 */
package ixnolio.upload

import kotlinx.serialization.json.JsonBuilder

object JsonSettingsInit : (JsonBuilder) -> Unit {

    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
