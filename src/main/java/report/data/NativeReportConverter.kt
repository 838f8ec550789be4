/*
 * Turns a Jackson tree into a NativeReport by feeding the tree's tokens back through the mapper.
 */
package report.data

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.salesforce.nitro.converter.Converter
import com.salesforce.report.models.NativeReport

class NativeReportConverter : Converter<NativeReport>() {
    /**
     * @return [NativeReport].
     */
    override fun convert(mapper: ObjectMapper, node: JsonNode): NativeReport? {
        // The anonymous TypeReference keeps NativeReport's type at runtime for Jackson.
        return mapper.readValue(mapper.treeAsTokens(node), object : TypeReference<NativeReport>() {})
    }
}
