/*
 * Names one field by its entity API name and field API name. Both are non-null with no default, so
 * decoding requires both keys.
 */
package com.salesforce.android.salescloudmobile.model

import com.salesforce.android.sharedui.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class SearchMetadataField(val entityApiName: String, val fieldApiName: String)
