/*
 * Holds the singular and plural labels for an entity, either possibly null.
 */
package com.salesforce.nitro.data.model

@Suppress("SpellCheckingInspection")
data class EntityLabel(
    val label: String?,
    val labelPlural: String?
)
