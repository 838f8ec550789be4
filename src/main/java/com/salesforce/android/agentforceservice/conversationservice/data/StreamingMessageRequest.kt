package com.salesforce.android.agentforceservice.conversationservice.data

/**
 * A message sent on the streaming conversation API; each kind carries its own "type" field, which
 * [StreamingMessageRequestSerializer] reads to pick the kind back.
 */
sealed class StreamingMessageRequest
