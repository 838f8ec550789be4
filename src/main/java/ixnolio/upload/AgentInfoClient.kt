/*
 * Fetches agent info for a list of agent types with a GET request and suspends until the network
 * answers. fetchAgentInfo gives its continuation to a success callback and a failure callback,
 * each also given this client and the start time. Only those callbacks receive the continuation,
 * so the call resumes when one of them resumes it. The json instance is set up by JsonSettingsInit
 * and ignores unknown keys.
 */
package ixnolio.upload

import app.model3.IxnolioNetworkRequest
import app.model3.HttpMethod
import app.renbevex.list.MultiActionLambda
import app.compose.lambdas2.DispatchLambda as AgentInfoFailureCallback
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotIdResponse
import copilot.ui2.DispatchLambda as AgentInfoSuccessCallback
import com.salesforce.android.agentforceservice.IxnolioNetwork as SaverHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlinx.serialization.json.Json

class AgentInfoClient(private val network: SaverHolder) {

    companion object

    val json = Json(builderAction = JsonSettingsInit)

    private val agentTypes = listOf("Employee", "IxnolioEmployeeAgent")

    /**
     * The parameter shadows the field, hence this.agentTypes below. A null list gives
     * "Employee,IxnolioEmployeeAgent", while listOf("A", "B") gives "A,B" as the agentType query
     * value.
     */
    suspend fun fetchAgentInfo(agentTypes: List<String>?): CopilotIdResponse =
        suspendCoroutine { cont ->
            // Falls back to the default agent types when none are given
            val types = (agentTypes?.ifEmpty { this.agentTypes } ?: this.agentTypes)
                .joinToString(",")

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
                AgentInfoSuccessCallback(this, startTime, cont)::invoke,
                AgentInfoFailureCallback(this, startTime, cont as Continuation<Any?>)::invoke,
                MultiActionLambda(3, this)
            )
        }
}
