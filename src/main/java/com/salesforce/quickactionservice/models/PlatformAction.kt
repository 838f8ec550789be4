package com.salesforce.quickactionservice.models

import com.salesforce.quickactionservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * A missing records key decodes to an empty list; explicit null stays null.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class PlatformAction(
    val records: List<PlatformActionItem>? = emptyList(),
) {
    /** [records] under the name the action bar reads. */
    val items: List<PlatformActionItem>? get() = records
}
