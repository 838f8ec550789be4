package copilot.ui

import app.encoders.JsonConversions
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotRecommendedAction
import com.salesforce.uemservice.models.UVMView
import kotlinx.serialization.json.Json

private val actionJson = Json { ignoreUnknownKeys = true }

/**
 * A welcome action as the welcome flow holds it (a view whose properties are the action's fields)
 * read as the recommended action its button shows and invokes.
 */
internal fun UVMView.toRecommendedAction(): CopilotRecommendedAction =
    actionJson.decodeFromJsonElement(CopilotRecommendedAction.serializer(), JsonConversions.toJsonObject(properties))
