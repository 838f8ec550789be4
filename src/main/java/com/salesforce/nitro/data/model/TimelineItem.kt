/*
 * One timeline entry: its id, its kind, and its list of fields.
 */
package com.salesforce.nitro.data.model

@Suppress("SpellCheckingInspection")
data class TimelineItem(
    val id: String?,
    val itemType: ItemType?,
    val fields: List<Fields>?
)
