/*
 * Contract that turns a bots message into a UVMView, taking an initial flag, an optional
 * observability transaction id, a welcome-actions flag and optional mock settings, and that builds
 * an error view from an optional message.
 */
package com.salesforce.android.copilotsdkimpl.conversationservice.api

import com.salesforce.android.copilotsdk.conversationservice.data.BotsMessage
import com.salesforce.uemservice.models.UVMView
import kotlinx.coroutines.flow.MutableStateFlow
import agent.copilot.state.MockSettings

internal interface TypeMapping {
    suspend fun mapESTypeMessageToChatResponse(botsMessage: BotsMessage, initial: Boolean, o11yTransactionID: String?, showWelcomeRecommendedActions: Boolean, mockSettings: MutableStateFlow<MockSettings?>?): UVMView
    fun mapErrorUVMView(message: String?): UVMView
}
