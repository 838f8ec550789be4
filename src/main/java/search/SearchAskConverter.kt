/*
 * Turns a search ask JSON response into a SearchAskResponse with up to three optional answers and
 * display metadata for each object type. The keyword, natural language and recommended result
 * sections each become their model only when present and non-empty, and stay null otherwise. Their
 * records go through parseSearchRecords, which uses flattenFields to turn nested fields objects
 * into dotted keys. The metadata is keyed by objectApiName and read from the natural language
 * search objects when that section is present, else from the keyword ones. The queryId comes from
 * headers, not from the JSON body.
 */
package search

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.salesforce.nitro.converter.Converter
import com.salesforce.nitro.data.model.BaseQueryFilters
import com.salesforce.nitro.data.model.BaseSearchEntityMetadataField
import com.salesforce.nitro.data.model.EntityBucket
import com.salesforce.nitro.data.model.KeywordBasedAnswer
import com.salesforce.nitro.data.model.NaturalLanguageAnswer
import com.salesforce.nitro.data.model.QueryFilters
import com.salesforce.nitro.data.model.RecommendedResultAnswer
import com.salesforce.nitro.data.model.SearchAskResponse
import com.salesforce.nitro.data.model.SearchEntityMetadata
import com.salesforce.nitro.data.model.SearchEntityMetadataField
import com.salesforce.nitro.data.model.SearchRecord

object SearchAskConverter: Converter<Any>() {
    override fun convert(mapper: ObjectMapper, node: JsonNode): Any {
        val resNode = node.path("naturalLanguageAnswer")
        val keywordNode = node.path("keywordBasedAnswer")
        val rrNode = node.path("recommendedResultAnswer")
        // path never returns null, so each section can be tested with isMissingNode; a missing
        // query becomes an empty string.
        val query = if (node.path("query").isMissingNode) "" else node.path("query").asText()

        val response = SearchAskResponse()

        // This is for label info only. So use the natural language node if present, else the keyword node
        val metaNode = when {
            // An empty natural language object such as {} counts as absent here, so the metadata
            // falls back to the keyword search objects.
            !(resNode.isMissingNode || resNode.isEmpty) -> {
                resNode.path("searchObjects")
            }
            else -> {
                keywordNode.path("searchObjects")
            }
        }

        val keywordBasedAnswer = if (keywordNode.isMissingNode || keywordNode.isEmpty) null else {
            val np = KeywordBasedAnswer()
            val searchObjects = keywordNode.path("searchObjects")
            // Buckets that end up with no records are dropped, so count is the number of object
            // types with hits, not of records: three search objects with 2, 0 and 5 results give
            // count 2.
            val buckets = searchObjects
                .map {
                    val bucket = EntityBucket()
                    bucket.entityApiName = it.path("objectApiName").asText()
                    bucket.records = parseSearchRecords(it.path("searchResults"))
                    bucket
                }
                .filter {
                    it.records.isNotEmpty()
                }

            (np.entityBuckets as MutableList<in EntityBucket>).addAll(buckets)
            np.count = np.entityBuckets.size
            np.query = query
            // Page size is read from the first search object only. It is 20 when that object has
            // no pageInfo and pageInfo.pageSize otherwise, where asInt gives 0 if pageSize is
            // missing. It is 0 when there are no search objects.
            np.pageSize = searchObjects.firstOrNull()?.let {
                if (it.path("pageInfo").isMissingNode) {
                    20
                } else {
                    it.path("pageInfo").path("pageSize").asInt()
                }
            } ?: 0
            np.scopedTo = ""
            np
        }
        response.keywordBasedAnswer = keywordBasedAnswer

        val naturalLanguageAnswer = if (resNode.isMissingNode || resNode.isEmpty) null else {
            val nla = NaturalLanguageAnswer()
            val searchObjects = resNode.path("searchObjects")
            // Only the first search object feeds the natural language answer; later objects count
            // only toward the metadata map.
            val firstObject = searchObjects.firstOrNull()
            val records =
                if (firstObject != null) {
                    parseSearchRecords(firstObject.path("searchResults"))
                } else {
                    emptyList()
                }

            val entityApiName =
                if (firstObject != null) {
                    firstObject.path("objectApiName").asText()
                } else {
                    ""
                }

            // With no first object, filtersNode is null and the filter list is empty; otherwise
            // each filter's values elements are joined with commas using each node's toString.
            val filtersNode = firstObject?.path("filters")
            val queryFilters = if (filtersNode != null) {
                filtersNode.map { filter ->
                    val queryFilter = QueryFilters()
                    queryFilter.label = filter.path("label").asText()
                    queryFilter.fieldValue = filter.path("values").joinToString(",")
                    queryFilter
                }
            } else {
                ArrayList<BaseQueryFilters>()
            }
            nla.queryFilters = queryFilters
            nla.searchRecords = records.toMutableList()
            // count is the number of records parsed from the first search object.
            nla.count = nla.searchRecords.size
            nla.query = query
            nla.entityApiName = entityApiName
            nla.pageSize = searchObjects.firstOrNull()?.let { obj ->
                if (obj.path("pageInfo").isMissingNode) {
                    20
                } else {
                    obj.path("pageInfo").path("pageSize").asInt()
                }
            } ?: 0
            nla
        }
        response.naturalLanguageAnswer = naturalLanguageAnswer


        val recommendedResultAnswer = if (rrNode.isMissingNode || rrNode.isEmpty) null else {
            val rra = RecommendedResultAnswer()
            // This section reads a single searchObject node, not an array; only the first parsed
            // record is kept, and record stays unset when there is none.
            val searchObjects = rrNode.path("searchObject")
            val records = parseSearchRecords(searchObjects.path("searchResults"))
            val topResult = records.firstOrNull()
            rra.query = query
            rra.entityApiName = searchObjects.path("objectApiName").asText()
            if (topResult != null) {
                rra.record = topResult
            }
            rra
        }
        response.recommendedResultAnswer = recommendedResultAnswer

        val metadataMap = HashMap<String, SearchEntityMetadata>()
        // A later search object with the same objectApiName replaces the earlier map entry.
        metaNode.elements().forEach { searchObject ->
            val objectApiName = searchObject.path("objectApiName").asText()
            val searchEntityMetadata = SearchEntityMetadata()
            searchEntityMetadata.label = searchObject.path("label").asText()
            searchEntityMetadata.labelPlural = searchObject.path("labelPlural").asText()
            // asText on a missing node gives an empty string, so a missing theme leaves the color
            // and icon URL empty rather than null.
            searchEntityMetadata.iconColor = searchObject.path("theme").path("color").asText()
            searchEntityMetadata.iconUrl = searchObject.path("theme").path("iconUrl").asText()

            val metadataFields = ArrayList<BaseSearchEntityMetadataField>()
            searchObject.path("displayFields").elements().forEach { displayField ->
                val metadataField = SearchEntityMetadataField()
                metadataField.name = displayField.path("fieldApiName").asText()
                metadataField.label = displayField.path("label").asText()
                metadataField.type = displayField.path("type").asText()
                metadataFields.add(metadataField)
            }
            // Make sure an id field is always present, as the first entry
            if (metadataFields.find { it.name == "id" } == null) {
                metadataFields.add(0, SearchEntityMetadataField().apply {
                    name = "id"
                    label = "id"
                    type = "string"
                })
            }
            searchEntityMetadata.metadataFields = metadataFields
            metadataMap[objectApiName] = searchEntityMetadata
        }
        response.metadataMap = metadataMap
        // queryId falls back to empty when headers is null or has no queryId entry.
        val queryId = headers?.get("queryId") ?: ""
        // Set queryId
        response.queryId = queryId

        return response
    }

