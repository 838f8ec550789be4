/*
 * Serializable record of one task status, read from JSON keys spelled exactly like its properties.
 */
package com.salesforce.android.salescloudmobile.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any of the five keys is absent.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class TaskStatus(
    @SerialName("ApiName")
    val ApiName: String,
    @SerialName("IsClosed")
    val IsClosed: Boolean,
    @SerialName("IsDefault")
    val IsDefault: Boolean,
    @SerialName("MasterLabel")
    val MasterLabel: String,
    @SerialName("SortOrder")
    val SortOrder: Int
)
