/*
 * Looks up active, non-namespaced flows and runs autolaunched ones over REST. getFlowDefinition
 * builds a SOQL query on FlowDefinitionView and needs exactly one match. getFlowMetadata fetches a
 * flow's tooling record by id. invokeAutoLaunchedFlow posts inputs to the custom flow action
 * endpoint. Each method builds, executes and unwraps its own request, with no shared state.
 */
package com.salesforce.easdk.impl.network

import android.net.Uri

import app.json.JsonUtils

import app.constants.HttpMethod
import app.constants.NetworkRequest2 as NetworkRequest

import com.salesforce.easdk.impl.network.model.FlowDefinitionJson
import com.salesforce.easdk.impl.network.model.FlowDefinitionResponse
import com.salesforce.easdk.impl.network.model.FlowExecutionResult
import com.salesforce.easdk.impl.network.model.FlowJsonResponse
import com.salesforce.easdk.impl.network.model.FlowMetadata

object WaveClientFlowInteractionApiMixin : FlowInteractionApi {
    private const val FLOW_SOQL_QUERY =
        "SELECT %s FROM FlowDefinitionView WHERE IsActive=true AND ProcessType IN ('AutoLaunchedFlow','Flow') AND NamespacePrefix=null"
    private const val FLOW_SOQL_QUERY_API_PART = "AND ApiName='%s'"

    override suspend fun getFlowDefinition(flowApiName: String): FlowDefinitionJson {
        // The first %s gets the comma-joined field list and the second the escaped api name, e.g.
        // O'Brien becomes O\'Brien so the quote cannot end the literal.
        val soql = "$FLOW_SOQL_QUERY $FLOW_SOQL_QUERY_API_PART".format(
            listOf("Id", "Label", "ActiveVersionId", "ApiName", "ProcessType").joinToString(","),
            escapeSoqlLiteral(flowApiName)
        )
        val request = ApiRequests.getInstance().makeSoqlQueryRequest(soql)
        val apiResult: FlowDefinitionResponse = request.execute()
        // singleOrNull returns null for zero or several records, so both cases throw NOT_FOUND.
        return apiResult.records.singleOrNull()
            ?: throw ApiException("No flow matching api name $flowApiName", "NOT_FOUND")
    }

    /**
     * Backslashes are doubled first, so the ones added before quotes are not doubled again.
     */
    internal fun escapeSoqlLiteral(value: String): String =
        value.replace("\\", "\\\\").replace("'", "\\'")

    override suspend fun getFlowMetadata(flowId: String): FlowMetadata {
        val path =
            Uri.Builder().appendEncodedPath("services/data/v64.0/tooling/sobjects/Flow").appendEncodedPath(flowId)
                .toString()
        val request = NetworkRequest(HttpMethod.GET, path)
        val apiResult: FlowJsonResponse = request.execute()
        return apiResult.metadata
    }

    override suspend fun invokeAutoLaunchedFlow(
        flowApiName: String,
        input: Map<String, Any?>
    ): FlowExecutionResult {
        val path =
            Uri.Builder().appendEncodedPath("services/data/v64.0/actions/custom/flow").appendEncodedPath(flowApiName)
                .toString()
        // The body is {"inputs":[input]}, one element, so one result is expected back.
        val payload = mapOf("inputs" to listOf(input)).let(JsonUtils::toJsonString)
        val request = NetworkRequest(HttpMethod.POST, path, jsonBody = payload)
        val apiResult: List<FlowExecutionResult> = request.execute()
        return apiResult.single()
    }
}
