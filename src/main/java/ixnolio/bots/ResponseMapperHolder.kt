package ixnolio.bots

import agent.copilot.state.MockSettings
import app.model3.MessageKind
import com.salesforce.android.agentforcesdkimpl.api.TypeMappingAPI
import com.salesforce.android.agentforcesdkimpl.conversationservice.api.TypeMapping
import com.salesforce.android.agentforceservice.conversationservice.data.BotsMessage
import com.salesforce.android.agentforceservice.conversationservice.data.Recommendation
import com.salesforce.uemservice.models.UVMRegions
import com.salesforce.uemservice.models.UVMView
import copilot.ui.CopilotMessageType
import ixnolio.typemapping.PlannerClient
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Maps the bots service's reply messages to the chat transcript's views: a message becomes a chat
 * response that shows its text (its id is the feedback id that its rating names), with the welcome
 * actions on the conversation's first reply; an error becomes an error response. The type API and
 * the planner client are the conversation's own.
 */
internal class ResponseMapperHolder(
    val typeMappingApi: TypeMappingAPI,
    val plannerClient: PlannerClient,
) : TypeMapping {

    override fun mapErrorUVMView(message: String?): UVMView = UVMView(
        CopilotMessageType.COPILOT_CHAT_RESPONSE_ERROR.definition,
        properties = mapOf("error" to message.orEmpty(), "messageType" to MessageKind.ERROR.definition),
        regions = UVMRegions(null),
    )

    override suspend fun mapESTypeMessageToChatResponse(
        botsMessage: BotsMessage,
        initial: Boolean,
        o11yTransactionID: String?,
        welcomeActions: List<Recommendation>?,
        showWelcomeRecommendedActions: Boolean,
        mockSettings: MutableStateFlow<MockSettings>?,
    ): UVMView? {
        // A message with neither text nor typed resources has nothing to show.
        if (botsMessage.message == null && botsMessage.resourceTypeMessages.isNullOrEmpty()) return null
        val properties = linkedMapOf<String, Any>(
            "message" to botsMessage.message.orEmpty(),
            "messageType" to botsMessage.type,
        )
        if (showWelcomeRecommendedActions && welcomeActions != null) properties["welcomeActions"] = welcomeActions
        // The response's rating names the message it rates by its id
        botsMessage.id?.let { properties["feedbackId"] = it }
        return UVMView(
            CopilotMessageType.COPILOT_CHAT_RESPONSE.definition,
            botsMessage.id,
            properties,
            UVMRegions(null),
        )
    }
}
