/*
 * Serializable id and name pair; neither has a default, so decoding fails when either field is
 * absent.
 */
package com.salesforce.android.salescloudmobile.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class ActivityTimelineEmailInfo(
    val id: String,
    val name: String,
)
