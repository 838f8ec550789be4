/*
 * Wraps Options as a JSON-encodable value for the bridge.
 */
package com.salesforce.mobilehybridcontainer.navigation

import com.salesforce.nimbus.JSONEncodable
import kotlinx.serialization.json.Json

/**
 * Encodes options into an encoded data.
 */
internal class OptionsEncodable(private val options: Options): JSONEncodable {
    override fun encode(): String {
        // Default Json skips fields still at their default values, so unset options are left out
        // of the output.
        return Json.encodeToString(Options.serializer(), options)
    }
}
