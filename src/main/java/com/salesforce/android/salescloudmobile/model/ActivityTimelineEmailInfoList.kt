/*
 * Serializable wrapper for a list of ActivityTimelineEmailInfo; decoding requires the list field,
 * though the list may be empty.
 */
package com.salesforce.android.salescloudmobile.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class ActivityTimelineEmailInfoList(
    val emailInfoList: List<ActivityTimelineEmailInfo>,
)
