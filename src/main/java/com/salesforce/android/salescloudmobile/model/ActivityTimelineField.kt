/*
 * Models one labeled field of an activity timeline entry for kotlinx serialization.
 */
package com.salesforce.android.salescloudmobile.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * The four leading strings must be present when decoding, while text, dateValue and reference fall
 * back to null.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class ActivityTimelineField(
    val dataName: String,
    val dataType: String,
    val label: String,
    val type: String,
    val text: String? = null,
    val dateValue: String? = null,
    val reference: ActivityTimelineReference? = null
)
