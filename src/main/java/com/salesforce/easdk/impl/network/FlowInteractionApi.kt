/*
 * Suspending flow calls: metadata is looked up by flow id, while definitions and auto-launched
 * runs use the flow API name, with inputs passed as a map.
 */
package com.salesforce.easdk.impl.network

import com.salesforce.easdk.impl.network.model.FlowDefinitionJson
import com.salesforce.easdk.impl.network.model.FlowExecutionResult
import com.salesforce.easdk.impl.network.model.FlowMetadata

interface FlowInteractionApi {
    suspend fun getFlowMetadata(flowId: String): FlowMetadata?

    suspend fun getFlowDefinition(flowApiName: String): FlowDefinitionJson?

    suspend fun invokeAutoLaunchedFlow(flowApiName: String, input: Map<String, Any?>): FlowExecutionResult
}

/**
 * A top-level constant holding the text AutoLaunchedFlow.
 */
const val AutoLaunchedFlow = "AutoLaunchedFlow"
