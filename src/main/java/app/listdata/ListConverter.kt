/*
 * Turns a JSON node into a list of AllListContainer by having Jackson read the node's tokens as an
 * ArrayList; a null read yields an empty list instead.
 */
package app.listdata

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.salesforce.nitro.converter.Converter
import com.salesforce.nitro.data.model.AllListContainer

import java.util.ArrayList

object ListConverter : Converter<AllListContainer>() {
    override fun convertList(mapper: ObjectMapper, node: JsonNode): List<AllListContainer> =
        mapper.readValue(mapper.treeAsTokens(node), object : TypeReference<ArrayList<AllListContainer>>() {}) ?: ArrayList<AllListContainer>()
}
