/*
 * Serializable entry pairing an API name with a key prefix, where the prefix may be null.
 */
package com.salesforce.android.salescloudmobile.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class UIAPIDirectoryItem(
    val apiName: String,
    val keyPrefix: String?


) {
}
