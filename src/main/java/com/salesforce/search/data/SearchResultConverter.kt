/*
 * Turns a search response tree into one SearchResultSection for each entity listed under
 * metadata.entityMetadata. convertList checks for the metadata and searchRecords nodes and binds
 * the entity metadata array to Metadata objects with the supplied mapper. It then hands them to
 * populateLabelAndTypeData, which builds each section's field-name-to-label and field-name-to-type
 * maps. The queryId header, when present, is read once per conversion and stamped on every
 * section.
 */
package com.salesforce.search.data

import logging.Logger

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.salesforce.nitro.converter.Converter
import com.salesforce.nitro.data.model.Metadata
import com.salesforce.nitro.data.model.SearchResultSection

/**
 * This class converts the Search network response into a list of SearchResultSection.
 */
internal object SearchResultConverter : Converter<SearchResultSection>() {
    private const val HEADER_QUERYID = "queryId"
    private const val METADATA = "metadata"
    private const val ENTITY_METADATA = "entityMetadata"
    private const val SEARCH_RECORDS = "searchRecords"
    /**
     * Yields the queryId header only when it is present and non-empty, so an empty header value
     * becomes null and sections never carry a blank id.
     */
    @Suppress("DEPRECATION")
    private val responseQueryId: String?
        get() {
            val headers = headers
            if (headers != null) {
                val key = headers[HEADER_QUERYID]
                if (key != null && key.isNotEmpty()) {
                    return key
                }
            }
            return null
        }

    /**
     * Add the appropriate label and field type data for displaying of search result
     * @param metadataList the list of metadata information to read labels and field types from
     * @return  a list of converted search result sections
     */
    private fun populateLabelAndTypeData(metadataList: ArrayList<Metadata>): ArrayList<SearchResultSection> {
        val resultSections = ArrayList<SearchResultSection>()
        // Read once before the loop so that every section built from this response gets the same
        // id.
        val queryId = responseQueryId
        for (metadataItem in metadataList) {
            val resultSection = SearchResultSection()
            resultSection.setType(metadataItem.entityName)
            resultSection.setQueryId(queryId)
            // Fresh HashMaps are set first so the MutableMap casts below succeed; a repeated field
            // name keeps the label and type of its last occurrence.
            resultSection.setLabels(HashMap())
            resultSection.setFieldTypes(HashMap())
            for (fieldMetadata in metadataItem.fieldMetadata) {
                (resultSection.labels as MutableMap<String, String>)[fieldMetadata.name] = fieldMetadata.label
                (resultSection.fieldTypes as MutableMap<String, String>)[fieldMetadata.name] = fieldMetadata.type
            }
            resultSections.add(resultSection)
        }
        return resultSections
    }

    override fun convertList(mapper: ObjectMapper, node: JsonNode): List<SearchResultSection> {
        var entityMetadataNode: JsonNode? = null
        val metadataNode = node.path(METADATA)
        if (metadataNode != null) {
            entityMetadataNode = metadataNode.path(ENTITY_METADATA)
        }
        val recordsNode = node.path(SEARCH_RECORDS)
        if (entityMetadataNode == null || recordsNode == null) {
            Logger.logVerbose("Search failed; no data found")
            return ArrayList()
        }

        // Binds the entityMetadata array through a token stream so that the generic
        // ArrayList<Metadata> type is kept.
        val metadataList: ArrayList<Metadata> = mapper.readValue(
                mapper.treeAsTokens(entityMetadataNode),
                object : TypeReference<ArrayList<Metadata>>() {})

        // An empty entityMetadata array yields no sections, whatever searchRecords holds.
        if (metadataList.isEmpty()) {
            Logger.logVerbose("Search failed; no metadata found")
            return ArrayList()
        }

        return populateLabelAndTypeData(metadataList)
    }
}
