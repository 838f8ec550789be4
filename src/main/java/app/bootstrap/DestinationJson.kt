/*
 * Turns navigation destinations into page reference JSON. A PageReference2 yields a JSONObject
 * parsed from its raw JSON. A force:navigateToState action yields its pageReference parameter,
 * rewritten into a quick action reference when it names an lwr_ nav item page. Any other
 * destination yields null, and a second helper builds the quick action page reference string for a
 * record.
 */
package app.bootstrap

import com.salesforce.mobile.extension.sdk.common.models.Destination

import destinations.ActionDestination
import destinations.PageReference2

import org.json.JSONObject

/**
 * Converts a [Destination] into a [JSONObject].
 */
object DestinationJson {
    fun toJson(destination: Destination): JSONObject? {
        if (destination is PageReference2) {
            return when {
                // A null raw JSON gives null, while malformed raw JSON makes the JSONObject
                // constructor throw JSONException.
                destination.rawJson() != null -> JSONObject(destination.rawJson()!!)
                else -> null
            }
        }

        if (destination is ActionDestination && destination.actionName == "force:navigateToState") {
            // A missing pageReference argument reaches the null
            // branch.
            return when(val json = destination.parameters["pageReference"] as? JSONObject) {
                null -> null
                else -> {
                    // optString gives an empty string when apiName is absent, so apiName is null
                    // only when the attributes object itself is missing.
                    val apiName = json.optJSONObject("attributes")?.optString("apiName")
                    when {
                        apiName == null -> json
                        // Example: apiName "lwr_my_action" loses its four-character prefix and its
                        // underscores become dots, giving actionName "my.action"; the input's
                        // state and other attributes are not carried over.
                        json.optString("type") == "standard__navItemPage" && apiName.startsWith("lwr_") ->
                            JSONObject(
                                mapOf(
                                    "type" to "standard__quickAction",
                                    "attributes" to mapOf("actionName" to apiName.substring(4).replace('_', '.'))
                                )
                            )
                        // TODO - Handle more types if we need to.
                        else -> json
                    }
                }
            }
        }

        return null
    }

    /**
     * The page reference JSON of a quick action run on a record.
     */
    fun getQuickActionDetailPath(actionName: String, objectApiName: String, recordId: String): String =
        JSONObject().apply {
            put("type", "standard__quickAction")
            put("attributes", JSONObject().apply {
                put("actionName", actionName)
            })
            put("state", JSONObject().apply {
                put("objectApiName", objectApiName)
                put("recordId", recordId)
            })
        }.toString()
}
