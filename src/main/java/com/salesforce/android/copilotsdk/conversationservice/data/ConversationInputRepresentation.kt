/*
 * Serializable request body for one conversation input, where each field is optional and null
 * unless set. The plan template variables map holds arbitrary values, so it goes through a custom
 * map serializer rather than the default one.
 */
package com.salesforce.android.copilotsdk.conversationservice.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable
import app.model3.JsonObjectMapSerializer as AnyMapSerializer

@IgnoreForGeneratedCodeCoverage
@Serializable
data class ConversationInputRepresentation(
    val type: String? = null,
    val messageType: String? = null,
    val text: String? = null,
    val reply: List<BotsResourceTypeMessage>? = null,
    val inReplyToMessageId: String? = null,
    val intent: String? = null,
    val userUtterance: String? = null,
    val planId: String? = null,
    @Serializable(with = AnyMapSerializer::class)
    val planTemplateVariables: Map<String, Any?>? = null,
    val variables: List<CopilotContextVariable>? = null
) {
    companion object {
        /**
         * Builds a text-only input: fromText("hi") sets text to "hi" and leaves every other field
         * null.
         */
        fun fromText(message: String): ConversationInputRepresentation =
            ConversationInputRepresentation(text = message)
    }
}
