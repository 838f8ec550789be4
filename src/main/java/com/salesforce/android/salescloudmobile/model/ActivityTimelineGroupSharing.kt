/*
 * Carries three optional group-sharing strings as a plain kotlinx-serializable record.
 */
package com.salesforce.android.salescloudmobile.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so input that lacks a key still decodes.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
internal data class ActivityTimelineGroupSharing(
    val groupId: String? = null,
    val groupShared: String? = null,
    val cherryPicked: String? = null,
)
