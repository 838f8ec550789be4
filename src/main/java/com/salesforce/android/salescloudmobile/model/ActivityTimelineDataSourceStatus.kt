package com.salesforce.android.salescloudmobile.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * The status of an activity timeline data source.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class ActivityTimelineDataSourceStatus(
    /**
     * The name of the data source.
     */
    val name: String,

    /**
     * Whether the data source request was a success.
     */
    val success: Boolean,

    /**
     * The names of the timeline item types affected by this data source.
     */
    val affectedTypes: List<String>,

    /**
     * The error message denoting why the data source request failed.
     */
    val errorMessage: String? = null
)