    /**
     * Builds one SearchRecord per element of searchResults from its record object. A textual
     * apiName sets the type, and an object named fields is flattened into the map. Every other
     * entry is stored by key using asText, so nested objects or arrays under other keys are stored
     * as empty strings.
     */
    private fun parseSearchRecords(searchResults: JsonNode): ArrayList<SearchRecord> {
        val records = ArrayList<SearchRecord>()

        searchResults.elements().forEach { record ->
            val recordData = record.path("record")
            var searchRecord = SearchRecord()
            // LinkedHashMap keeps keys in reading order, so flattened fields sit where the fields
            // entry appeared; a repeated key overwrites its value in place.
            val fields = LinkedHashMap<String, String>()

            recordData.fields().forEach { field ->
                val value = field.value
                when {
                    value.isTextual && field.key == "apiName" -> {
                        searchRecord.type = value.asText()
                    }
                    value is ObjectNode && field.key == "fields" -> {
                        // recursively flatten sub nodes and put them into the first
                        // level
                        flattenFields(null, value, fields)
                    }
                    else -> {
                        // Add any other fields
                        fields[field.key] = value.asText()
                    }
                }
            }
            searchRecord.fields = fields

            records.add(searchRecord)
        }
        return records
    }

    /**
     * Each entry of fieldsNode is a wrapper object whose members are either scalars, stored under
     * the current key, or containers, recursed into through their fields member with that key as
     * prefix. For example, {Owner:{value:{fields:{Name:{value:"Ann"}}}}} stores Owner.Name=Ann.
     * When a wrapper holds several scalars, such as value and displayValue, all write the same key
     * and the last one read wins.
     */
    private fun flattenFields(
        prefix: String?,
        fieldsNode: JsonNode,
        outputMap: LinkedHashMap<String, String>
    ) {
        fieldsNode.fields().forEach { fieldWrapper ->

            // Use the upstream prefix for any recursive calls, which helps us build a string as we walk the field
            val key =
                if (prefix.isNullOrEmpty()) {
                    fieldWrapper.key
                } else {
                    "$prefix.${fieldWrapper.key}"
                }
            val field = fieldWrapper.value as JsonNode

            field.fields().forEach {
                val value = it.value
                if (value.isContainerNode) {
                    // A container child without a fields member yields a missing node, whose
                    // fields() is empty, so nothing is stored for it.
                    flattenFields(key, value.path("fields"), outputMap)
                } else {
                    // If we add additional values after recursion, that will be
                    // compounded in the recursive call
                    val localKey = if (key.endsWith(".")) {
                        "$key${fieldWrapper.key}"
                    } else {
                        key
                    }
                    outputMap[localKey] = value.asText()
                }
            }
        }
    }
}
