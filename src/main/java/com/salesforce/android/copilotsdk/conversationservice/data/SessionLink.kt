/*
 * Serializable link holding one href string, used as a value in the send reply's links map.
 */
package com.salesforce.android.copilotsdk.conversationservice.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@Serializable
@IgnoreForGeneratedCodeCoverage
internal data class SessionLink(
    val href: String
)
