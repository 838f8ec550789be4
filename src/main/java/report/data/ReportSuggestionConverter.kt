/*
 * Reads the autoSuggestResults array of a suggestion search response as ReportListItems, for
 * ReportCallbacks kind 1, which parses the suggestion requests ReportRequestSubscriber kind 1
 * sends.
 */
package report.data

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.salesforce.nitro.converter.Converter
import com.salesforce.nitro.data.model.ReportListItem

/**
 * [com.salesforce.nitro.converter.Converter] for Report searches.
 */
class ReportSuggestionConverter : Converter<ReportListItem>() {
    /**
     * @return matching reports as [ReportListItem]s.
     */
    override fun convertList(
        mapper: ObjectMapper,
        node: JsonNode
    ): List<ReportListItem> {
        // The anonymous TypeReference keeps the list's element type, so each entry becomes a
        // ReportListItem.
        return mapper.readValue(
            mapper.treeAsTokens(node.get("autoSuggestResults")),
            object : TypeReference<List<ReportListItem>>() {}
        )
    }
}
