/*
 * Parses the records array of a query response into ReportListItems, for ReportCallbacks kind 2.
 */
package report.data

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.salesforce.nitro.converter.Converter
import com.salesforce.nitro.data.model.ReportListItem

class ReportListConverter : Converter<ReportListItem>() {
    override fun convertList(mapper: ObjectMapper, node: JsonNode): List<ReportListItem> {
        // Only records is read; the other fields of the response are skipped.
        return mapper.readValue(
            mapper.treeAsTokens(node.get("records")),
            object : TypeReference<List<ReportListItem>>() {}
        )
    }
}
