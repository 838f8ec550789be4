/*
 * Turns a search-ask JSON body into a SearchAskResponse. It builds the natural-language, keyword
 * and recommended answers only when their nodes exist, maps the entity metadata by entity key, and
 * takes queryId from the headers. All three answer types share parseRecords and parseRecord, which
 * flatten each record into a type plus an ordered map of string fields.
 */
package search

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.salesforce.nitro.converter.Converter
import com.salesforce.nitro.data.model.BaseSearchEntityMetadataField
import com.salesforce.nitro.data.model.EntityBucket
import com.salesforce.nitro.data.model.KeywordBasedAnswer
import com.salesforce.nitro.data.model.NaturalLanguageAnswer
import com.salesforce.nitro.data.model.QueryFilters as QueryFilter
import com.salesforce.nitro.data.model.RecommendedResultAnswer
import com.salesforce.nitro.data.model.SearchAskResponse
import com.salesforce.nitro.data.model.SearchEntityMetadata
import com.salesforce.nitro.data.model.SearchRecord

object SearchAskResponseConverter : Converter<Any>() {
    override fun convert(mapper: ObjectMapper, node: JsonNode): Any? {
        // path() returns a MissingNode for an absent key, never null. Because of that, the
        // isMissingNode checks below decide which answers are left null.
        val naturalLanguageAnswer: JsonNode = node.path("naturalLanguageAnswer")
        val keywordBasedAnswerNode: JsonNode = node.path("keywordBasedAnswer")
        val recommendedResultAnswerNode: JsonNode = node.path("recommendedResultAnswer")
        val searchEntityMetadataNode: JsonNode = node.path("searchEntityMetadata")

        val response = SearchAskResponse();

        // Only an absent key gives null. An explicit JSON null is a NullNode, so it still builds
        // an answer whose text fields are "" and whose numbers are 0.
        val naturalLanguageAnswerJava = if (naturalLanguageAnswer.isMissingNode) {
            null
        } else {
            val nlaJava = NaturalLanguageAnswer()

            val nlaRecordsNode = naturalLanguageAnswer.path("records")
            // A missing or null "queryFilters" node gives an empty list.
            val queryFiltersNode = naturalLanguageAnswer.path("queryFilters")
            val queryFilters = if (queryFiltersNode.isMissingNode) {
                emptyList()
            } else {
                mapper.readValue<List<QueryFilter>>(
                    mapper.treeAsTokens(queryFiltersNode),
                    object : TypeReference<List<QueryFilter>>() {}
                ) ?: emptyList()
            }
            nlaJava.queryFilters = queryFilters.toMutableList()

            // Iterating a MissingNode yields nothing, so a missing "records" gives an empty list
            // and a count of 0.
            nlaJava.searchRecords = parseRecords(nlaRecordsNode) as MutableList<SearchRecord>
            // The count is the number of records actually parsed, not a value read from the JSON.
            nlaJava.count = nlaJava.searchRecords.size
            nlaJava.query = naturalLanguageAnswer.path("query").asText()
            nlaJava.entityApiName = naturalLanguageAnswer.path("entityApiName").asText()
            nlaJava.pageSize = naturalLanguageAnswer.path("pageSize").asInt()

            nlaJava
        }
        response?.naturalLanguageAnswer = naturalLanguageAnswerJava

        val keywordBasedAnswerNodeJava = if (keywordBasedAnswerNode.isMissingNode) {
            null
        } else {
            val kbaJava = KeywordBasedAnswer()

            val buckets = keywordBasedAnswerNode.path("buckets")

            (kbaJava.entityBuckets as MutableList<in EntityBucket>).addAll(
                buckets.map { bucket ->
                    EntityBucket()
                        .apply {
                            entityApiName = bucket.path("entityApiName").asText()
                            val bucketRecords = bucket.path("records")
                            records = parseRecords(bucketRecords) as MutableList<SearchRecord>
                        }
                }
            )
            // The count is the number of buckets, not records. For example, buckets with 5 and 3
            // records give a count of 2.
            kbaJava.count = kbaJava.entityBuckets.size
            kbaJava.query = keywordBasedAnswerNode.path("query").asText()
            kbaJava.pageSize = keywordBasedAnswerNode.path("pageSize").asInt()
            kbaJava.scopedTo = keywordBasedAnswerNode.path("scopedTo").asText()
            kbaJava
        }
        response?.keywordBasedAnswer = keywordBasedAnswerNodeJava

        val recommendedResultAnswerNodeJava = if (recommendedResultAnswerNode.isMissingNode) {
            null
        } else {
            val recommendedResultAnswer = RecommendedResultAnswer()
            recommendedResultAnswer.entityApiName = recommendedResultAnswerNode.path("entityApiName").asText()
            recommendedResultAnswer.query = recommendedResultAnswerNode.path("query").asText()
            val resultRecordNode: JsonNode = recommendedResultAnswerNode.path("record")

            // parseRecord runs even when "record" is missing, so the result is then a SearchRecord
            // with empty fields rather than null.
            recommendedResultAnswer.record = parseRecord(resultRecordNode)
            recommendedResultAnswer
        }
        response?.recommendedResultAnswer = recommendedResultAnswerNodeJava

        // fields() on a missing node yields no entries, so metadataMap is empty rather than null.
        val searchEntityMetadataNodeJava = HashMap<String, SearchEntityMetadata>()
        val fields = searchEntityMetadataNode.fields()
        while (fields.hasNext()) {
            val (key, metadata) = fields.next()
            val searchEntityMetadata = SearchEntityMetadata()
            searchEntityMetadata.apply {
                label = metadata.path("label").asText()
                labelPlural = metadata.path("labelPlural").asText()
                iconColor = metadata.path("theme").path("color").asText()
                iconUrl = metadata.path("theme").path("iconUrl").asText()

                // The TypeReference keeps the element type when Jackson deserializes the "fields"
                // list.
                val metadataFieldsJava = mapper.readValue<List<BaseSearchEntityMetadataField>>(
                    mapper.treeAsTokens(metadata.path("fields")),
                    object : TypeReference<List<BaseSearchEntityMetadataField>>() {}
                )
                metadataFields = metadataFieldsJava as MutableList<BaseSearchEntityMetadataField>
            }
            searchEntityMetadataNodeJava[key] = searchEntityMetadata
        }
        response?.metadataMap = searchEntityMetadataNodeJava

        // queryId comes from the converter's response headers, not the body. With no headers, or
        // no "queryId" entry, it is "".
        var queryId = ""
        val headers = headers
        if (headers != null) {
            queryId = headers["queryId"] ?: ""
        }
        response?.queryId = queryId

        return response
    }

