/*
 * Holds engagement-tracking details for an activity timeline entry as a serializable value.
 */
package com.salesforce.android.salescloudmobile.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input missing any key still decodes.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class ActivityTimelineEngagementInfo(
    val isTracked: Boolean? = null,
    val cadenceStepTrackerId: String? = null,
    val lastOpenedTime: String? = null,
    val sfdcEmailEntityId: String? = null
)
