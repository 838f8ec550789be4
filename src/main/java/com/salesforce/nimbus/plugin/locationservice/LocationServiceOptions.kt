package com.salesforce.nimbus.plugin.locationservice

import kotlinx.serialization.Serializable
import org.json.JSONObject

/**
 * A description of the necessary level of accuracy
 *
 * @property enableHighAccuracy Use device's GPS location for the best possible location estimate if `true`
 */
@Serializable
class LocationServiceOptions(
    var enableHighAccuracy: Boolean,
    var permissionRationaleText: String? = null,
) {
    companion object {
        @JvmStatic
        fun fromJSON(pluginOptions: String): LocationServiceOptions =
            try {
                with(JSONObject(pluginOptions)) {
                    // A missing flag reads as false. Blank or whitespace-only rationale text
                    // becomes null.
                    LocationServiceOptions(
                        optBoolean("enableHighAccuracy", false),
                        optString("permissionRationaleText", "").trim().takeUnless { it.isEmpty() },
                    )
                }
            } catch (throwable: Exception) {
                // Unparsable input, such as malformed JSON, falls back to low accuracy without
                // rationale text.
                LocationServiceOptions(
                    false,
                )
            }
    }
}
