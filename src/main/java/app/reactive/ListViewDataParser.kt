package app.reactive

import com.fasterxml.jackson.databind.JsonNode
import com.salesforce.listView.data.ListViewData
import com.salesforce.listView.data.ListViewRecord

/**
 * Builds records by hand from each record's "columns" array instead of relying on Jackson binding.
 */
object ListViewDataParser {
    /**
     * Parses the JSON response from the network and extracts ListViewData.
     *
     * @param rootNode The root JSON node containing list view data.
     * @param sObjectType The SObject type associated with this list view.
     * @return Parsed ListViewData object.
     */
    fun parseListView(rootNode: JsonNode, sObjectType: String): ListViewData {
        // Container to hold parsed list view records
        val records = mutableListOf<ListViewRecord>()

        // Iterate over each record node to extract data
        rootNode.get("records")?.let { recordsNode ->
            if (recordsNode.isArray) {
                // Process each record in the records array
                for (recordNode in recordsNode) {
                    // Keyed by field path, so a repeated fieldNameOrPath within one record keeps
                    // only its last value.
                    val recordValues = HashMap<String, String>()
                    // Iterate through the fields of each record
                    recordNode.get("columns").elements().forEach { fieldValueNode ->
                        // Get the field name or path and its value
                        val fieldNameOrPath = fieldValueNode.get("fieldNameOrPath").asText()
                        // A missing value stays a JSON null node, and asText("") turns it into an
                        // empty string rather than the text "null".
                        val value = fieldValueNode.get("value").asText("")
                        recordValues[fieldNameOrPath] = value
                    }
                    records.add(ListViewRecord(recordValues))
                }
            }
        }

        // Extract list view metadata
        val id = rootNode.get("id")?.asText() ?: ""
        // Missing id or label fall back to empty strings so ListViewData always gets non-null
        // metadata.
        val label = rootNode.get("label")?.asText() ?: ""
        val data = ListViewData(id, records, label)
        data.sObjectType = sObjectType

        // Return fully populated ListViewData
        return data
    }
}
