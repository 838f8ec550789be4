/*
 * Serializable value holding a list's search text, sort order and field filters, so they encode as
 * one unit.
 */
package com.salesforce.android.salescloudmobile.components.viewmodel

import com.salesforce.android.salescloudmobile.components.SortBy
import com.salesforce.android.salescloudmobile.components.model.FieldFilter
import kotlinx.serialization.Serializable

@Serializable
data class ListOptions(
    val searchTerm: String,
    val sortBy: SortBy,
    val filters: List<FieldFilter>,
)
