/*
 * Serializable sort key whose string form is the field name, a space and the direction's constant
 * name.
 */
package com.salesforce.android.salescloudmobile.components

import kotlinx.serialization.Serializable
import app.ui.components2.SortDirection

@Serializable
data class SortBy(val fieldName: String, val direction: SortDirection) {
    override fun toString() = "$fieldName ${direction.name}"
}
