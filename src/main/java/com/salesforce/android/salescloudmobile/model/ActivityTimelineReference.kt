/*
 * Holds an id, type and entity label, with name and url optional because kotlinx.serialization
 * leaves them null when absent.
 */
package com.salesforce.android.salescloudmobile.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Decoding fails if id, type or entityLabel is missing, since they have no defaults.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class ActivityTimelineReference(
    val id: String,
    val type: String,
    val entityLabel: ActivityTimelineEntityLabel,
    val name: String? = null,
    val url: String? = null
)
