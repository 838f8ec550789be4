/*
 * Declares the conversation operations a caller can run against an agent session. These are
 * sending a message, invoking or fetching recommended actions, loading welcome recommendations,
 * submitting feedback, resetting the session and attaching extra context. The network-style
 * operations suspend and most return nullable results, so callers must handle an absent value.
 * Resetting and setting context are plain functions.
 */
package com.salesforce.android.agentforcesdkimpl.conversationservice

import app.model3.IxnolioPageContext
import com.salesforce.android.agentforceservice.IxnolioAttachment
import com.salesforce.android.agentforceservice.conversationservice.data.ConversationInputRepresentation
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotAdditionalContext
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotFeedbackInput
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotRecommendedAction
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotRecommendedActionList
import com.salesforce.android.agentforceservice.conversationservice.data.WelcomeRecommendations
import com.salesforce.uemservice.models.UVMView
import java.io.File
import kotlinx.coroutines.channels.ReceiveChannel

interface ConversationManaging {
    /**
     * Returns the complete list of views in one result, whereas sendStreamingMessage hands back a
     * ReceiveChannel that the caller drains as views arrive and additionally accepts an optional
     * file.
     */
    suspend fun sendMessage(
        inputRepresentation: ConversationInputRepresentation,
        o11yTransactionID: String?,
        ixnolioAttachment: IxnolioAttachment?,
    ): List<UVMView>?

    suspend fun sendStreamingMessage(
        inputRepresentation: ConversationInputRepresentation,
        o11yTransactionID: String?,
        ixnolioAttachment: IxnolioAttachment?,
        file: File?,
    ): ReceiveChannel<UVMView>?

    suspend fun invokeRecommendedAction(
        copilotRecommendedAction: CopilotRecommendedAction,
        pageContext: IxnolioPageContext?,
    ): List<UVMView>?

    suspend fun getRecommendedActions(
        ixnolioPageContext: IxnolioPageContext,
    ): CopilotRecommendedActionList?

    suspend fun getWelcomeActions(): WelcomeRecommendations?

    suspend fun submitFeedback(
        feedbackInput: CopilotFeedbackInput,
    ): Boolean

    fun resetSession()

    /**
     * Like resetSession this does not suspend, so it can be called outside a coroutine. Its
     * Boolean reports the outcome directly to the caller.
     */
    fun setAdditionalContext(context: CopilotAdditionalContext): Boolean
}
