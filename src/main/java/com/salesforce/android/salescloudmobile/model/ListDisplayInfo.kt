/*
 * Immutable serializable model pairing a list label with the columns to display and the object API
 * names it applies to.
 */
package com.salesforce.android.salescloudmobile.model

import com.salesforce.android.sharedui.annotations.IgnoreForGeneratedCodeCoverage
import com.salesforce.mobilecustomization.components.data.models.DisplayColumns
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class ListDisplayInfo(
    val label: String,
    val displayColumns: List<DisplayColumns>,
    val objectApiNames: List<String>,
)