    /**
     * Function to parse records at the same level as "records" variable, such as entity buckets or natural
     * language answer records
     * @param recordsNode JsonNode containing records
     * @return ArrayList of parsed records
     */
    private fun parseRecords(recordsNode: JsonNode): ArrayList<SearchRecord> {
        val parsedRecords = ArrayList<SearchRecord>()
        // For an object node this loop walks its values, and for an array it walks its elements.
        for (recordNode in recordsNode) {
            parsedRecords.add(parseRecord(recordNode))
        }
        return parsedRecords
    }

    /**
     *  Function to parse the fields of a single record into a search record
     *  @param recordNode JsonNode representing a single record
     *  @return the parsed SearchRecord
     */
    private fun parseRecord(recordNode: JsonNode): SearchRecord {
        val record = SearchRecord()
        // LinkedHashMap keeps the JSON key order, so fields come out in the order the server sent
        // them.
        val fields: HashMap<String, String> = LinkedHashMap()
        val fieldsIterator = recordNode.fields()
        while (fieldsIterator.hasNext()) {
            val (key, value) = fieldsIterator.next()
            when {
                // "attributes" is tested first, so its object only sets the record type and never
                // enters the fields map.
                value != null && key == "attributes" ->
                    record.type = value.path("type").asText()
                // A nested object is flattened one level under a "key." prefix. For example,
                // {"Owner":{"attributes":{},"Name":"B"}} gives "Owner.Name" = "B". A deeper object
                // gives "" because asText() on an object node is "".
                value is ObjectNode && key != "attributes" -> {
                    val prefix = "$key."
                    val relationshipNameSubIterator = value.fields()
                    while (relationshipNameSubIterator.hasNext()) {
                        val (relationshipKey, relationshipValue) = relationshipNameSubIterator.next()
                        if (relationshipKey != "attributes") {
                            fields[prefix + relationshipKey] = relationshipValue.asText()
                        }
                    }
                }
                else -> fields[key] = value.asText()
            }
        }
        record.fields = fields
        return record
    }

}
