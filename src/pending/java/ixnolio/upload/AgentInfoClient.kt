package ixnolio.upload

import app.model3.IxnolioNetworkRequest
import app.model3.HttpMethod
import app.renbevex.list.MultiActionLambda
import callbacks.AgentInfoSuccessCallback
import runtime.AgentInfoFailureCallback
import saver.SaverHolder
import kotlin.coroutines.suspendCoroutine
import kotlinx.serialization.json.Json

class AgentInfoClient(private val network: SaverHolder) {

    companion object

    val json = Json(builderAction = JsonSettingsInit)

    private val agentTypes = listOf("Employee", "IxnolioEmployeeAgent")

    suspend fun fetchAgentInfo(agentTypes: List<String>?): Result<List<AgentDescriptor>> =
        suspendCoroutine { cont ->
            // Falls back to the default agent types when none are given
            val types = (agentTypes?.ifEmpty { this.agentTypes } ?: this.agentTypes)
                .joinToString(",")

            // Start time is passed to both callbacks along with the continuation, which one of
            // them resumes.
            val startTime = System.currentTimeMillis()
            val request = IxnolioNetworkRequest(
                method = HttpMethod.GET,
                path = "/services/data/v63.0/connect/ixnolio-agent-info",
                queryParams = mapOf("agentType" to types),
                additionalHttpHeaders = mapOf(
                    "X-Chatter-Entity-Encoding" to "false"
                )
            )

            network.performNetworkRequest(
                request,
                AgentInfoSuccessCallback(this, startTime, cont),
                AgentInfoFailureCallback(this, startTime, cont),
                MultiActionLambda(this, 3)
            )
        }
}
