package com.salesforce.android.agentforcesdkimpl

import com.salesforce.android.agentforceservice.conversationservice.data.AgentData
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotRecommendedAction
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import com.salesforce.uemservice.models.UVMRegions
import com.salesforce.uemservice.models.UVMView
import app.encoders.JsonConversions
import configuration.AgentConfiguration
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

/**
 * Starts the conversation the view model shows: the configured agent (if any) becomes the
 * current one and the conversation is reset, ready for the user's first message; then
 * [onInitialized] runs.
 */
fun CopilotViewModel.initialize(configuration: AgentConfiguration?, onInitialized: () -> Unit) {
    configuration?.agentId?.let { setCurrentAgent(AgentData(botId = it, isSuccess = true)) }
    dispatchState(CopilotViewModel.ViewState.Reset)
    onInitialized()
}

/**
 * A recommended action as the welcome list holds it: a view whose properties are the action's
 * fields (the welcome list reads them back as the action its button invokes).
 */
internal fun CopilotRecommendedAction.toRecommendationView(): UVMView {
    val properties = LinkedHashMap<String, Any?>()
    JsonConversions.fillMap(properties, Json.encodeToJsonElement(CopilotRecommendedAction.serializer(), this).jsonObject)
    @Suppress("UNCHECKED_CAST")
    return UVMView("copilot/recommendedAction", label, properties.filterValues { it != null } as Map<String, Any>, UVMRegions(null))
}
