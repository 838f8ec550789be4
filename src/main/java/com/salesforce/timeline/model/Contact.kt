/*
 * Holds a display name and an optional record id, both nullable.
 */
package com.salesforce.timeline.model

data class Contact(
    val name: String?,
    val id: String?
)
