/*
 * Immutable serializable holder for a batch of records with a count and the optional search term,
 * sort field and where filter.
 */
package com.salesforce.android.salescloudmobile.model

import com.salesforce.android.sharedui.annotations.IgnoreForGeneratedCodeCoverage
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class ListRecords(
    val count: Int,
    val records: List<UIAPIRecord>,
    val searchTerm: String?,
    val sortBy: String?,
    val where: String?,
)
