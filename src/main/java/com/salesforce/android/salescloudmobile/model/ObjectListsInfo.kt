/*
 * Immutable serializable summary of an object's lists: a count, page size, the list
 * representations and the object API name.
 */
package com.salesforce.android.salescloudmobile.model

import com.salesforce.android.sharedui.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class ObjectListsInfo(
    val count: Int,
    val lists: List<ObjectListsRepresentation>,
    val objectApiName: String,
    val pageSize: Int,
)
