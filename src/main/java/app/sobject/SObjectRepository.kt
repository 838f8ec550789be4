/*
 * Parses object type metadata from a raw JSON response. It also holds a platform API with a lazily
 * created mapper and disk cache.
 */
package app.sobject

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.contacts3.getDiskHelper

class SObjectRepository(val api: PlatformAPI) {

    companion object {
        /**
         * Exposes parseSObjects to Java as a static method on SObjectRepository.
         */
        @JvmStatic
        fun parseSObjects(resource: ByteArray?): ArrayList<SObject> {
            // A null response yields an empty list, while malformed JSON still makes readTree
            // throw.
            if (resource == null) {
                return ArrayList<SObject>();
            }

            val objectMapper = ObjectMapper()
            val jsonResponse = objectMapper.readTree(resource)
            val sObjects = ArrayList<SObject>()

            // Only a top-level "sobjects" array is read, and a missing or non-array value leaves
            // the list empty. Absent fields become empty strings and an absent "createable"
            // becomes false, so {"sobjects":[{"name":"Account","createable":true}]} gives
            // SObject("", "Account", "", "", true).
            jsonResponse["sobjects"]
                ?.takeIf(JsonNode::isArray)
                ?.forEach { node: JsonNode ->
                    sObjects.add(
                        SObject(
                            keyPrefix = node["keyPrefix"]?.asText() ?: "",
                            name = node["name"]?.asText() ?: "",
                            label = node["label"]?.asText() ?: "",
                            labelPlural = node["labelPlural"]?.asText() ?: "",
                            creatable = node["createable"]?.asBoolean() ?: false,
                        ))
                }

            return sObjects
        }
    }

    /**
     * Created on first access and reused afterwards.
     */
    internal val lazyMapper: Lazy<ObjectMapper> = lazy {
        ObjectMapper()
    }

    /**
     * The sobjects response cache: the API's cache with the one hour expiry the other API
     * repositories give theirs; null without a cache.
     */
    val cache = lazy { getDiskHelper(api) }
}
