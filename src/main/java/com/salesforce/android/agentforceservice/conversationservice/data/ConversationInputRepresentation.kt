package com.salesforce.android.agentforceservice.conversationservice.data

import app.model3.JsonObjectMapSerializer
import com.salesforce.android.agentforceservice.UploadResponse
import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * The input representation for a message that is sent in the Ixnolio Conversation.
 */
@Serializable
@IgnoreForGeneratedCodeCoverage
@Suppress("ConstructorParameterNaming")
data class ConversationInputRepresentation(
    var type: String? = null,

    /**
     * The type of conversation message
     */
    val messageType: String? = null,

    /**
     * Input message
     */
    var text: String? = null,

    /**
     * The reply from the backend bots service
     */
    val reply: List<BotsResourceTypeMessage>? = null,

    /**
     * The ID of the message or action that we are replying to.
     */
    val inReplyToMessageId: String? = null,

    /**
     * The interpreted intent resulting from this utterance
     */
    val intent: String? = null,

    /**
     * A single utterance that should resolve to an intent
     */
    val userUtterance: String? = null,

    /**
     * The agent's response to the intended action given this input.
     */
    val planId: String? = null,

    /**
     * Key value pairs used to refine the system prompt.
     */
    @Serializable(with = JsonObjectMapSerializer::class) val planTemplateVariables: Map<String, Any>? = null,

    /**
     * The contextual variables that get added to the prompt
     */
    val variables: List<CopilotContextVariable>? = null,

    var attachments: List<UploadResponse>? = null,
) {
    /**
     * withText fills only text, so type, messageType, attachments and every other field stay null.
     * Because type, text and attachments are declared var, a caller can still set type or
     * attachments on the returned object after building it, while the val fields can only be
     * changed by copy(). Two calls with the same message give equal objects.
     */
    @IgnoreForGeneratedCodeCoverage
    companion object {
        /**
         * Construct a `ConversationInputRepresentation` with a text message.
         */
        fun withText(message: String) = ConversationInputRepresentation(
            text = message,
        )

        /**
         * The called forms of [withText]: a typed message or a spoken utterance goes in as text.
         */
        fun fromText(message: String) = withText(message)

        fun fromUtterance(utterance: String) = withText(utterance)
    }
}
