/*
 * Kotlinx-serializable value type for one object list, where API name, label and URL are required
 * and the id may be null.
 */
package com.salesforce.android.salescloudmobile.model

import com.salesforce.android.sharedui.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class ObjectListsRepresentation(
  val apiName: String,
  val id: String?,
  val label: String,
  val url: String,
)
