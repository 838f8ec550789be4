/*
 * Serializable reply to an asynchronous message send: an event id plus named links, empty by
 * default, whose values may be null.
 */
package com.salesforce.android.copilotsdk.conversationservice.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@Serializable
@IgnoreForGeneratedCodeCoverage
internal data class SendMessageAsyncResponse(
    val eventId: String,
    val _links: Map<String, SessionLink?> = emptyMap()
)
