package app.actions2

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.salesforce.nitro.converter.Converter
import com.salesforce.nitro.data.model.QualifiedApiNameMapping
import app.resources.EventFieldParser

/**
 * Converter to use specifically for the [QualifiedApiNameMapping] objects. Besides the mappings read from the
 * records of the json response, it adds default mappings that aren't found in the response.
 */
object QualifiedApiNameConverter : Converter<QualifiedApiNameMapping>() {
    /**
     * Records missing either name, or with an empty one, are skipped.
     */
    override
    fun convertList(
        mapper: ObjectMapper,
        node: JsonNode,
    ): List<QualifiedApiNameMapping> {
        val qualifiedApiNameMappings = mutableListOf<QualifiedApiNameMapping>()

        for (record in node.path("records").elements()) {
            val qualifiedApiName = record["QualifiedApiName"]?.asText()
            val entityDefinition = record["EntityDefinition"]?.get("QualifiedApiName")?.asText()

            if (!qualifiedApiName.isNullOrEmpty() && !entityDefinition.isNullOrEmpty()) {
                val qualifiedApiNameMapping =
                    QualifiedApiNameMapping().apply {
                        entityType = entityDefinition
                        this.qualifiedApiName = qualifiedApiName
                    }

                qualifiedApiNameMappings.add(qualifiedApiNameMapping)
            }
        }

        // Add additional mappings that aren't returned from the call using EventFieldParser
        qualifiedApiNameMappings.addAll(EventFieldParser.getRelationMappings())

        return qualifiedApiNameMappings
    }

}
