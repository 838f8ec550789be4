/*
 * Holds singular and plural forms of an entity label, both nullable.
 */
package com.salesforce.timeline.model

data class EntityLabel(
        val label: String?,
        val labelPlural: String?)
