/*
 * Serializable map from string keys to directory items, read from a JSON field named objects.
 */
package com.salesforce.android.salescloudmobile.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class UIAPIDirectory(
    val objects: Map<String, UIAPIDirectoryItem>
) {
}
