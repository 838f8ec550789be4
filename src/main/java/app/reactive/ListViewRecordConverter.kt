package app.reactive

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.salesforce.listView.data.ListViewRecord

/**
 * Stateless; the caller supplies the mapper that deserializes the records.
 */
object ListViewRecordConverter {

    /**
     * Converts JSON from the network response into a list of [ListViewRecord] objects.
     *
     * @param mapper The Jackson [ObjectMapper] to handle deserialization.
     * @param rootNode The [JsonNode] containing the response data.
     * @return A [MutableList] of [ListViewRecord] objects.
     */
    fun convertRecords(mapper: ObjectMapper, rootNode: JsonNode): MutableList<ListViewRecord> {
        // Deserialize the records array from JSON into a list of ListViewRecord objects
        val records: List<ListViewRecord>? = mapper.readValue(
            mapper.treeAsTokens(rootNode.get("records")),  // Extract records from JSON
            object : TypeReference<List<ListViewRecord>>() {}  // Specify the target type for deserialization
        )

        // If records are found, return them; otherwise, return an empty list
        return records?.toMutableList() ?: mutableListOf()
    }
}
