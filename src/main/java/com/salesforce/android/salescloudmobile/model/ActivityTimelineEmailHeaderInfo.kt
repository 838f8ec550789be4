/*
 * Serializable holder of three optional strings, each defaulting to null, so decoding still
 * succeeds when any of them is absent.
 */
package com.salesforce.android.salescloudmobile.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class ActivityTimelineEmailHeaderInfo(
    val messageId: String? = null,
    val inReplyTo: String? = null,
    val references: String? = null,
)
