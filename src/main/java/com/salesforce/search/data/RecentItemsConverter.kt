/*
 * Turns a JSON response into type-ahead items by reading the array under "records". Jackson's path
 * returns a missing node rather than null when that field is absent.
 */
package com.salesforce.search.data

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.salesforce.nitro.converter.Converter
import com.salesforce.nitro.data.model.TypeAheadItem

internal object RecentItemsConverter : Converter<TypeAheadItem>() {
    override fun convertList(mapper: ObjectMapper, node: JsonNode): List<TypeAheadItem> {
        val parser = mapper.treeAsTokens(node.path("records"))
        return mapper.readValue(parser, object : TypeReference<ArrayList<TypeAheadItem>>() {})
    }
}
