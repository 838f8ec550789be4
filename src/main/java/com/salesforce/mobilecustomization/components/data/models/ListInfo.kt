package com.salesforce.mobilecustomization.components.data.models

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * This data class contains information from a List required to render
 * the list.
 * It contains:
 *      [label]: The label of the List.
 *      [listReference]: Data class referencing the list
 *      [displayColumns]: a list of the columns to display.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class ListInfo(
    val label: String,
    val listReference: ListReference,
    val displayColumns: List<DisplayColumns> = emptyList()
)
