package com.salesforce.android.salescloudmobile.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Metadata used to filter email activity timeline items.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class ActivityTimelineEmailFiltering(
    /**
     * If the activity was sent by automation.
     */
    val isAutomated: Boolean? = null,

    /**
     * The type of sensitive email, if any.
     */
    val sensitiveEmailType: String? = null
)
