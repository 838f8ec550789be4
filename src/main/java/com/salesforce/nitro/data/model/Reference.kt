/*
 * Identifies a referenced entity by id, type, name and URL, plus its entity labels.
 */
package com.salesforce.nitro.data.model

@Suppress("SpellCheckingInspection")
data class Reference(
    val id: String?,
    val type: String?,
    val name: String?,
    val url: String?,
    val entityLabel: EntityLabel?
)
