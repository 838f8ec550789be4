package com.salesforce.android.salescloudmobile.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The task statuses a SOQL query on TaskStatus returns (its records). Both fields default, so an
 * answer without records still decodes.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class SoqlTaskStatusList(
    val totalSize: Int? = null,
    @SerialName("records")
    val values: List<TaskStatus?>? = null,
)
