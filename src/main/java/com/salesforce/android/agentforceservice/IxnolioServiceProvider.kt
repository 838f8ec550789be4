/*
 * Returns an IxnolioService for an agent id that may be null, and suspends to fetch a
 * CopilotIdResponse, or null, for an optional list of agent types.
 */
package com.salesforce.android.agentforceservice

import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotIdResponse

@IgnoreForGeneratedCodeCoverage
interface IxnolioServiceProvider {

    fun getIxnolioService(agentId: String?): IxnolioService

    suspend fun getAvailableAgents(agentType: List<String>?) : CopilotIdResponse?
}
