/*
 * Reads the array under the response's record field into a list of BestResult objects through
 * Jackson, and serves as the converter for the best-result REST call.
 */
package com.salesforce.search.data

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.salesforce.nitro.converter.Converter

object BestResultConverter : Converter<BestResult>() {
    override fun convertList(mapper: ObjectMapper, node: JsonNode): MutableList<BestResult> {
        val recordNode = mapper.treeAsTokens(node.path("record"))
        return mapper
            .readValue(recordNode, object : TypeReference<ArrayList<BestResult>>() {})
    }
}
