/*
 * Carries four optional insight strings as a public kotlinx-serializable record.
 */
package com.salesforce.android.salescloudmobile.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so decoding tolerates absent keys and readers must handle nulls.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class ActivityTimelineInsightInfo(
    val externalId: String? = null,
    val typeKey: String? = null,
    val label: String? = null,
    val description: String? = null
)
