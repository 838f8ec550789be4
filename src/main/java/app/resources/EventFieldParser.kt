package app.resources

import com.salesforce.nitro.data.model.QualifiedApiNameMapping

/**
 * Utility object for parsing event fields.
 */
object EventFieldParser {
    /**
     * Utility function to get QualifiedApiName mappings for Related fields.
     */
    @JvmStatic
    fun getRelationMappings(): List<QualifiedApiNameMapping> {
        // One mapping per relation accepted by isRelationField (OwnerId, WhoId, WhatId), each
        // resolving to the related record's Name. A new list is built on every call.
        return listOf(
            QualifiedApiNameMapping().apply {
                entityType =  "Owner"
                qualifiedApiName = "Name"
            },

            QualifiedApiNameMapping().apply {
                entityType =  "Who"
                qualifiedApiName = "Name"
            },

            QualifiedApiNameMapping().apply {
                entityType =  "What"
                qualifiedApiName = "Name"
            }
        )
    }

    /**
     * Util function to check if a field is a Relation field
     */
    /**
     * The default mappings, used where no stored ones can be read: the relation mappings.
     */
    @JvmStatic
    fun getDefaults(): List<QualifiedApiNameMapping> = getRelationMappings()

    @JvmStatic
    fun isRelationField(fieldValue: String): Boolean = fieldValue.contentEquals("WhatId") ||
        fieldValue.contentEquals("WhoId") ||
        fieldValue.contentEquals("OwnerId")
}
