package com.salesforce.contacts.model

import app.sort.StringMapSerializer
import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Model representing a single record with its api name, id and field payload.
 */
@Serializable
@IgnoreForGeneratedCodeCoverage
data class ListRecord(
    val apiName: String,
    val id: String,
    @Serializable(with = StringMapSerializer::class)
    val fields: Map<String, Any?> = emptyMap()
) {

    /**
     * Parses and resolves actual field values based on the qualified api name provided by the
     * callee from the field payload.
     *
     * The field payload has a nested structure that is based on the concatenation of the record
     * type from the qualified api name itself.
     *
     * ```
     * "fields": {
     *      "Name": {
     *          "displayValue": null,
     *          "value": "..."
     *      },
     *      "Account": {
     *          "displayValue": null,
     *          "value": {
     *              "apiName": "Account",
     *              "childRelationships": {},
     *              "eTag": "...",
     *              "fields": {
     *                  "Name": {
     *                      "displayValue": null,
     *                      "value": "..."
     *                  }
     *              },
     *              "id": "...",
     *              "lastModifiedById": "...",
     *              "lastModifiedDate": "...",
     *              "recordTypeId": "...",
     *              "systemModstamp": "..."
     *          }
     *      }
     * }
     * ```
     *
     * The cases above (`name` and `account`) represent two different kinds of field resolutions.
     * Above, the value is parsed as a String (name), or if the value contains field
     * definitions within (account), will further parse the next path segment within those fields.
     * Any other value resolves to `null`.
     *
     * @param fieldApi is the dot separated api field name that represents the final
     *                  hierarchical record/field path
     */
    fun resolveFieldValue(fieldApi: String): String? {
        var fieldSet: Map<String, Any?> = fields
        // "Account.Name" becomes ["Account", "Name"]. A name without dots is a single segment.
        val fieldHierarchy: List<String> = fieldApi.split(".")

        if (fieldSet.isNotEmpty()) {
            for (field in fieldHierarchy) {
                // A missing segment, a non-map entry or a null "value" all fall through to null.
                val fieldNode = (fieldSet[field] as? Map<*, *>)?.get("value")
                // A String at any segment ends the walk at once, so "Name.Extra" still returns the
                // Name value. A nested map lacking a "fields" map leaves the level unchanged for
                // the next segment.
                when (fieldNode) {
                    is Map<*, *> -> {
                        // Descend into the nested record's fields; keep the current level otherwise
                        (fieldNode["fields"] as? Map<String, Any?>)?.let { fieldSet = it }
                    }
                    is String -> return fieldNode
                    else -> return null
                }
            }
        }
        // Reached when the payload is empty or when the last segment resolved to a nested record
        // rather than a String.
        return null
    }
}
