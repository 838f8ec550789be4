/*
 * Carries an entity type's singular and plural display labels.
 */
package com.salesforce.android.salescloudmobile.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Neither label has a default, so decoding fails if either key is absent.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class ActivityTimelineEntityLabel(
    val label: String,
    val labelPlural: String
)
