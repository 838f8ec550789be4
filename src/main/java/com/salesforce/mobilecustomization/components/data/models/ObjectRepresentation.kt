/*
 * Holds an object type's metadata for serialization. Theme, fields and name fields have defaults,
 * so input that lacks them decodes to a gray theme and empty collections.
 */
package com.salesforce.mobilecustomization.components.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ObjectRepresentation(
    val apiName: String,
    val label: String,
    val labelPlural: String,
    val createable: Boolean,
    val themeInfo: ThemeRepresentation = ThemeRepresentation(DEFAULT_COLOR, null),
    val fields: Map<String, FieldRepresentation>? = mapOf(),
    val nameFields: List<String>? = listOf()
) {
    /**
     * Makes sure the theme color starts with "#": "DDDBDA" becomes "#DDDBDA", and "#DDDBDA" is
     * returned unchanged.
     */
    val color: String
        get() = when {
            themeInfo.color.startsWith("#") -> themeInfo.color
            else -> "#${themeInfo.color}"
        }


    companion object {
        const val NO_DATA = "No Data"
        const val DEFAULT_COLOR = "#DDDBDA"
        /**
         * Placeholder value: every label reads "No Data", it is not createable, and it has one
         * placeholder field.
         */
        val DEFAULT = ObjectRepresentation(
            NO_DATA,
            NO_DATA,
            NO_DATA,
            false,
            themeInfo = ThemeRepresentation(DEFAULT_COLOR, NO_DATA),
            fields = mapOf(
                NO_DATA to FieldRepresentation(NO_DATA, NO_DATA, NO_DATA, false, false)
            )
        )
    }
}
