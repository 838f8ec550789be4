package com.salesforce.android.copilotsdk.conversationservice.data

/**
 * A message sent on the streaming conversation API; each kind carries its own "type" field, which
 * [BaseMessageRequestSerializer] reads to pick the kind back.
 */
sealed class BaseMessageRequest {
    abstract val type: String
    abstract val sequenceId: Int
    abstract val inReplyToMessageId: String?
}
