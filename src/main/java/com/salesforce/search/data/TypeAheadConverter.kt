/*
 * Turns an autoSuggestResults array into TypeAheadItem objects, then fills in display text from
 * the response's meta section. convertList parses the suggestions and applies the /meta/nameFields
 * descriptors to set each item's title. It then applies /meta/secondaryFields to set
 * secondaryFieldsValue on the same list. Both passes look up the raw suggestion node by the item's
 * position, which relies on the list having been parsed from that same array.
 */
package com.salesforce.search.data

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.salesforce.nitro.converter.Converter
import com.salesforce.nitro.data.model.SecondaryFieldItem
import com.salesforce.nitro.data.model.TypeAheadItem

internal object TypeAheadConverter : Converter<TypeAheadItem>() {
    /**
     * A missing /meta/nameFields node gives an empty list, which turns the name pass into a no-op.
     */
    private fun getNameFields(mapper: ObjectMapper, node: JsonNode): ArrayList<SecondaryFieldItem> {
        val nameFields = node.at("/meta/nameFields")
        return when (nameFields.isMissingNode) {
            true -> ArrayList()
            else -> mapper.readValue(mapper.treeAsTokens(nameFields), object : TypeReference<ArrayList<SecondaryFieldItem>>() {})
        }
    }

    private fun getSecondaryFields(mapper: ObjectMapper, node: JsonNode): ArrayList<SecondaryFieldItem> {
        val secondaryFields = node.at("/meta/secondaryFields")
        return when (secondaryFields.isMissingNode) {
            true -> ArrayList()
            else -> mapper.readValue(mapper.treeAsTokens(secondaryFields), object : TypeReference<ArrayList<SecondaryFieldItem>>() {})
        }
    }

    private fun processFields(list: ArrayList<TypeAheadItem>, fieldsList: ArrayList<SecondaryFieldItem>, suggestions: JsonNode, isNameField: Boolean = false): ArrayList<TypeAheadItem> {
        if (fieldsList.isEmpty()) return list

        // Picks the first descriptor whose entityApiName occurs anywhere in the item's type (a
        // substring test) and turns its fieldApiName into a JSON pointer: Owner.Name becomes
        // /Owner/Name, read on the suggestion at the same index.
        list.forEachIndexed { index, item ->
            val field = fieldsList
                    .filter { it.entityApiName?.let { name -> item.type?.contains(name) } == true }
                    .getOrNull(0)

            val node = suggestions[index]
            val displayName = field?.fieldApiName?.let { node.at("/" + it.replace(".", "/")) }

            displayName?.let {
                // A missing path leaves the item unchanged, and a node that is not text gives a
                // null value through textValue.
                if (!it.isMissingNode) {
                    if (isNameField) {
                        item.title = it.textValue()
                    } else {
                        item.secondaryFieldsValue = it.textValue()
                    }
                }
            }
        }

        return list
    }

    override fun convertList(mapper: ObjectMapper, node: JsonNode): List<TypeAheadItem> {
        val autoSuggestResults = node.path("autoSuggestResults")
        val list: ArrayList<TypeAheadItem> = mapper.readValue(mapper.treeAsTokens(autoSuggestResults), object : TypeReference<ArrayList<TypeAheadItem>>() {})
        return processFields(
                list,
                fieldsList = getNameFields(mapper, node),
                suggestions = autoSuggestResults,
                isNameField = true
        ).let {
            processFields(
                    it,
                    fieldsList = getSecondaryFields(mapper, node),
                    suggestions = autoSuggestResults,
                    isNameField = false
            )
        }
    }
}
