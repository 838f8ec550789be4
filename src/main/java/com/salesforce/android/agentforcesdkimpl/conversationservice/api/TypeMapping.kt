/*
 * Declares how a bot message is turned into a UVM view, with a separate builder that produces an
 * error view from an optional message.
 */
package com.salesforce.android.agentforcesdkimpl.conversationservice.api

import agent.copilot.state.MockSettings
import com.salesforce.android.agentforceservice.conversationservice.data.BotsMessage
import com.salesforce.android.agentforceservice.conversationservice.data.Recommendation
import com.salesforce.uemservice.models.UVMView
import kotlinx.coroutines.flow.MutableStateFlow

internal interface TypeMapping {
    fun mapErrorUVMView(message: String?): UVMView

    /**
     * Suspends and may yield null. The initial flag, welcome actions, their visibility switch and
     * optional mock settings are all supplied on each call.
     */
    suspend fun mapESTypeMessageToChatResponse(
        botsMessage: BotsMessage,
        initial: Boolean,
        o11yTransactionID: String?,
        welcomeActions: List<Recommendation>?,
        showWelcomeRecommendedActions: Boolean,
        mockSettings: MutableStateFlow<MockSettings>?,
    ): UVMView?
}
