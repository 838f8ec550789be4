/*
 * Serializable thread details for a timeline item; each field defaults to null, so any missing key
 * decodes as null.
 */
package com.salesforce.android.salescloudmobile.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@Serializable
@IgnoreForGeneratedCodeCoverage
data class ActivityTimelineThreadInfo(
    val hasInsights: Boolean? = null,
    val isThread: Boolean? = null,
    val orgThreadId: String? = null,
    val threadLength: Int? = null,
)
