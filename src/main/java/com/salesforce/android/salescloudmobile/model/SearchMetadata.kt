/*
 * Holds two lists of entity-and-field pairs, nameFields and secondaryFields. It is attached as
 * meta to both the autocomplete and SearchMruResponse replies.
 */
package com.salesforce.android.salescloudmobile.model

import com.salesforce.android.sharedui.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class SearchMetadata(val nameFields: List<SearchMetadataField>, val secondaryFields: List<SearchMetadataField>)
