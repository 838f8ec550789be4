package com.salesforce.android.salescloudmobile.model

import com.salesforce.mobilecustomization.components.data.models.DisplayColumns
import kotlinx.serialization.Serializable

/**
 * Represents the information of a related list: its label and
 * the fields to display for records (DisplayColumns).
 *
 * @property label The label of the related list.
 * @property displayColumns The list of columns to be displayed for records in the related list.
 */
@Serializable
data class RelatedListInfo(
    val label: String,
    val displayColumns: List<DisplayColumns>,
)
