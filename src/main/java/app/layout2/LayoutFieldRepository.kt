/*
 * Turns a JSON layout response into lists of search-column fields keyed by object type, using
 * Jackson's tree model. Each array element yields either its searchColumns or, for an unsupported
 * type, a single Name field. Objects that yield no fields are left out of the map.
 */
package app.layout2

import com.fasterxml.jackson.databind.ObjectMapper
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import copilot.ui.SwitchLambda

class LayoutFieldRepository(internal val api: PlatformAPI) {
    /**
     * Built once, on first read of its value.
     */
    val lazyFields = lazy(SwitchLambda(this, 23))

    companion object {
        internal fun parseLayoutFields(result: ByteArray?): MutableMap<String, MutableList<LayoutField>> {
            if (result == null) {
                return mutableMapOf()
            }
            // Malformed JSON throws from readTree rather than returning an empty map.
            val node = ObjectMapper().readTree(result)
            if (node != null && node.isArray) {
                val result = mutableMapOf<String, MutableList<LayoutField>>()
                for (objectNode in node) {
                    val fields = mutableListOf<LayoutField>()
                    // path never returns null, so absent keys give empty text instead of failing.
                    val objectType = objectNode.path("objectType").asText()
                    val searchColumns = objectNode.path("searchColumns")
                    if (searchColumns.isArray) {
                        for (searchColumn in searchColumns) {
                            val name = searchColumn.path("name").asText()
                            val field = searchColumn.path("field").asText()
                            val format = searchColumn.path("format").asText()
                            val label = searchColumn.path("label").asText()
                            fields.add(LayoutField(name, field, format, label))
                        }
                    } else {
                        // Unsupported object types fall back to their Name field
                        val errorMsg = objectNode.path("errorMsg").asText()
                        if (errorMsg.contains("not supported")) {
                            // For example, an objectType of Account with a "not supported"
                            // errorMsg yields the field Name, Account.Name, the text "null" and
                            // the label Name.
                            fields.add(LayoutField("Name", "${objectType}.Name", "null", "Name"))
                        }
                    }
                    if (fields.isNotEmpty()) { // Only add if there are fields
                        // A repeated objectType that also has fields replaces the earlier entry.
                        result[objectType] = fields
                    }
                }
                return result
            }
            // A root that is not an array gives an empty map, the same as a null result.
            return mutableMapOf()
        }
    }
}
