package com.salesforce.android.copilotsdk.conversationservice.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so entries missing either key still deserialize without error.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
/**
 * A single choice entry with a display label and an optional alias.
 *
 * @property label Text displayed for the choice.
 * @property alias Optional value associated with the choice.
 */
data class BotsChoicesMessage (
    val label: String? = null,
    val alias: String? = null
)
