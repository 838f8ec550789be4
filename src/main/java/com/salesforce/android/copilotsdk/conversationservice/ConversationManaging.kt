/*
 * Contract for talking to a conversation service. Messages go out as an input representation and
 * come back as UVM views, either as a whole list or, for streaming, as a channel the caller
 * receives views from. Recommended actions are fetched for a page context and then invoked, which
 * also produces views. Feedback, additional context and session reset complete the contract.
 */
package com.salesforce.android.copilotsdk.conversationservice

import com.salesforce.android.copilotsdk.conversationservice.data.ConversationInputRepresentation
import com.salesforce.android.copilotsdk.conversationservice.data.CopilotAdditionalContext
import com.salesforce.android.copilotsdk.conversationservice.data.CopilotFeedbackInput
import com.salesforce.android.copilotsdk.conversationservice.data.CopilotRecommendedAction
import com.salesforce.android.copilotsdk.conversationservice.data.CopilotRecommendedActionList
import com.salesforce.uemservice.models.UVMView

import kotlinx.coroutines.channels.ReceiveChannel

import app.model3.IxnolioPageContext as CopilotPageContext

interface ConversationManaging {
    /**
     * The list result is nullable, so callers must handle null separately from an empty list. The
     * streaming variant's channel is nullable in the same way.
     */
    suspend fun sendMessage(
        inputRepresentation: ConversationInputRepresentation,
        o11yTransactionID: String?
    ): List<UVMView>?

    suspend fun sendStreamingMessage(
        inputRepresentation: ConversationInputRepresentation,
        o11yTransactionID: String?
    ): ReceiveChannel<UVMView>?

    suspend fun getRecommendedActions(copilotPageContext: CopilotPageContext): CopilotRecommendedActionList?

    suspend fun invokeRecommendedAction(
        copilotRecommendedAction: CopilotRecommendedAction,
        pageContext: CopilotPageContext?
    ): List<UVMView>

    /**
     * The result can be true, false or null, so callers must not treat null as false.
     */
    suspend fun submitFeedback(
        feedbackInput: CopilotFeedbackInput
    ): Boolean?

    fun setAdditionalContext(
        context: CopilotAdditionalContext
    ): Boolean

    /**
     * Takes no arguments, unlike CopilotSessionManaging.resetSession, which has a flag for
     * recommended actions.
     */
    fun resetSession()
}
